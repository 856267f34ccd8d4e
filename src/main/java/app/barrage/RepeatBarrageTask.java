/*
 * A Runnable that BarrageManager.start posts after AppUtils.randomInt(5000, 8000) ms. It calls
 * showNext once with its stored owner and layout.
 */
package app.barrage;

import android.widget.FrameLayout;

public final class RepeatBarrageTask implements Runnable {

    public final BarrageManager owner;
    public final FrameLayout layout;

    public RepeatBarrageTask(BarrageManager owner, FrameLayout layout) {
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public final void run() {
        RepeatBarrageTask task = this;
        BarrageManager.showNext(owner, task.layout);
    }
}
