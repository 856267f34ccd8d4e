/*
 * Acts on the user's choice from the failed-part dialog: VIP users, and others on a random roll,
 * act on it at once, while the rest go through an interstitial ad first.
 */
package camp.exam;

import account.session.AppComponent;

import ads.AdManager;

import app.dialog.CampPartFailedDialog;

import com.taltevex.taltevex.mvp.camp.CampExamActivity;

import util.AppUtils;

public final class CampExamExitHandler implements CampPartFailedDialog.Listener {
    public final CampExamActivity activity;



    public void onExitChoice(boolean continueExam) {
        // The roll skips the ad when randomInt(0,100) returns more than 50; a result of 50 or
        // below sends a non-VIP user to the ad.
        if (AppComponent.Holder.INSTANCE.isVip() || AppUtils.randomInt(0,100) > 50) {
            // false leaves the exam by finishing the activity; true runs the daily-limit check
            // instead.
            if (!continueExam) {
                this.activity.finish();
                return;
            }
            CampExamActivity examActivity = this.activity;
            int noneValue = CampExamActivity.NONE_VALUE;
            examActivity.checkDailyLimit();
            return;
        }
        // The choice and this handler are passed on in an AdClosedTask instead of being acted on
        // here.
        AdManager.Holder.INSTANCE.showInterstitial(new AdClosedTask(CampExamExitHandler.this, continueExam));
    }

    public CampExamExitHandler(CampExamActivity activity) {
        this.activity = activity;
    }
}
