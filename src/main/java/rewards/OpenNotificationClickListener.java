package rewards;

import android.view.View;

import com.taltevex.taltevex.mvp.rewards.DailyRewardsActivity;

import util.AppUtils;

/**
 * The notification task: opens the app's notification settings; back on the screen, onResume
 * reports the switch once (resumeRefresh).
 */
public final class OpenNotificationClickListener implements View.OnClickListener {
    public final DailyRewardsActivity activity;

    public OpenNotificationClickListener(DailyRewardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.resumeRefresh = true;
        AppUtils.openNotificationSettings(activity);
    }
}
