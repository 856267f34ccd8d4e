package config;

/**
 * Names of the values the app keeps in its key-value store.
 */
public final class PrefKeys {
    /**
     * Rewarded ads counted today; 30 or more turns the ad offers off.
     */
    public static final String DAILY_COUNT_KEY = "daily_ad_count";

    private PrefKeys() {
    }
}
