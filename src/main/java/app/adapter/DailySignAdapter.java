package app.adapter;

import java.util.List;

import checkin.CheckInInfo;
import rewards.DailyRewardsAdapter;

/**
 * The check-in dialog's reward grid: the same day cells as the task centre's.
 */
public class DailySignAdapter extends DailyRewardsAdapter {

    public DailySignAdapter(List<CheckInInfo.DailyReward> items) {
        super(items);
    }
}
