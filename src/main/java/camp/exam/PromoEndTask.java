package camp.exam;

import com.taltevex.taltevex.mvp.camp.CampExamActivity;

/**
 * Runs on the camp exam screen once the promo for the doubled round reward is over: watched, the
 * doubled reward is claimed (CampExamTask mode 0); otherwise the exam goes on within the daily
 * limit.
 */
public final class PromoEndTask implements Runnable {
    public final CampExamActivity activity;
    public final boolean watched;

    public PromoEndTask(CampExamActivity activity, boolean watched) {
        this.activity = activity;
        this.watched = watched;
    }

    @Override
    public final void run() {
        if (watched) {
            new CampExamTask(activity, 0).run();
        } else {
            activity.checkDailyLimit();
        }
    }
}
