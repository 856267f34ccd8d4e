/*
 * Runnable that holds a placement id, a load callback and the AdListenerHub whose adData its run
 * method reads, all fixed at construction.
 */
package com.mibera.sdk.core;

public class AdLoadTask implements Runnable {
    public final String placementId;
    public final AdLoadCallback callback;
    public final AdListenerHub host;
    @Override
    public void run() {
        final AdData adData = host.adData ;
        // always ends in a NullPointerException
        throw null;
    }

    public AdLoadTask(AdListenerHub host, String placementId, AdLoadCallback callback) {
        this.host = host ;
        this.placementId = placementId;
        this.callback = callback;
    }
}
