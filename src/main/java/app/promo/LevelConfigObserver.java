/*
 * Caches a fetched level configuration. It stamps saveTime with the current time and stores the
 * result as JSON under "level_config". Failures are ignored, leaving any earlier cache in place.
 */
package app.promo;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.RespGetLevelConfig;

import util.JsonUtils;

import storage.kv.KeyValueStore;

public final class LevelConfigObserver extends BaseObserver {
    @Override
    public final void onResult(Object data) {
        RespGetLevelConfig config = (RespGetLevelConfig)data;
        config.saveTime = System.currentTimeMillis();
        KeyValueStore.Holder.instance.writeString("level_config", JsonUtils.toJson(config));
    }

    @Override
    public final void onFailure(int code, String message) {
    }
}
