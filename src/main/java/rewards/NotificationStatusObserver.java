/*
 * Forwards the notification task's status to the task centre's view through the presenter, using
 * one callback for both outcomes.
 */
package rewards;

import com.taltevex.foundation.network.common.BaseObserver;

import com.taltevex.taltevex.model.http.resp.TaskNotificationStatusResp;

/**
 * The notification task's state (GET v1/notification/reward) for the task centre.
 */
public final class NotificationStatusObserver extends BaseObserver<TaskNotificationStatusResp> {
    public final DailyRewardsPresenter presenter;

    public NotificationStatusObserver(DailyRewardsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(TaskNotificationStatusResp data) {
        presenter.view.onNotificationStatus(data);
    }

    @Override
    public final void onFailure(int code, String message) {
        // Null tells the view the status could not be loaded; the code and message are dropped.
        presenter.view.onNotificationStatus(null);
    }
}
