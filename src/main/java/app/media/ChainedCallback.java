package app.media;

// Passes the listener call on with the wrapping reader as its source instead of the inner one.
public final class ChainedCallback implements a0.c0_2.a_2 {
    public final androidx.camera.core.r_2 target;
    public final a0.c0_2.a_2 callback;

    public ChainedCallback(androidx.camera.core.r_2 target, a0.c0_2.a_2 callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void c(a0.c0_2 reader) {
        // The reader argument is ignored; the listener always receives the wrapping target as its
        // source.
        callback.c(target);
    }
}
