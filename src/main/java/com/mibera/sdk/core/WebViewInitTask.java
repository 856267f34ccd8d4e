/*
 * Main-thread task that builds the shared AdWebView for WebViewManager when none exists or the old
 * one was destroyed, then clears the destroyed flag. Any failure is logged and reported instead of
 * thrown.
 */
package com.mibera.sdk.core;

import android.content.Context;

public class WebViewInitTask implements Runnable {
    private final WebViewManager manager;
    private final Context context;

    public WebViewInitTask(WebViewManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            if (manager.webView == null || manager.destroyed) {
                // The application context keeps the cached view from holding on to an Activity.
                manager.webView = new AdWebView(context.getApplicationContext());
                manager.destroyed = false;
            }
        } catch (Throwable throwable) {
            Log2.log("ActWebView", throwable);
            ErrorReporter.getInstance().report(throwable);
        }
    }
}
