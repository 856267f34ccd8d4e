/*
 * Timer tick for the mining countdown: it splits the fragment's remainingSeconds into hours,
 * minutes and seconds for display, then lowers the count by one. Once the count reaches 0, it
 * stops the timer and reloads the mining detail.
 */
package app.mine;

import app.dialog.DialogManager;

import java.util.TimerTask;

public final class CountdownTask extends TimerTask {
    public final MineFragment fragment;

    public CountdownTask(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void run() {
        MineFragment mineFragment = this.fragment;
        long remaining = mineFragment.remainingSeconds;
        long hours = remaining / 3600;
        long minutes = (remaining - (3600 * hours)) / 60;
        long secs = remaining % 60;
        // The display runnable is posted only while the fragment is added, because getActivity can
        // be null otherwise.
        if (mineFragment.isAdded()) {
            mineFragment.getActivity().runOnUiThread(new TimeDisplayRunnable(mineFragment, hours, minutes, secs));
        }
        MineFragment mineFragment2 = this.fragment;
        long left = mineFragment2.remainingSeconds - 1;
        mineFragment2.remainingSeconds = left;
        // Example: a count of 1 shows 00:00:01, drops to 0 and ends the countdown on this same
        // tick.
        if (left <= 0) {
            mineFragment2.cancelCountdownTimer();
            // countdown finished: reload the mining detail
            MineFragment mineFragment3 = this.fragment;
            if (mineFragment3.isAdded()) {
                DialogManager.dismissCurrent();
                ((MineContract.MinePresenter) mineFragment3.presenter).fetchDetail();
            }
        }
    }
}
