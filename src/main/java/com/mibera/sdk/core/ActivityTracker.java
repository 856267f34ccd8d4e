/*
 * Keeps a process-wide reference to the activity that most recently resumed. The single instance
 * is created lazily through Holder and must be hooked into the Application with register before
 * lifecycle events reach it. After that, onActivityResumed stores each resumed activity, and
 * onActivityDestroyed clears the reference only when the destroyed activity is the one held.
 * Pausing or stopping leaves the reference in place.
 */
package com.mibera.sdk.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Atomic so that reads from other threads see the latest set; null until the first resume
     * after register, and again after the held activity is destroyed.
     */
    public AtomicReference<Activity> currentActivity = new AtomicReference<>(null);

    /**
     * The argument is ignored; Holder passes null.
     */
    public ActivityTracker(ActivityTrackerArgs activityTrackerArgs) {
    }

    /**
     * Holder's field is built when Holder is first touched, so the instance is created on the
     * first call here.
     */
    public static ActivityTracker getInstance() {
        return Holder.instance;
    }

    public void register() {
        // Any exception from looking up the Application or registering is reported and swallowed,
        // which leaves the tracker without lifecycle events.
        try {
            (AdUtil.getApplication()).registerActivityLifecycleCallbacks(this);
        } catch(Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log2.d("onActivityResumed: " + activity.toString());
        Activity mainActivity = this.currentActivity.get();
        // Comparison is by identity; after this check the reference always equals the resumed
        // activity.
        if (mainActivity == null || mainActivity != activity)
            this.currentActivity.set(activity);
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
        Log2.d("onActivityDestroyed: " + activity.toString());
        Activity mainActivity = currentActivity.get();
        // Identity check: if another activity has resumed since, its reference is kept rather than
        // cleared.
        if (mainActivity == activity)
            currentActivity.set(null);
    }

    public static final class Holder {
        public static final ActivityTracker instance = new ActivityTracker((ActivityTrackerArgs) null);
    }

}
