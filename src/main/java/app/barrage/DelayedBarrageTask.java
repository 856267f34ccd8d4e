/*
 * A Runnable that BarrageManager.start posts after AppUtils.randomInt(3000, 8000) ms. It calls
 * showNext once with its stored manager and layout.
 */
package app.barrage;

import android.widget.FrameLayout;

public final class DelayedBarrageTask implements Runnable {

    public final BarrageManager owner;
    public final FrameLayout layout;

    public DelayedBarrageTask(BarrageManager owner, FrameLayout layout) {
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public final void run() {
        DelayedBarrageTask task = this;
        BarrageManager.showNext(owner, task.layout);
    }
}
