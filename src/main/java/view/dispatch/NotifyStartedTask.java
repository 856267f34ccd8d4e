/*
 * Runnable that calls onStarted with the subject's instance on each listener the host's subject
 * returns, in iteration order. The float constructor argument is not stored.
 */
package view.dispatch;

import java.util.Iterator;

import listeners.DispatchListener;

/**
 * Task to notify listeners through onStarted.
 */
public final class NotifyStartedTask implements Runnable {
    public final ListenerHost host;

    public NotifyStartedTask(ListenerHost host, float t) {
        this.host = host;
    }

    @Override
    public void run() {
        Iterator<DispatchListener> iterator = this.host.subject.getListeners().iterator();

        while (iterator.hasNext()) {
            DispatchListener listener = iterator.next();
            listener.onStarted(this.host.subject.getInstance());
        }

    }
}
