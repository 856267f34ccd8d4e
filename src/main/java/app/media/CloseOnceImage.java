package app.media;

// Passes close() on to the wrapped image only the first time.
public final class CloseOnceImage extends androidx.camera.core.f_2 {
    public boolean closed = false;

    public CloseOnceImage(androidx.camera.core.n_2 image) {
        super(image);
    }

    @Override
    public final synchronized void close() {
        if (!closed) {
            closed = true;
            super.close();
        }
    }
}
