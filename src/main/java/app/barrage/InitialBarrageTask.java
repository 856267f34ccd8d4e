/*
 * A Runnable that BarrageManager.start posts after 1000 ms. It calls showNext once with the
 * manager and layout it was given.
 */
package app.barrage;

import android.widget.FrameLayout;

public final class InitialBarrageTask implements Runnable {

    public final BarrageManager owner;
    public final FrameLayout layout;

    public InitialBarrageTask(BarrageManager owner, FrameLayout layout) {
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public final void run() {
        InitialBarrageTask task = this;
        BarrageManager.showNext(owner, task.layout);
    }
}
