/*
 * Runnable that tells the interstitial listener a show failed for a placement, then reports the
 * failure under event code 602 with the same error.
 */
package com.mibera.sdk.core;

import com.mibera.sdk.utils.error.AdTimingError;

public class InterstitialShowFailedTask implements Runnable {
    private final AdListenerHub listener;
    private final String placementId;
    private final AdTimingError error;

    public InterstitialShowFailedTask(AdListenerHub listener, String placementId, AdTimingError error) {
        this.listener = listener;
        this.placementId = placementId;
        this.error = error;
    }

    @Override
    public void run() {
        listener.interstitialListener.onInterstitialAdShowFailed(placementId, error);
        AdUtil.reportEventError(602, placementId, error);
    }
}
