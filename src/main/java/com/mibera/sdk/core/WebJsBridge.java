/*
 * Exposes methods to page JavaScript under the name sdk and turns most of them into string-tagged
 * dispatch or query calls on a BridgeListener. attachToWebView must run first: it installs the
 * interface and records the placement id that getPlacement uses to look up the slot JSON in the
 * stored config. The forwarding methods do nothing until setListener is called, since each one
 * checks the listener for null. A few methods act directly: getBasicFields builds common request
 * parameters, and openApp, openBrowser and openWebview start activities from the application
 * context. setOrientation caches its value for getOrientation.
 */
package com.mibera.sdk.core;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.mibera.sdk.AdtActivity;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WebJsBridge {

    public static final String LOG_TAG = "o3: ";
    /**
     * Returned to the page unchanged by getCampaign; null until setCampaign is called.
     */
    public String campaign;
    public BridgeListener listener;
    /**
     * Set by attachToWebView and used as the lookup key in getPlacement.
     */
    public String placement;

    /**
     * Last value the page passed to setOrientation; 0 until then.
     */
    public int orientation;

    public WebJsBridge() { }

    @SuppressLint("JavascriptInterface")
    public void attachToWebView(String placementId, WebView webView) {
        if (webView == null) {
            return;
        }

        this.placement = placementId;
        // Removing first means a re-attach replaces any object already registered under sdk on
        // this WebView.
        webView.removeJavascriptInterface("sdk");
        webView.addJavascriptInterface(this, "sdk");
    }

    public void setListener(BridgeListener listener) {
        this.listener = listener;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public int getOrientation() {
        return this.orientation;
    }

    /**
     * Android calls JavascriptInterface methods on a WebView background thread, not the main
     * thread, so the listener receives these dispatches off the UI thread.
     */
    @JavascriptInterface
    public void addEvent(final String paramsJson) {
        Log2.log(LOG_TAG + "method : addEvent(), " + paramsJson);
        if (this.listener != null) {
            this.listener.dispatch("add_event", paramsJson);
        }
    }

    @JavascriptInterface
    public void addRewarded() {
        Log2.log(LOG_TAG + "addRewarded : sendReward()");
        if (this.listener != null) {
            this.listener.dispatch("add_rewarded");
        }
    }

    @JavascriptInterface
    public void click() {
        Log2.log(LOG_TAG + "method : click()");
        if (this.listener != null) {
            this.listener.dispatch("click");
        }
    }

    /**
     * This overload takes an argument and is dispatched under a different tag, click_with_url,
     * than the no-argument click.
     */
    @JavascriptInterface
    public void click(final String paramsJson) {
        Log2.log(LOG_TAG + "method : click " + paramsJson);
        if (this.listener != null) {
            this.listener.dispatch("click_with_url", paramsJson);
        }
    }

    @JavascriptInterface
    public void clickCampaign(String eventTag) {
        Log2.log(LOG_TAG + "method : clickCampaign(), " + eventTag);
        if (this.listener != null) {
            this.listener.dispatch("click_campaign", eventTag);
        }
    }

    @JavascriptInterface
    public void close() {
        Log2.log(LOG_TAG + "method : close()");
        if (this.listener != null) {
            this.listener.dispatch("close");
        }
    }

    /**
     * Any exception while building the parameters yields the string {}, so the page always gets
     * JSON it can parse.
     */
    @JavascriptInterface
    public String getBasicFields() {
        try {
            Log2.log(LOG_TAG + "method : getBasicFields()");
            return RequestBuilder.buildCommonParams().toString();
        } catch (Exception e) {
            return "{}";
        }
    }

    @JavascriptInterface
    public String getCampaign() {
        return this.campaign;
    }

    /**
     * Returns the raw json string of the slot stored under this.placement. It returns {} when no
     * config is stored, the placements map is null, or the id is absent.
     */
    @JavascriptInterface
    public String getPlacement() {
        Log2.log(LOG_TAG + "method : getPlacement()");
        ConfigResponse configResponse = (ConfigResponse) SdkConfig.ConfigStore.INSTANCE.get("Config");
        if (configResponse == null) {
            return "{}";
        }

        Map<String, AdSlot> placements = configResponse.placements;
        if (placements == null || !placements.containsKey(this.placement)) {
            return "{}";
        }
        return placements.get(this.placement).json;
    }

    @JavascriptInterface
    public void hideClose() {
        Log2.log(LOG_TAG + "method : hideClose()");
        if (this.listener != null) {
            this.listener.dispatch("hide_close");
        }
    }

    /**
     * Returns false when no listener is set, so the page sees "not ready" rather than an error.
     */
    @JavascriptInterface
    public boolean isVideoReady() {
        Log2.log(LOG_TAG + "method : isVideoReady()");
        if (this.listener != null) {
            return this.listener.query("is_video_ready");
        }
        return false;
    }

    /**
     * url and timestamp are passed through unchanged as two separate dispatch arguments.
     */
    @JavascriptInterface
    public void loadUrl(String url, long timestamp) {
        Log2.log(LOG_TAG + "method : loadUrl(), "+url+", "+timestamp);
        if (this.listener != null) {
            this.listener.dispatch("load_url", url, timestamp);
        }
    }

    @JavascriptInterface
    public void loadVideo() {
        Log2.log(LOG_TAG + "method : loadVideo()");
        if (this.listener != null) {
            this.listener.dispatch("load_video");
        }
    }

    /**
     * Replies with a JSON status: code 0 on launch, 1 for an empty package name, 2 when no launch
     * intent exists, and 3 with the exception text on any other failure. Only code 0 omits err.
     * For example, openApp("") returns {"code":1,"err":"appIdEmpty"}.
     */
    @JavascriptInterface
    public String openApp(String packageName) {
        JSONObject jsonObject = new JSONObject();

        try {
            Log2.log(LOG_TAG + "method : openApp, params: " + packageName);

            if (TextUtils.isEmpty(packageName)) {
                jsonObject.put("code", 1);
                jsonObject.put("err", "appIdEmpty");
                return jsonObject.toString();
            }

            Intent launchIntent = DeviceInfo.getLaunchIntent(AdUtil.getApplication(), packageName);
            if (launchIntent == null) {
                jsonObject.put("code", 2);
                jsonObject.put("err", "intentNotFound");
                return jsonObject.toString();
            }

            AdUtil.getApplication().startActivity(launchIntent);
            jsonObject.put("code", 0);
            return jsonObject.toString();
        } catch (Exception e) {
            // The report happens before the error reply is built. If even that put throws, the
            // reply may lack code or err.
            ErrorReporter.getInstance().report(e);
            try {
                jsonObject.put("code", 3);
                jsonObject.put("err", e.toString());
            } catch (JSONException ignored) { }
            return jsonObject.toString();
        }
    }

    /**
     * Opens url with ACTION_VIEW. FLAG_ACTIVITY_NEW_TASK is needed because the start comes from
     * the application context, not from an activity.
     */
    @JavascriptInterface
    public void openBrowser(String url) {
        Log2.log(LOG_TAG + "method : openBrowser(), " + url);
        Context context = AdUtil.getApplication();
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    /**
     * Starts AdtActivity from the application context, passing the url and an isWebView flag set
     * to true as extras.
     */
    @JavascriptInterface
    public void openWebview(String url) {
        Log2.log(LOG_TAG + "method : openWebview(), " + url);
        Context context = AdUtil.getApplication();
        Intent intent = new Intent(context, AdtActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        intent.putExtra("isWebView", true);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public boolean playVideo() {
        Log2.log(LOG_TAG + "method : playVideo()");
        if (this.listener != null) {
            return this.listener.query("play_video");
        }
        return false;
    }

    @JavascriptInterface
    public void refreshAd(long timestamp) {
        Log2.log(LOG_TAG + "method : refreshAd(), " + timestamp);
        if (this.listener != null) {
            this.listener.dispatch("refresh_ad", timestamp);
        }
    }

    @JavascriptInterface
    public void resetPage(long timestamp) {
        Log2.log(LOG_TAG + "method : resetPage(), " + timestamp);
        if (this.listener != null) {
            this.listener.dispatch("reset_page", timestamp);
        }
    }

    @JavascriptInterface
    public void sendReward(String paramsJson) {
        Log2.log(LOG_TAG + "method : sendReward(), " + paramsJson);
        if (this.listener != null) {
            this.listener.dispatch("send_reward", paramsJson);
        }
    }

    /**
     * The value is stored before dispatching, so getOrientation returns the new value even when no
     * listener is set.
     */
    @JavascriptInterface
    public void setOrientation(int orientation) {
        Log2.log(LOG_TAG + "method : setOrientation(), " + orientation);
        this.orientation = orientation;

        if (this.listener != null) {
            this.listener.dispatch("set_orientation", orientation);
        }
    }

    @JavascriptInterface
    public void setOwLoadStatus(String status) {
        Log2.log(LOG_TAG + "method : setOwLoadStatus(), " + status);
        if (this.listener != null) {
            this.listener.dispatch("set_ow_load_status", status);
        }
    }

    @JavascriptInterface
    public void showClose() {
        Log2.log(LOG_TAG + "method : showClose()");
        if (this.listener != null) {
            this.listener.dispatch("show_close");
        }
    }

    /**
     * progress is forwarded as the raw int the page sent.
     */
    @JavascriptInterface
    public void videoProgress(int progress) {
        Log2.log(LOG_TAG + "addRewarded : videoProgress(), " + progress);
        if (this.listener != null) {
            this.listener.dispatch("video_progress", progress);
        }
    }

    @JavascriptInterface
    public void wvClick() {
        Log2.log(LOG_TAG + "method : wvClick ");
        if (this.listener != null) {
            this.listener.dispatch("wv_click");
        }
    }
}
