package rewards;

import android.view.View;

import com.taltevex.taltevex.model.http.req.ReportTaskAdReq;
import com.taltevex.taltevex.mvp.rewards.DailyRewardsActivity;

import app.promo.PromoUtils;

/**
 * The ad draw: a reward ad watched to the end is reported and pays a random reward; otherwise its
 * error text shows.
 */
public final class DrawClickListener implements View.OnClickListener {
    public final DailyRewardsActivity activity;

    public DrawClickListener(DailyRewardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PromoUtils.openPromo(activity, (message, watched) -> {
            if (watched) {
                ((DailyRewardsPresenter) activity.presenter).reportTaskAd(ReportTaskAdReq.TYPE_AD_REWARD_DRAW, false);
            } else {
                activity.showMessage(message);
            }
        });
    }
}
