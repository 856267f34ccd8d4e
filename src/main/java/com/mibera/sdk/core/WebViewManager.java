/*
 * Singleton cache for one shared AdWebView. getWebView schedules WebViewInitTask on the main
 * thread when the view is missing or destroyed, but returns the current field at once, so that
 * call can return null or the destroyed view. destroyWebView stops and tears down the view and
 * sets destroyed, so the next getWebView schedules a rebuild.
 */
package com.mibera.sdk.core;

import android.app.Application;
import android.content.Context;

public final class WebViewManager {
    private WebViewManager(){}

    public static final class WebViewManagerHolder {
        public static WebViewManager INSTANCE = new WebViewManager();
    }

    public boolean destroyed;
    public AdWebView webView;

    public AdWebView getWebView() {
        if (destroyed || webView == null) {
            // init webview cache
            Application application = AdUtil.getApplication();
            AdUtil.runOnMainThread(new WebViewInitTask(this, application));
        }
        return webView;
    }

    public void initWebView(Context context) {
        AdUtil.runOnMainThread(new WebViewInitTask(this, context));
    }

    public void destroyWebView(String webInterfaceName) {
        if (webView == null) {
            return;
        }

        webView.stopLoading();
        webView.removeAllViews();
        webView.clearHistory();
        webView.removeJavascriptInterface(webInterfaceName);
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
        webView.freeMemory();
        webView.destroy();
        // Only the flag marks the teardown; webView still points to the destroyed instance until
        // WebViewInitTask replaces it.
        destroyed = true;
    }

}
