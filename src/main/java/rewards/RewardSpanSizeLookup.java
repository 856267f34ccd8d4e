package rewards;

import androidx.recyclerview.widget.GridLayoutManager;

import com.taltevex.taltevex.mvp.rewards.DailyRewardsActivity;

/**
 * Four columns; the round's last day takes two, so seven days fill two rows (4, then 1 + 1 + 2).
 */
public final class RewardSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final DailyRewardsActivity activity;

    public RewardSpanSizeLookup(DailyRewardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        return position == activity.mDailyRewardsAdapter.getItemCount() - 1 ? 2 : 1;
    }
}
