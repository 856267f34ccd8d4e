/*
 * A TimerTask that calls a() on its delegate each time the timer runs it.
 */
package timer;

import java.util.TimerTask;

public final class RefreshTask extends TimerTask {

    public com.ironsource.mediationsdk.a.a_2 delegate;

    public RefreshTask(com.ironsource.mediationsdk.a.a_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        // A null delegate throws here on the timer's thread, which stops a java.util.Timer.
        delegate.a();
    }
}
