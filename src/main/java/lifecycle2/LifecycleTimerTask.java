/*
 * Timer task that, each time it fires, calls owner.a.b with owner.f, then owner.c.b, then runs
 * owner.b, in that order.
 */
package lifecycle2;

import com.ironsource.lifecycle.a.a_2;

import java.util.TimerTask;

public final class LifecycleTimerTask extends TimerTask {
    public a_2 owner;
    public LifecycleTimerTask(a_2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
     	  this.owner.a.b(this.owner.f);
        this.owner.c.b();
        this.owner.b.run();
    }
}
