/*
 * Runnable that passes this ad id and view to the hub's banner listener as ready, then calls
 * AdUtil.reportEventError with code 600 for the same id.
 */
package com.mibera.sdk.core;

import android.view.View;

public class BannerReadyNotifier implements Runnable {

    public final AdListenerHub owner;
    public final String adId;
    public final View bannerView;

    public BannerReadyNotifier(final AdListenerHub hub, final String adId, final View bannerView) {
        this.owner = hub;
        this.adId = adId;
        this.bannerView = bannerView;
    }

    @Override
    public void run() {
        owner.bannerListener.onBannerAdReady(adId, bannerView);
        AdUtil.reportEventError(600, adId, null);
    }
}
