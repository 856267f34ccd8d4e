/*
 * Runnable that delivers one banner load failure: it hands the placement id and error to the hub's
 * banner listener, then reports the error under event code 601.
 */
package com.mibera.sdk.core;

import com.mibera.sdk.utils.error.AdTimingError;

public class BannerFailedNotifier implements Runnable {

    public final AdListenerHub owner;
    public final AdTimingError error;
    public final String placementId;

    public BannerFailedNotifier(AdListenerHub owner, String placementId, AdTimingError error) {
        this.owner = owner;
        this.placementId = placementId;
        this.error = error;
    }

    @Override
    public void run() {
        // The listener runs before the report, so an exception thrown by the listener skips the
        // report.
        owner.bannerListener.onBannerAdFailed(placementId, error);
        AdUtil.reportEventError(601, placementId, error);
    }

}
