/*
 * Interstitial slot of ad type 4. show puts the slot in MineContract.adSlots under its adId before
 * starting AdsActivity, so the entry exists when the activity launches.
 */
package com.mibera.sdk.core;

import com.mibera.sdk.AdsActivity;

public final class InterstitialAdImp extends AdSlot{

    public InterstitialAdImp(final String key) {
        super(key);
    }

    @Override
    public int getAdType() {
        return 4;
    }

    public void show() {
        final String adId = this.adId;
        MineContract.adSlots.put(adId, this);
        startAdActivity(AdsActivity.class);
    }
}
