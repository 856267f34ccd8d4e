/*
 * Runnable that reports the close of ad adId to the hub's interstitial listener, then reports
 * event 606 through AdUtil.reportEventError.
 */
package com.mibera.sdk.core;

public class InterstitialClosedNotifier implements Runnable {

    public final AdListenerHub owner;
    public final String adId;

    public InterstitialClosedNotifier(final AdListenerHub hub, final String adId) {
        this.owner = hub;
        this.adId = adId;
    }

    @Override
    public void run() {
        owner.interstitialListener.onInterstitialAdClosed(adId);
        AdUtil.reportEventError(606, adId, null);
    }
}
