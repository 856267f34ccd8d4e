/*
 * Logs the outcome of the deeplink report request at warn level: a success line, or the failure
 * code and message; it changes no state.
 */
package app.promo;

import com.taltevex.foundation.network.common.BaseObserver;

import logging.Logger2;

public final class DeeplinkReportObserver extends BaseObserver<Object> {
    @Override
    public final void onResult(Object data) {
        int tag = TrackingApi.logTag;
        Logger2.warn("l", "report deeplink success");
    }

    @Override
    public final void onFailure(int code, String message) {
        int tag = TrackingApi.logTag;
        Logger2.warn("l", "report deeplink click failed " + code + " " + message);
    }
}
