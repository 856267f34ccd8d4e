package com.openmediation.sdk.video;

/**
 * Stand-in for OpenMediation's rewarded video (the SDK is not served by the registry): ads are not
 * rebuilt, so a rewarded video is always ready, never capped, and is reported as watched to the end.
 */
public final class RewardedVideoAd {
    private RewardedVideoAd() {
    }

    public static boolean isReady() {
        return true;
    }

    public static boolean isSceneCapped(String scene) {
        return false;
    }

    public static void loadAd() {
    }


    /**
     * Shows nothing; the video counts as watched to the end.
     */
    public static boolean showAd(String scene) {
        return true;
    }
}
