/*
 * Hands today's check-in state to the task centre's view through the presenter, using the same
 * callback for both outcomes.
 */
package rewards;

import com.taltevex.foundation.network.common.BaseObserver;

import checkin.CheckInInfo;

/**
 * Today's check-in state (GET v1/task/reward) for the task centre.
 */
public final class CheckInInfoObserver extends BaseObserver<CheckInInfo> {
    public final DailyRewardsPresenter presenter;

    public CheckInInfoObserver(DailyRewardsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(CheckInInfo data) {
        presenter.view.onRewardsLoaded(data);
    }

    @Override
    public final void onFailure(int code, String message) {
        // Null tells the view the load failed; the code and message are dropped.
        presenter.view.onRewardsLoaded(null);
    }
}
