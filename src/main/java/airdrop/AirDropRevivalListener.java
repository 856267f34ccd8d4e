package airdrop;

import com.taltevex.taltevex.mvp.airdrop.AirDropExamActivity;

import app.dialog.RevivalDialog;

/**
 * Outcome of the revival offer after a wrong air-drop answer: revived, the question counts as
 * answered and the quiz goes on; otherwise the quiz ends as failed.
 */
public final class AirDropRevivalListener implements RevivalDialog.Listener {
    public final AirDropExamActivity activity;

    public AirDropRevivalListener(AirDropExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRevived(int index) {
        activity.currentFragment = null;
        activity.handleAnswer(index, true);
    }

    @Override
    public final void onGiveUp(int index) {
        activity.currentFragment = null;
        activity.handleAnswer(index, false);
    }
}
