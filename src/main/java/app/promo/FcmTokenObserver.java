/*
 * After the server accepts a push token, stores it under "fcm_token" so TrackingApi.uploadFcmToken
 * skips the same token next time. A failure stores nothing, so a later call sends it again.
 */
package app.promo;

import com.taltevex.foundation.network.common.BaseObserver;

import storage.kv.KeyValueStore;

public final class FcmTokenObserver extends BaseObserver<Object> {
    public final String $vendorId;

    public FcmTokenObserver(String vendorId) {
        this.$vendorId = vendorId;
    }

    @Override
    public final void onResult(Object data) {
        KeyValueStore.Holder.instance.writeString("fcm_token", this.$vendorId);
    }

    @Override
    public final void onFailure(int code, String message) {
    }
}
