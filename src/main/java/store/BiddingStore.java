package store;

/**
 * Process-wide flag: true while the lucky-draw screen exists (set in its onCreate, cleared in
 * onDestroy).
 */
public final class BiddingStore {
    public static boolean active = false;

    private BiddingStore() {
    }
}
