/*
 * Task that, on first run for a controller, creates its AdWebView and wires in a WebViewClient, a
 * WebChromeClient and a WebJsBridge whose listener is the controller itself. It then passes state
 * 1 for the placement to WebViewController.updateState.
 */
package com.mibera.sdk.core;

import android.content.Context;

public class WebViewLoadTask implements Runnable {
    private final String placementId;
    private final AdSlot config;
    private final WebViewController owner;
    private final Context context;

    public WebViewLoadTask(WebViewController controller, Context context, AdSlot config, String placementId) {
        this.owner = controller;
        this.context = context;
        this.config = config;
        this.placementId = placementId;
    }

    @Override
    public void run() {
        // create new webview
        if (owner.webView == null) {
            owner.webView = new AdWebView(context.getApplicationContext());
            owner.webView.setWebViewClient(owner.new WebClient());
            owner.webView.setWebChromeClient(owner.new ChromeClient());

            owner.bridge = new WebJsBridge();
            owner.bridge.attachToWebView(config.placementId, owner.webView);
            owner.bridge.setListener(owner);
        }

        // This runs whether or not a view was just created, so a reused WebView still reports
        // state 1.
        WebViewController.updateState(owner, 1, placementId);
    }
}
