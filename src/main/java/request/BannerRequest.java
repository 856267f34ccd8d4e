/*
 * A listener for a single banner load that writes its loaded, failed and clicked callbacks to the
 * debug log under one tag. It changes no state.
 */
package request;

import android.view.View;

import com.openmediation.sdk.banner.BannerAdListener;
import com.openmediation.sdk.utils.error.Error;

import logging.Logger2;

/**
 * One banner load started from the debug screen: logs how it ended.
 */
public final class BannerRequest implements BannerAdListener {
    public static final String TAG = "BannerRequest";

    @Override
    public void onBannerAdLoaded(String placementId, View view) {
        Logger2.debug(TAG, "banner loaded: " + placementId);
    }

    @Override
    public void onBannerAdLoadFailed(String placementId, Error error) {
        // The error is appended in its string form.
        Logger2.debug(TAG, "banner failed: " + placementId + " " + error);
    }

    @Override
    public void onBannerAdClicked(String placementId) {
        Logger2.debug(TAG, "banner clicked: " + placementId);
    }
}
