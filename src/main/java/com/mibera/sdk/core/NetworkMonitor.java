/*
 * Process-wide registry of AdPlacement objects keyed by placement id, reached through the lazy
 * holder singleton. loadConfig walks a ConfigResponse and starts a load on each placement whose
 * slot type is 10, creating the placement on first sight via getInstance. registerReceiver
 * installs one ConnectivityReceiver, which later rescans the same instances map to retry idle
 * placements.
 */
package com.mibera.sdk.core;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.HashMap;
import java.util.Map;

public final class NetworkMonitor {
    // for retry
    public final Map<String, AdPlacement> instances = new HashMap<>();

    public ConnectivityReceiver receiver;

    private NetworkMonitor() {}

    /**
     * The holder class defers building INSTANCE until it is first accessed.
     */
    public static final class NetworkMonitorHolder {
        public static final NetworkMonitor INSTANCE = new NetworkMonitor();
    }

    /**
     * Returns the existing placement, or creates, stores and returns a new one; repeated calls
     * with the same id get the same object.
     */
    public AdPlacement getInstance(String placementId) {
        if (!instances.containsKey(placementId)) {
            AdPlacement adPlacement = new AdPlacement(placementId);
            instances.put(placementId, adPlacement);
            return adPlacement;
        }

        return instances.get(placementId);
    }

    public void registerReceiver(Context context) {
        try {
            // This guard stops a second call from registering a duplicate receiver.
            if (receiver != null) {
                return;
            }

            receiver = new ConnectivityReceiver();
            final IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            // Any failure here is swallowed. Because receiver was already assigned, a later call
            // will not try to register again.
            context.registerReceiver(receiver, filter);
        } catch (Throwable throwable) {
        }
    }

    public void loadConfig(ConfigResponse response) {
        if (response == null) {
            return;
        }

        Map<String, AdSlot> placements = response.placements;
        if (placements == null || placements.isEmpty()) {
            return;
        }

        for (Map.Entry<String, AdSlot> pEntry : placements.entrySet()) {
            AdSlot config = pEntry.getValue();
            if (config == null
                    || config.getType() != 10) {
                continue;
            }
            // Keyed by the slot's own placementId, not the map key, so entries with the same
            // placementId share one AdPlacement.
            AdPlacement pInstance = getInstance(config.placementId);
            if (pInstance == null) {
                continue;
            }
            pInstance.load(config);
        }
    }
}
