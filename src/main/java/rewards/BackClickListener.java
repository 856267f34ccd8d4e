/*
 * A click handler that keeps the task-centre activity it was built with and finishes that activity
 * on any tap of its view.
 */
package rewards;

import android.view.View;

import com.taltevex.taltevex.mvp.rewards.DailyRewardsActivity;

/**
 * The task centre's back arrow closes it.
 */
public final class BackClickListener implements View.OnClickListener {
    public final DailyRewardsActivity activity;

    public BackClickListener(DailyRewardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
