/*
 * Runnable that reports the close of rewarded video adId to the hub's rewarded-video listener,
 * then reports event 606, the same code used for an interstitial close.
 */
package com.mibera.sdk.core;

public class RewardClosedNotifier implements Runnable {
    public  final AdListenerHub owner;
    public  final String adId;

    public RewardClosedNotifier(final AdListenerHub hub, final String adId) {
        this.owner = hub;
        this.adId = adId;
    }

    @Override
    public void run() {
        owner.rewardedVideoListener.onRewardedVideoAdClosed(adId);
        AdUtil.reportEventError(606, adId, null);
    }
}
