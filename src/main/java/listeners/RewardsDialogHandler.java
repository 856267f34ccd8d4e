package listeners;

import com.taltevex.taltevex.model.http.req.ReportTaskAdReq;
import com.taltevex.taltevex.mvp.rewards.DailyRewardsActivity;

import app.dialog.RewardsDoubleDialog;
import app.promo.PromoUtils;
import rewards.DailyRewardsPresenter;

/**
 * The double-reward offer after a check-in in the task centre: a reward ad watched to the end is
 * reported as the check-in double; otherwise its error text shows.
 */
public final class RewardsDialogHandler implements RewardsDoubleDialog.Listener {
    public final DailyRewardsActivity activity;

    public RewardsDialogHandler(DailyRewardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDoubleAward() {
        PromoUtils.openPromo(activity, (message, watched) -> {
            if (watched) {
                ((DailyRewardsPresenter) activity.presenter).reportTaskAd(ReportTaskAdReq.TYPE_AD_REWARD_CHECKIN, true);
            } else {
                activity.showMessage(message);
            }
        });
    }

    @Override
    public void onConfirm() {
    }
}
