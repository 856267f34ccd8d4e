/*
 * Adapts an android.media.Image to the n_2 interface. The constructor wraps each plane once and
 * builds a fixed image info from the image's timestamp. Later calls read format, size and the raw
 * image straight from the wrapped Image under the object's lock, and close closes that Image.
 */
package androidx.camera.core;

import android.graphics.Matrix;
import android.media.Image;

import java.nio.ByteBuffer;

import app.media.ImageInfo;
import app.media.ImageInfoImpl;
import text.TagBundle;

public final class a_2 implements n_2 {
    public final Image c;
    /**
     * One wrapper per plane, in getPlanes order; E returns this same array on every call.
     */
    public final a_3[] d;
    public final ImageInfoImpl e;

    public a_2(Image image) {
        this.c = image;
        Image.Plane[] planes = image.getPlanes();
        // A null plane array becomes an empty one, so E never returns null.
        if (planes != null) {
            this.d = new a_3[planes.length];
            for (int i = 0; i < planes.length; i++) {
                this.d[i] = new a_3(planes[i]);
            }
        } else {
            this.d = new a_3[0];
        }
        // Built once, so it keeps the timestamp the image had when it was wrapped; T needs no lock
        // because the field is final.
        this.e = new ImageInfoImpl(TagBundle.EMPTY, image.getTimestamp(), 0, new Matrix());
    }

    @Override
    public final synchronized void close() {
        this.c.close();
    }

    @Override
    public final synchronized int getFormat() {
        return this.c.getFormat();
    }

    @Override
    public final synchronized int getHeight() {
        return this.c.getHeight();
    }

    @Override
    public final synchronized Image X() {
        return this.c;
    }

    @Override
    public final ImageInfo T() {
        return this.e;
    }

    @Override
    public final synchronized n_2.a_2[] E() {
        return this.d;
    }

    @Override
    public final synchronized int getWidth() {
        return this.c.getWidth();
    }

    public static final class a_3 implements n_2.a_2 {
        public final Image.Plane a;

        public a_3(Image.Plane plane) {
            this.a = plane;
        }

        @Override
        public final synchronized ByteBuffer a() {
            return this.a.getBuffer();
        }

        @Override
        public final synchronized int b() {
            return this.a.getPixelStride();
        }

        @Override
        public final synchronized int c() {
            return this.a.getRowStride();
        }
    }
}
