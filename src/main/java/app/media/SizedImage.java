package app.media;

import android.graphics.Rect;
import android.util.Size;

// Image proxy that reports the given size (or the wrapped image's size) and its own metadata.
public final class SizedImage extends androidx.camera.core.f_2 {
    public final int width;
    public final int height;
    public final ImageInfo metadata;

    public SizedImage(androidx.camera.core.n_2 image, android.util.Size size, ImageInfo metadata) {
        super(image);

        // A null size falls back to the wrapped image's own dimensions, read once here and fixed
        // afterwards.
        if (size == null) {
            width = super.getWidth();
            height = super.getHeight();
        } else {
            width = size.getWidth();
            height = size.getHeight();
        }

        this.metadata = metadata;
    }

    @Override
    public final ImageInfo T() {
        return metadata;
    }

    // Clips a copy of the rect to the image bounds; the result is not kept.
    public final synchronized void clipToBounds(Rect rect) {
        Rect rect1 = new Rect(rect);

        // Rect.intersect leaves the copy unchanged when there is no overlap, so it is emptied
        // explicitly.
        if (!rect1.intersect(0, 0, getWidth(), getHeight())) {
            rect1.setEmpty();
        }
    }

    @Override
    public final synchronized int getHeight() {
        return height;
    }

    @Override
    public final synchronized int getWidth() {
        return width;
    }
    
}
