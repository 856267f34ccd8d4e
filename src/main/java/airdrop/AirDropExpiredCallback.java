package airdrop;

import com.taltevex.taltevex.mvp.airdrop.AirDropExamActivity;

import app.dialog.ExamExpiredDialog;

/**
 * The air-drop quiz has expired: its screen closes once the notice is confirmed.
 */
public final class AirDropExpiredCallback implements ExamExpiredDialog.ExamExpiredCallback {
    public final AirDropExamActivity activity;

    public AirDropExpiredCallback(AirDropExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirmed() {
        activity.finish();
    }
}
