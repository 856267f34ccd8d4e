/*
 * Callback contract for the five ad events that AdEventDispatcher forwards, each keyed by its
 * placement id.
 */
package com.mibera.sdk.core;

public interface AdEventListener {

    void onAdLoaded(String placementId);
    void onAdError(String placementId, String error);
    void onAdClicked(String placementId);
    void onAdShowError(String placementId, String error);
    void onAdClosed(String placementId);
}
