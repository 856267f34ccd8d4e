/*
 * Timer tick for the tap boost: each run lowers the boosted duration and the progress by one. Once
 * the duration hits exactly 0, it stops the boost timer and resets the tap state to unboosted with
 * a max of 100.
 */
package app.mine;

import com.taltevex.taltevex.model.TapProgress;

import java.util.TimerTask;

public final class TapProgressTask extends TimerTask {
    public final MineFragment fragment;

    public TapProgressTask(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void run() {
        TapProgress tapProgress = this.fragment.tapProgress;
        int remaining = --tapProgress.boostedDuration;
        tapProgress.progress--;
        if (remaining == 0) {
            this.fragment.cancelBoostTimer();
            this.fragment.tapProgress.boostedDuration = 0;
            this.fragment.tapProgress.progress = 0;
            this.fragment.tapProgress.maxProgress = 100;
            TapProgress tapProgress3 = this.fragment.tapProgress;
            tapProgress3.boosted = false;
            tapProgress3.boostedTime = 0L;
        }
        // The view refreshes on every tick, including the tick that resets.
        this.fragment.updateTapProgressView();
    }
}
