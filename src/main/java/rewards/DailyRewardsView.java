package rewards;

import com.taltevex.taltevex.model.http.resp.TaskAdResp;
import com.taltevex.taltevex.model.http.resp.TaskNotificationStatusResp;

import app.base.LifecycleView;
import checkin.CheckInInfo;
import checkin.RewardListResponse;

/**
 * The task centre (daily check-in, ad draw, banners, notification task) as its presenter and
 * observers see it.
 */
public interface DailyRewardsView extends LifecycleView {
    /**
     * The loading dialog shown while a request of this screen runs.
     */
    void showDefaultDialog();

    @Override
    default void onRequestStarted() {
        showDefaultDialog();
    }

    /**
     * A watched reward ad was reported: the ad draw, or (isCheckIn) the check-in double.
     */
    void onAdReward(boolean isSuccess, TaskAdResp adResp, boolean isCheckIn);

    void onBannersLoaded(boolean firstPage, RewardListResponse response);

    void onNotificationStatus(TaskNotificationStatusResp resp);

    /**
     * Today's check-in state; null when it could not be loaded.
     */
    void onRewardsLoaded(CheckInInfo info);

    /**
     * Today's check-in was claimed (success), or the server's message when it was not.
     */
    void onCheckInResult(CheckInInfo info, String message, boolean success);
}
