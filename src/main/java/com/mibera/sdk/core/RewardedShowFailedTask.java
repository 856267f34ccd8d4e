/*
 * Runnable that tells the rewarded video listener a show failed for a placement, then reports the
 * failure under event code 602 with the same error.
 */
package com.mibera.sdk.core;

import com.mibera.sdk.utils.error.AdTimingError;

public class RewardedShowFailedTask implements Runnable {

    private final AdListenerHub listener;
    private final String placementId;
    private final AdTimingError error;

    public RewardedShowFailedTask(AdListenerHub listener, String placementId, AdTimingError error) {
        this.listener = listener;
        this.placementId = placementId;
        this.error = error;
    }

    @Override
    public void run() {
        listener.rewardedVideoListener.onRewardedVideoAdShowFailed(placementId, error);
        AdUtil.reportEventError(602, placementId, error);
    }
}
