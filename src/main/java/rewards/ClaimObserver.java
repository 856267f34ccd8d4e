package rewards;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.event.EventDailySignChecked;

import org.greenrobot.eventbus.EventBus;

import checkin.CheckInInfo;

/**
 * Claiming today's check-in (POST v1/task/reward) from the task centre. A claim also closes the
 * check-in dialog wherever it is open.
 */
public final class ClaimObserver extends BaseObserver<CheckInInfo> {
    public final DailyRewardsPresenter presenter;

    public ClaimObserver(DailyRewardsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(CheckInInfo data) {
        EventBus.getDefault().post(new EventDailySignChecked());
        presenter.view.onCheckInResult(data, null, true);
    }

    @Override
    public final void onFailure(int code, String message) {
        presenter.view.onCheckInResult(null, message, false);
    }
}
