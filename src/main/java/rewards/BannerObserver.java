/*
 * Forwards the banner response to the task centre's view through the presenter's view reference.
 */
package rewards;

import com.taltevex.foundation.network.common.BaseObserver;

import checkin.RewardListResponse;

/**
 * The reward banners (GET v1/banner) for the task centre.
 */
public final class BannerObserver extends BaseObserver<RewardListResponse> {
    public final DailyRewardsPresenter presenter;

    public BannerObserver(DailyRewardsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(RewardListResponse data) {
        presenter.view.onBannersLoaded(true, data);
    }

    @Override
    public final void onFailure(int code, String message) {
        // A failure still passes true as the first argument, with a null response, and the code
        // and message are not passed on.
        presenter.view.onBannersLoaded(true, null);
    }
}
