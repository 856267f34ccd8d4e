/*
 * Receives the value reported by the reward dialog and passes it, with the exam activity, to a
 * PromoEndTask run on the activity's UI thread.
 */
package camp.exam;

import app.dialog.CampAdsRewardDialog;

import callback.StringBooleanListener;

import com.taltevex.taltevex.mvp.camp.CampExamActivity;


public final class CampExamCallback implements CampAdsRewardDialog.Listener, StringBooleanListener {
    public final CampExamActivity activity;

    @Override
    public void onValueChanged(String dialogTag, boolean value) {
        final CampExamActivity examActivity = this.activity;
        int noneValue = CampExamActivity.NONE_VALUE;
        // runOnUiThread runs the task at once when already on the main thread, otherwise posts it
        // there.
        examActivity.runOnUiThread(new PromoEndTask(examActivity, value));

    }

    public CampExamCallback(CampExamActivity activity) {
        this.activity = activity;
    }
}
