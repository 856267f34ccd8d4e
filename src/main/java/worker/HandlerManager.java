/*
 * Posts tasks to the main looper through one Handler per HandlerManager. The Handler is built
 * lazily, and the shared instance sits in Holder.
 */
package worker;

import android.os.Handler;
import android.os.Looper;

/**
 * The app's shared main-thread Handler, made on the first post.
 */
public final class HandlerManager {
    public Handler handler;

    /**
     * Both post methods are synchronized on the manager, so two first posts at the same moment
     * still create a single Handler.
     */
    public final synchronized void post(Runnable task) {
        handler().post(task);
    }

    public final synchronized void postDelayed(Runnable task, long delayMillis) {
        handler().postDelayed(task, delayMillis);
    }

    private Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static final class Holder {
        /**
         * Holder's INSTANCE is the shared manager.
         */
        public static final HandlerManager INSTANCE = new HandlerManager();
    }
}
