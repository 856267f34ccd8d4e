package com.taltevex.taltevex.mvp.main;

import android.os.Bundle;

import com.taltevex.taltevex.mvp.bonus.LimitedBonusActivity;

import analytics.AnalyticsEvent;
import api.ApiService;
import app.base.BaseActivity;

/**
 * Starting an airdrop task from outside the home tab: the tap is tracked with where it came from,
 * then the limited-bonus tasks open.
 */
public final class MissionHelper {
    private MissionHelper() {
    }

    /**
     * The tracking source of a task tap: where it was tapped, the task kind and the offer's
     * equity type, e.g. "dialog_3_2".
     */
    public static String trans(String source, int kind, int equityType) {
        return source + "_" + kind + "_" + equityType;
    }

    public static void clickAirdropTask(BaseActivity activity, String taskId, String source) {
        AnalyticsEvent event = new AnalyticsEvent("airdrop_task_click");
        event.params = new Bundle();
        event.params.putString("task_id", taskId);
        event.params.putString("source", source);
        ApiService.trackEvent(event);
        LimitedBonusActivity.start(activity);
    }
}
