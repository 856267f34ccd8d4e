package com.openmediation.sdk.banner;

import com.openmediation.sdk.utils.error.Error;

/**
 * Stand-in for OpenMediation's banner ad (the SDK is not served by the registry): ads are not
 * rebuilt, so a load never fills and reports "no fill" to its listener.
 */
public final class BannerAd {
    private final String placementId;
    private final BannerAdListener listener;

    public BannerAd(String placementId, BannerAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        listener.onBannerAdLoadFailed(placementId, new Error(Error.NO_FILL, "no fill"));
    }

    public void destroy() {
    }
}
