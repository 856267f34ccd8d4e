package constants;

/**
 * Names of values the task centre keeps in the key-value store.
 */
public final class CacheKeys {
    /**
     * Ad draws taken in the task centre; at its cap the draw button turns off.
     */
    public static final String DAILY_REWARD_COUNT = "daily_reward_count";

    private CacheKeys() {
    }
}
