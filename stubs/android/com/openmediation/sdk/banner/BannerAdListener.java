package com.openmediation.sdk.banner;

import android.view.View;

import com.openmediation.sdk.utils.error.Error;

/**
 * Stand-in for OpenMediation's banner listener (the SDK is not served by the registry).
 */
public interface BannerAdListener {
    void onBannerAdLoaded(String placementId, View view);

    void onBannerAdLoadFailed(String placementId, Error error);

    void onBannerAdClicked(String placementId);
}
