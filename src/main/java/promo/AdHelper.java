package promo;

import config.PrefKeys;
import storage.kv.KeyValueStore;

/**
 * Whether reward ads may be offered.
 */
public final class AdHelper {
    private AdHelper() {
    }

    /**
     * Off once today's rewarded ads reached 30, which is also what the home task writes when the
     * server turns ads off.
     */
    public static boolean isRewardAdEnabled() {
        return KeyValueStore.Holder.instance.kv.getInt(PrefKeys.DAILY_COUNT_KEY, 0) < 30;
    }
}
