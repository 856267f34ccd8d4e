package promo;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.event.OpenNotificationRewardEvent;

import org.greenrobot.eventbus.EventBus;

import logging.Logger2;

/**
 * Reporting that notifications were switched on (POST v1/notification/reward): once the server
 * paid the task, the task centre hears it and shows the reward.
 */
public final class TrackingObserver extends BaseObserver<Object> {
    @Override
    public final void onResult(Object data) {
        EventBus.getDefault().post(new OpenNotificationRewardEvent());
    }

    @Override
    public final void onFailure(int code, String message) {
        Logger2.warn("Notification", "report notification enabled failed " + code + " " + message);
    }
}
