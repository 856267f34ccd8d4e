/*
 * Public SDK entry point, held as a single instance. init uses the SdkInitializer flags to handle
 * repeat or concurrent calls, sets up logging, config, events and network monitoring, and then
 * runs doInit on the main looper. Interstitial and rewarded controllers are created on first
 * request and cached per placement id, so the ready, load and listener methods share one
 * controller per id. Settings getters and setters go through SdkSettings. reportIapPurchase
 * validates its input and posts an IAP payload to the configured placements URL.
 */
package com.mibera.sdk.core;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibera.sdk.InitCallback;
import com.mibera.sdk.interstitial.InterstitialAdListener;
import com.mibera.sdk.utils.error.AdTimingError;
import com.mibera.sdk.utils.error.ErrorBuilder;
import com.mibera.sdk.video.RewardedVideoListener;

import java.util.HashMap;
import java.util.Map;

public final class MibeRaManager {

    /**
     * Filled only by getInterstitialController and getRewardedController, one controller per
     * placement id.
     */
    public final Map<String, InterstitialAdImp> interstitialAds = new HashMap<>();
    public final Map<String, RewardedVideoController> rewardedAds = new HashMap<>();
    public boolean enabled = true;
    /**
     * Returned as is by getCurrency; reportIapPurchase takes its currency as a parameter and does
     * not change this field.
     */
    public String currency = null;

    private MibeRaManager() {

    }

    @NonNull
    public String getSdkVersion() {
        return "6.9.6";
    }

    /**
     * Lazy holder: INSTANCE is created once, when this class is first initialized.
     */
    public static final class InstanceHolder {
        public static final MibeRaManager INSTANCE = new MibeRaManager();
    }

    @MainThread
    public void init(@NonNull Context context, @NonNull String appKey, @Nullable InitCallback callback) {
        // Branch order matters: an initialized SDK answers the callback at once, even if context
        // is null. A call made while initializing returns without storing its callback.
        if (SdkInitializer.initialized.get()) {
            // already initialized
            SdkInitializer.notifyCallback(callback);

        } else if (SdkInitializer.initializing.get()) {
            // sdk is being initialized
            return;

        } else if (context == null) {
            // This path leaves initializing unset, so a later call with a non-null context can
            // still start initialization.
            AdTimingError error = ErrorBuilder.build(105);
            Log2.e(error.toString() + ", init failed because activity is null");
            SdkInitializer.notifyError(error);

        } else {
            // Set before any setup, so a re-entrant call takes the initializing branch; startTime
            // and callback are recorded on SdkInitializer.
            SdkInitializer.initializing.set(true);
            SdkInitializer.startTime = System.currentTimeMillis();
            SdkInitializer.callback = callback;

            // The application context is cast to Application and kept in AdUtil for the setup
            // steps below.
            AdUtil.application = (Application) context.getApplicationContext();

            Log2.init(AdUtil.application, false);
            ErrorReporter.getInstance().init();
            ResourceCache.clear();
            ActivityTracker.getInstance().register();
            Context appContext = context.getApplicationContext();
            // ConfigStore is initialized here, before the AppKey put below writes to it.
            ConfigStore.Holder.INSTANCE.init(appContext);

            // loads the session tracker instance
            SessionTracker sessionTracker = SessionTracker.Holder.INSTANCE;

            ConfigStore.Holder.INSTANCE.put("AppKey", appKey);
            EventManager.Holder.INSTANCE.init(appContext);
            // Event 100 is tracked only after EventManager has been given the context.
            EventManager.Holder.INSTANCE.track(100, null);
            NetworkMonitor.Holder.INSTANCE.registerReceiver(appContext);

            // On the main looper doInit runs synchronously; on any other thread, including one
            // with no looper (myLooper returns null), an InitTask is passed to runOnMainThread.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                SdkInitializer.doInit(context, appKey);
            } else {
                AdUtil.runOnMainThread(new InitTask(context, appKey));
            }
        }
    }

    public PrivacyInfo getConfig() {
        // Returns the shared privacyInfo object, not a copy made here.
        return SdkSettings.Holder.INSTANCE.privacyInfo;
    }

    public Boolean getDebugMode() {
        // Reads privacyInfo.ageRestricted.
        return SdkSettings.Holder.INSTANCE.privacyInfo.ageRestricted;
    }

    public void setDebugMode(boolean debugMode) {
        SdkSettings.Holder.INSTANCE.setDebugMode(debugMode);
    }

    public Boolean getTrackingEnabled() {
        // Reads privacyInfo.userConsent.
        return SdkSettings.Holder.INSTANCE.privacyInfo.userConsent;
    }

    public void setTrackingEnabled(boolean enabled) {
        SdkSettings.Holder.INSTANCE.setTrackingEnabled(enabled);
    }

    public void setUserId(@Nullable String userId) {
        SdkSettings.Holder.INSTANCE.setUserId(userId);
    }

    public String getCurrency() {
        return currency;
    }

    public Integer getUserAge() {
        return SdkSettings.Holder.INSTANCE.privacyInfo.userAge;
    }

    public boolean isInitialized() {
        return SdkInitializer.initialized.get();
    }
    /**
     * Fetching the controller creates and caches one for an unknown id, so even a readiness check
     * adds a map entry. Event 502 is reported when ready and 503 otherwise.
     */
    public boolean isInterstitialReady(@NonNull final String placementId) {
        InterstitialAdImp ad = getInterstitialController(placementId);
        boolean ready = ad != null && ad.isReady();
        AdUtil.reportEventError(ready ? 502 : 503, placementId, null);

        return ready;
    }

    public void loadInterstitial(@NonNull final String placementId) {
        // Event 501 is reported first; then show is called on the controller, which is created if
        // absent.
        AdUtil.reportEventError(501, placementId, null);
        InterstitialAdImp ad = getInterstitialController(placementId);
        if (ad != null) {
            ad.show();
        }
    }

    public boolean isRewardedVideoReady(@NonNull final String placementId) {
        // Same as isInterstitialReady but for the rewarded map, with events 502 and 503.
        RewardedVideoController ad = getRewardedController(placementId);
        boolean ready = ad != null && ad.isReady();
        AdUtil.reportEventError(ready ? 502 : 503, placementId, null);

        return ready;
    }

    public void loadRewardedVideo(@NonNull final String placementId) {
        // Reports 501, then calls play on the rewarded controller.
        AdUtil.reportEventError(501, placementId, null);
        RewardedVideoController ad = getRewardedController(placementId);
        if (ad != null) {
            ad.play();
        }
    }

    public Boolean getLogEnabled() {
        // Reads privacyInfo.usPrivacyLimit.
        return SdkSettings.Holder.INSTANCE.privacyInfo.usPrivacyLimit;
    }

    public void setLogEnabled(boolean logEnabled) {
        SdkSettings.Holder.INSTANCE.setLogEnabled(logEnabled);
    }

    public void reportIapPurchase(float iapNumber, @NonNull String currency) {
        // Amounts under 0.0001 are rejected, negatives included; for example 0.00005f logs and
        // returns.
        if (0.0001F > iapNumber) {
            Log2.e("iapNumber  is zero");
            return;
        }
        if (TextUtils.isEmpty(currency)) {
            Log2.e("currency is null");
            return;
        }

        final String quantity = String.valueOf(iapNumber);
        // quantity is the argument as text (4.99f gives "4.99"); value comes from
        // AdUtil.getIapNumber, not from the argument.
        final String value = String.valueOf(AdUtil.getIapNumber());

        // One IapCallback receives the HTTP result and each local failure message.
        IapCallback callback = new IapCallback();
        try {
            AppConfig appConfig = ConfigStore.Holder.INSTANCE.get("Config");
            // A request is sent only when the "Config" entry has placements with a non-empty URL;
            // otherwise "empty Url" is reported.
            if (appConfig != null && appConfig.placements != null && !TextUtils.isEmpty(appConfig.placements.getUrl())) {
                        String iapUrl = RequestParams.buildAdUrl(appConfig.placements.getUrl());

                        Log2.i(String.format("iap url : %s", iapUrl));

                        HttpHeaders headers = AdUtil.createDefaultHeaders();

                        byte[] iapParamsBytes = RequestParams.buildPayload(3, currency, quantity, value);

                        // A null payload is reported as a failure and no request is sent.
                        if (iapParamsBytes == null) {
                            callback.onFailure("Iap param is null");
                        } else {
                            RequestBody body = new RequestBody(iapParamsBytes);
                            HttpRequest.HttpRequestBuilder builder = AdUtil.createPostRequest();
                            builder.url = iapUrl;
                            builder.body = body;
                            builder.headers = headers;
                            // Timeouts are in milliseconds: 30 s to connect, 60 s to read.
                            builder.connectTimeout = 30000;
                            builder.readTimeout = 60000;
                            builder.callback = callback;
                            builder.send(AdUtil.getApplication());

                        }

                    } else {
                        callback.onFailure("empty Url");
                    }

        } catch (Exception e) {
            // Any exception while building or sending is logged, passed to ErrorReporter, and
            // given to the callback as "httpIAP error".
            Log2.e("HttpIAP error ", e);
            ErrorReporter.getInstance().report(e);
            callback.onFailure("httpIAP error");
        }
    }

    public void setInterstitialListener(@NonNull final String placementId, InterstitialAdListener listener) {
        if (TextUtils.isEmpty(placementId)) {
            return ;
        }
        // The controller is created if absent, so a listener can be attached before any load or
        // show.
        InterstitialAdImp ad = getInterstitialController(placementId);
        if (ad != null) {
            ad.adListeners.interstitialListener = listener ;
        }
    }

    public void setRewardedVideoListener(@NonNull final String placementId, RewardedVideoListener listener) {
        if (TextUtils.isEmpty(placementId)) {
            return ;
        }
        RewardedVideoController ad = getRewardedController(placementId);
        if (ad != null) {
            ad.adListeners.rewardedListener = listener ;
        }
    }

    public void setTimeout(int duration) {
        SdkSettings.Holder.INSTANCE.setTimeout(duration);
    }

    /**
     * For example, the first call with "p1" creates and stores a controller; later calls with "p1"
     * return that same instance.
     */
    public final InterstitialAdImp getInterstitialController(String posId) {
        InterstitialAdImp ad = null;
        if(!interstitialAds.containsKey(posId)) {
            ad = new InterstitialAdImp(posId) ;
            interstitialAds.put(posId, ad) ;
        } else {
            ad = interstitialAds.get(posId) ;
        }
        return ad ;
    }

    /**
     * Same get-or-create as getInterstitialController, for the rewarded map.
     */
    public final RewardedVideoController getRewardedController(String posId){
        RewardedVideoController ad = null;
        if(!rewardedAds.containsKey(posId)) {
            ad = new RewardedVideoController(posId) ;
            rewardedAds.put(posId, ad) ;
        } else {
            ad = rewardedAds.get(posId) ;
        }
        return ad ;
    }

}
