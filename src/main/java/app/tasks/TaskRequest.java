package app.tasks;

import com.taltevex.taltevex.event.LimitedBonusCountEvent;

import org.greenrobot.eventbus.EventBus;

import app.airdrop.ServerTimeSync;

/**
 * A background task chosen by kind. Its one creator, ServerTimeSync, passes 6: the limited-bonus
 * countdown. Both callers of the sync pass the offer's end time, so the synced offset is the
 * seconds left. Once a second they go out as a LimitedBonusCountEvent, and a last event marks the
 * offer finished.
 */
public final class TaskRequest implements Runnable {
    public final int kind;

    public TaskRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        long left = ServerTimeSync.serverOffsetSeconds;
        while (left > 0) {
            EventBus.getDefault().post(new LimitedBonusCountEvent(left, false));
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                return;
            }
            left--;
        }
        EventBus.getDefault().post(new LimitedBonusCountEvent(0, true));
    }
}
