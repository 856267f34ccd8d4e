package camp.exam;

/**
 * The app's own callback, run once the ad after a camp round has closed: the exam goes on (within
 * the daily limit) or its screen closes, as the player chose.
 */
public final class AdClosedTask implements Runnable {
    public final CampExamExitHandler handler;
    public final boolean continueExam;

    public AdClosedTask(CampExamExitHandler handler, boolean continueExam) {
        this.handler = handler;
        this.continueExam = continueExam;
    }

    @Override
    public final void run() {
        if (continueExam) {
            handler.activity.checkDailyLimit();
        } else {
            handler.activity.finish();
        }
    }
}
