/*
 * Runnable that reports the progress value given at construction to each listener of the host's
 * subject through onProgress, together with the subject's instance.
 */
package view.dispatch;

import java.util.Iterator;

import listeners.DispatchListener;

/**
 * Task to notify listeners about progress.
 */
public final class NotifyProgressTask implements Runnable {
    public final ListenerHost host;
    public final float progress;

    public NotifyProgressTask(ListenerHost host, float t) {
        this.host = host;
        this.progress = t;
    }

    @Override
    public void run() {
        // The value is fixed when the task is created, so running it later reports that value
        // rather than any newer one.
        float t = this.progress;
        Iterator<DispatchListener> iterator = this.host.subject.getListeners().iterator();

        while (iterator.hasNext()) {
            DispatchListener listener = iterator.next();
            listener.onProgress(this.host.subject.getInstance(), t);
        }

    }
}
