package com.openmediation.sdk;

import android.app.Activity;

/**
 * Stand-in for the OpenMediation ad SDK (not served by the registry): ads are not rebuilt, the
 * lifecycle hooks do nothing.
 */
public final class OmAds {
    private OmAds() {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
