package com.openmediation.sdk.interstitial;

/**
 * Stand-in for OpenMediation's interstitial listener (the SDK is not served by the registry).
 */
public interface InterstitialAdListener {
    void onInterstitialAdClosed(String scene);
}
