package com.taltevex.taltevex;

import android.app.Application;
import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.tencent.mmkv.MMKV;

import java.util.Map;

import account.session.AppComponent;
import lifecycle.ActivityTracker;
import storage.kv.KeyValueStore;

/**
 * The application: keeps the app context for code that has none at hand and opens the key-value
 * store before any screen reads it.
 */
public class TalteVexApp extends Application {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        MMKV.initialize(this);
        KeyValueStore.Holder.instance.kv = MMKV.defaultMMKV();
        AppComponent.Holder.INSTANCE.init(this);
        registerActivityLifecycleCallbacks(new ActivityTracker());
        // The install's media source and inviter, reported once a user is signed in
        // (TrackingApi.loadTaltevexLink). The maker's AppsFlyer key is not in the sources.
        AppsFlyerLib.getInstance().init("", new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                Object source = conversionData.get("media_source");
                Object inviter = conversionData.get("af_referrer_customer_id");
                if (source != null) {
                    AppComponent.Holder.INSTANCE.pendingMediaSource = source.toString();
                }
                if (inviter != null) {
                    AppComponent.Holder.INSTANCE.pendingReferralCode = inviter.toString();
                }
            }

            @Override
            public void onConversionDataFail(String error) {
            }
        }, this);
        AppsFlyerLib.getInstance().start(this);
    }
}
