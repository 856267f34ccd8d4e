package com.taltevex.taltevex;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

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
    }
}
