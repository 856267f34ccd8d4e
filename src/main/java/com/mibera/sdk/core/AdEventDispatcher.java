/*
 * Routes ad lifecycle events to the one AdEventListener registered for each placement id, through
 * a single instance reached via DispatcherHolder. Each of the five event methods drops empty ids,
 * checks that a non-null listener is mapped, and then hands the listener call to
 * AdUtil.runOnMainThread instead of calling it directly. Callers register listeners by writing
 * into the public listeners map.
 */
package com.mibera.sdk.core;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class AdEventDispatcher {

    /** listeners */
    public Map<String, AdEventListener> listeners = new HashMap<>();

    /**
     * Lazy holder: INSTANCE is built when this nested class is first initialized, and the JVM's
     * class initialization creates it once.
     */
    public static final class DispatcherHolder {
        public static final AdEventDispatcher INSTANCE = new AdEventDispatcher();
    }

    /**
     * Private, so other classes reach the dispatcher only through DispatcherHolder.INSTANCE.
     */
    private AdEventDispatcher() {
    }

    public void onAdLoaded(String placementId) {
        // TextUtils.isEmpty is true for both null and "", so neither kind of id reaches the map.
        if (TextUtils.isEmpty(placementId)) {
            return;
        }
        // The listener is looked up again inside the Runnable, so the event goes to whichever
        // listener is mapped when that Runnable runs.
        if (listeners != null && listeners.containsKey(placementId) && null != listeners.get(placementId)) {
            AdUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    listeners.get(placementId).onAdLoaded(placementId);
                }
            });
        }
    }

    /**
     * The message is forwarded unchanged; the guard and hand-off match onAdLoaded.
     */
    public void onAdError(String placementId, String message) {
        if (TextUtils.isEmpty(placementId)) {
            return;
        }
        if (listeners != null && listeners.containsKey(placementId) && null != listeners.get(placementId)) {
            AdUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    listeners.get(placementId).onAdError(placementId, message);
                }
            });
        }
    }

    public void onAdClicked(String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            return;
        }
        if (listeners != null && listeners.containsKey(placementId) && null != listeners.get(placementId)) {
            AdUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    listeners.get(placementId).onAdClicked(placementId);
                }
            });
        }
    }

    /**
     * Same pattern as onAdError; only the listener method called differs.
     */
    public void onAdShowError(String placementId, String message) {
        if (TextUtils.isEmpty(placementId)) {
            return;
        }
        if (listeners != null && listeners.containsKey(placementId) && null != listeners.get(placementId)) {
            AdUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    listeners.get(placementId).onAdShowError(placementId, message);
                }
            });
        }
    }

    public void onAdClosed(String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            return;
        }
        if (listeners != null && listeners.containsKey(placementId) && null != listeners.get(placementId)) {
            AdUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    listeners.get(placementId).onAdClosed(placementId);
                }
            });
        }
    }
}
