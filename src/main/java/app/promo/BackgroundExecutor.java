package app.promo;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs work off the main thread. Threads are made as needed, so a long-running loop (a progress
 * ticker) does not hold up other work. handler is a worker-thread Handler that callers create on
 * first use.
 */
public final class BackgroundExecutor implements java.util.concurrent.Executor {
    public Handler handler;

    private final ExecutorService pool = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "background");
            thread.setDaemon(true);
            return thread;
        }
    });

    @Override
    public void execute(Runnable task) {
        pool.execute(task);
    }

    public static final class Holder {
        public static final BackgroundExecutor INSTANCE = new BackgroundExecutor();
    }
}
