package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for AppsFlyer's attribution (AppsFlyer SDK; its attribution needs AppsFlyer's servers
 * and the maker's keys): the conversion data is read from the link that the app was opened with,
 * the data of the first screen's intent. A long invite link carries the media source (pid) and the
 * inviter (af_referrer_customer_id); the short form https://invite.example/s/<handle> carries the
 * inviter's handle.
 */
public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private AppsFlyerConversionListener listener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.listener = listener;
        return this;
    }

    /** Hands the listener the conversion data once the first screen is created. */
    public void start(Context context) {
        Application app = (Application) context.getApplicationContext();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                app.unregisterActivityLifecycleCallbacks(this);
                if (listener != null) {
                    listener.onConversionDataSuccess(conversionData(activity.getIntent().getData()));
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static Map<String, Object> conversionData(Uri link) {
        Map<String, Object> data = new HashMap<>();
        if (link == null || link.isOpaque()) {
            return data;
        }
        String source = link.getQueryParameter("pid");
        String inviter = link.getQueryParameter("af_referrer_customer_id");
        List<String> path = link.getPathSegments();
        if (inviter == null && path.size() == 2 && path.get(0).equals("s")) {
            // a second short link of the same user is <handle>-<n>
            inviter = path.get(1).split("-")[0];
        }
        if (source != null) {
            data.put("media_source", source);
        }
        if (inviter != null) {
            data.put("af_referrer_customer_id", inviter);
        }
        return data;
    }
}
