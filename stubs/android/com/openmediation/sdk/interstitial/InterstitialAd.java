package com.openmediation.sdk.interstitial;

/**
 * Stand-in for OpenMediation's interstitial ad (the SDK is not served by the registry): ads are not
 * rebuilt, so no interstitial is ever ready; showing one only reports it closed.
 */
public final class InterstitialAd {
    private static InterstitialAdListener listener;

    private InterstitialAd() {
    }

    public static void setAdListener(InterstitialAdListener adListener) {
        listener = adListener;
    }

    public static boolean isReady() {
        return false;
    }

    public static void showAd(String scene) {
        if (listener != null) {
            listener.onInterstitialAdClosed(scene);
        }
    }
}
