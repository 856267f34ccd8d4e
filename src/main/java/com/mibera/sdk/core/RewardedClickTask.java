/*
 * Runnable that forwards a rewarded video click to the listener, then reports event code 603 with
 * no error.
 */
package com.mibera.sdk.core;

public class RewardedClickTask implements Runnable {
    private final AdListenerHub listener;
    private final String placementId;

    public RewardedClickTask(AdListenerHub listener, String placementId) {
        this.listener = listener;
        this.placementId = placementId;
    }

    @Override
    public void run() {
        listener.rewardedVideoListener.onRewardedVideoAdClicked(placementId);
        AdUtil.reportEventError(603, placementId, null);
    }
}
