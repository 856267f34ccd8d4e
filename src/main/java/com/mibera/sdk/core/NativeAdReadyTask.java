/*
 * Runnable that tells the hub's native ad listener an ad is ready for a placement, then reports
 * event 600.
 */
package com.mibera.sdk.core;

import com.mibera.sdk.nativead.Ad;

public class NativeAdReadyTask implements Runnable {
    public final String placementId;
    public final Ad ad;
    public final AdListenerHub dispatcher;

    @Override
    public void run() {
        // The listener runs first, so event 600 follows the callback; nativeAdListener has to be
        // set before run.
        dispatcher.nativeAdListener.onNativeAdReady(placementId, ad);
        AdUtil.reportEventError(600, placementId, null);
    }

    public NativeAdReadyTask(AdListenerHub dispatcher, String placementId, Ad ad) {
        this.dispatcher = dispatcher;
        this.placementId = placementId;
        this.ad = ad;
    }
}
