package app.promo;

import callback.StringBooleanListener;

/**
 * The app's own promo video: the one downloaded into the splash ad cache. onCallback receives the
 * outcome of a watch request (the task id and true, or an error text and false).
 */
public final class AdVideoManager {
    public static StringBooleanListener onCallback;

    private AdVideoManager() {
    }

    public static boolean isReady() {
        return PromoCache.hasVideo();
    }

    public static String getVideoPath() {
        return PromoCache.currentVideo().label;
    }
}
