package tasks;

import com.taltevex.taltevex.mvp.camp.CampExamActivity;

/**
 * Posted after a camp round was reset (its one creator passes kind 23): the exam starts again,
 * within the daily limit.
 */
public final class DelayedReloadTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedReloadTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((CampExamActivity) target).checkDailyLimit();
    }
}
