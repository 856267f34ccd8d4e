/*
 * On a connectivity broadcast, retries loading for each registered AdPlacement that is neither
 * loading nor loaded and still holds a pending slot. NetworkMonitor.registerReceiver installs this
 * receiver. The scan runs on ExecutorHolder2.scheduledExecutor instead of inside onReceive. It
 * walks the shared NetworkMonitor instances map, which NetworkMonitor.loadConfig fills through
 * getInstance.
 */
package com.mibera.sdk.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.mibera.sdk.AdTimingAds;

import java.util.Map;

public class ConnectivityReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // ignore case: no init
        if (!AdTimingAds.isInit()) {
            return;
        }

        Runnable task = new Runnable() {
            @Override
            public void run() {
                // ignore case: no connection
                if (NetworkType2.UNKNOWN.code == AdUtil.getNetworkType()) {
                    return;
                }

                NetworkMonitor monitor = NetworkMonitor.NetworkMonitorHolder.INSTANCE;
                // Nothing has been registered through getInstance yet, so there is nothing to
                // retry.
                if (monitor.instances == null || monitor.instances.isEmpty()) {
                    return;
                }

                for (Map.Entry<String, AdPlacement> pEntry : monitor.instances.entrySet()) {
                    String pid = pEntry.getKey();
                    AdPlacement pInstance = pEntry.getValue();
                    if (TextUtils.isEmpty(pid) || pInstance == null) {
                        continue;
                    }

                    // if is loading/loaded, ignore
                    if (pInstance.loading.get() || pInstance.loaded.get()) {
                        continue;
                    }

                    // ignore if no latest slot
                    if (pInstance.pendingSlot == null) {
                        continue;
                    }

                    // try to load latest slot config for this placement
                    pInstance.load(pInstance.pendingSlot);
                }
            }
        };
        // Runs the scan on the executor, so onReceive returns without performing any loads itself.
        ExecutorHolder2.scheduledExecutor.execute(task);
    }
}
