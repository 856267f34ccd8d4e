/*
 * When the dialog it is attached to is dismissed, asks the held exam activity to run its
 * daily-limit check.
 */
package camp.exam;

import android.content.DialogInterface;

import com.taltevex.taltevex.mvp.camp.CampExamActivity;

public final class CampExamDismissListener implements DialogInterface.OnDismissListener {
    public final CampExamActivity activity;

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        int noneValue = CampExamActivity.NONE_VALUE;
        this.activity.checkDailyLimit();
    }

    public CampExamDismissListener(CampExamActivity activity) {
        this.activity = activity;
    }
}
