package tracking;

import com.taltevex.foundation.network.common.BaseObserver;

import logging.Logger2;

/**
 * Only logs the outcome of reporting that notifications were switched on.
 */
public final class NotificationReportObserver extends BaseObserver<Object> {
    @Override
    public final void onResult(Object data) {
        Logger2.info("Notification", "report notification enabled success");
    }

    @Override
    public final void onFailure(int code, String message) {
        Logger2.warn("Notification", "report notification enabled failed " + code + " " + message);
    }
}
