/*
 * Forwarding base for an n_2 that passes its reads to a wrapped instance and lets callers register
 * listeners to be told when it is closed.
 */
package androidx.camera.core;

import android.media.Image;

import java.util.HashSet;
import java.util.Iterator;

import app.media.ImageInfo;

public abstract class f_2 implements n_2 {
    public final n_2 c;
    public final HashSet<f_2.a_2> d = new HashSet<>();

    public interface a_2 {
        void a(n_2 imageProxy);
    }

    public f_2(n_2 delegate) {
        this.c = delegate;
    }

    @Override
    public void close() {
        // The delegate is closed first. The listener set is then copied under the lock, and
        // listeners run outside the lock, so a listener may register others without disturbing the
        // loop. Each listener receives this wrapper, and every close call notifies again.
        HashSet<f_2.a_2> listeners;
        synchronized (this) {
            this.c.close();
        }
        synchronized (this) {
            listeners = new HashSet<>(this.d);
        }
        Iterator<f_2.a_2> it = listeners.iterator();
        while (it.hasNext()) {
            it.next().a(this);
        }
    }

    @Override
    public final synchronized int getFormat() {
        return this.c.getFormat();
    }

    @Override
    public synchronized ImageInfo T() {
        return this.c.T();
    }

    @Override
    public final synchronized Image X() {
        return this.c.X();
    }

    @Override
    public synchronized int getHeight() {
        return this.c.getHeight();
    }

    @Override
    public final synchronized n_2.a_2[] E() {
        return this.c.E();
    }

    @Override
    public synchronized int getWidth() {
        return this.c.getWidth();
    }

    /**
     * Listeners live in a HashSet, so adding the same one twice keeps a single entry and
     * notification order is unspecified.
     */
    public final synchronized void a(f_2.a_2 listener) {
        this.d.add(listener);
    }
}
