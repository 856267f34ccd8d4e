package app.support;

import android.app.Activity;
import android.util.Log;

import app.bingx.LinkBingxPresenter;
import app.bingx.LinkBingxView;
import activation.ActivationBonusPresenter;
import app.checks.Intrinsics;
import app.functions.Action;
import app.functions.Consumer;
import app.net.ApiResult;
import ke.OkxConfirmPresenter;
import ke.OkxConfirmView;
import app.permission.PermissionUtils;
import app.promo.CalendarHelper;
import app.promo.PromoCallbacks;
import app.promo.TrackingApi;
import app.promo.WatchAdTask;
import account.session.AppComponent;
import callback.StringBooleanListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.taltevex.taltevex.mvp.settings.SettingsActivity;
import com.zcw.togglebutton.ToggleButton;
import notify.PushTokenStore;

/**
 * One adapter serves several callback types. Each method casts target to its own type, so target
 * must match the callback this instance is registered as.
 */
public final class ListenerAdapter
        implements StringBooleanListener, ToggleButton.c_2, Action, Consumer, OnCompleteListener {

    public final int kind;
    public final Object target;

    public ListenerAdapter(Object obj, int switchId) {
        this.kind = switchId;
        this.target = obj;
    }

    @Override
    public final void onValueChanged(String str, boolean z) {
        Activity activity = (Activity) this.target;
        StringBooleanListener listener = PromoCallbacks.listener;
        Intrinsics.checkNotNullParameter(activity, "$context");
        // The ad task always runs on the activity's UI thread, whatever thread delivers the
        // callback.
        activity.runOnUiThread(new WatchAdTask(activity, str, z));
    }

    @Override
    public final void accept(Object obj) {
        ApiResult apiResult;
        // Kind 2 expects a LinkBingxPresenter. Every other kind, including unknown ones, expects
        // an OkxConfirmPresenter and casts target to it.
        switch (kind) {
            default:
                OkxConfirmPresenter okxConfirmPresenter =
                        (OkxConfirmPresenter) this.target;
                apiResult = (ApiResult) obj;
                ((OkxConfirmView) okxConfirmPresenter.view).refresh();
                return;
            case 2:
                LinkBingxPresenter linkBingxPresenter =
                        (LinkBingxPresenter) this.target;
                apiResult = (ApiResult) obj;
                ((LinkBingxView) linkBingxPresenter.view).refresh();
                return;
        }
    }

    public final void b(boolean isOn) {
        SettingsActivity settingsActivity = (SettingsActivity) this.target;
        int i = SettingsActivity.DEFAULT_TAB;
        settingsActivity.getClass();
        // Permission is asked for only when switching on without calendar access. Switching off
        // requests nothing. Result code 9999 marks this request.
        if (isOn && !CalendarHelper.hasCalendarPermission(settingsActivity)) {
            PermissionUtils.requestPermissions(
                    settingsActivity,
                    new String[] {
                        "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"
                    },
                    9999);
        }
    }

    @Override
    public final void onComplete(Task task) {
        PushTokenStore pushTokenStore = (PushTokenStore) this.target;
        Intrinsics.checkNotNullParameter(pushTokenStore, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // On failure the stored token is left unchanged and nothing is uploaded.
        if (!task.isSuccessful()) {
            Log.w("FcmMgr", "Fetching FCM registration token failed", task.getException());
            return;
        }
        String str = (String) task.getResult();
        Intrinsics.checkNotNullExpressionValue(str, "token");
        pushTokenStore.token = str;
        // The token is always stored, but it is uploaded only while a session is logged in.
        if (AppComponent.Holder.INSTANCE.isLoggedIn()) {
            TrackingApi.uploadFcmToken(str);
        }
    }

    @Override
    public final void run() {
        ((ActivationBonusPresenter) this.target).view.onNetworkConnected();
    }
}
