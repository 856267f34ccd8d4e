/*
 * Serves as one callback object for several unrelated listener interfaces. Each method casts
 * target to the type it expects, so an instance must be built with a target that matches the
 * callback it is registered for, or the cast throws ClassCastException. Only accept reads kind.
 */
package app.support;

import android.app.Activity;
import android.util.Log;

import linkbingx.LinkBingxPresenter;
import linkbingx.LinkBingxView;
import app.base.BasePresenter;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import ke.OkxConfirmPresenter;
import ke.OkxConfirmView;
import permission.PermissionUtils;
import app.promo.CalendarHelper;
import app.promo.AdVideoManager;
import app.promo.TrackingApi;
import app.promo.WatchAdTask;
import account.session.AppComponent;
import callback.StringBooleanListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.taltevex.taltevex.mvp.settings.SettingsActivity;
import com.zcw.togglebutton.ToggleButton;
import notify.PushTokenStore;

public final class ListenerAdapter
        implements StringBooleanListener, ToggleButton.OnToggleChanged, Action, Consumer, OnCompleteListener {

    public final int kind;
    public final Object target;

    public ListenerAdapter(Object obj, int switchId) {
        this.kind = switchId;
        this.target = obj;
    }

    @Override
    public final void onValueChanged(String str, boolean z) {
        // Posts a WatchAdTask to the activity's UI thread, carrying the received string and flag.
        Activity activity = (Activity) this.target;
        StringBooleanListener listener = AdVideoManager.onCallback;
        Intrinsics.checkNotNullParameter(activity, "$context");
        activity.runOnUiThread(new WatchAdTask(activity, str, z));
    }

    @Override
    public final void accept(Object obj) {
        Disposable apiResult;
        // Kind 2 has its own branch and every other value falls to default; the two branches cast
        // target to different presenter types, and each tells its view that a request started.
        switch (kind) {
            default:
                OkxConfirmPresenter okxConfirmPresenter =
                        (OkxConfirmPresenter) this.target;
                apiResult = (Disposable) obj;
                ((OkxConfirmView) okxConfirmPresenter.view).onRequestStarted();
                return;
            case 2:
                LinkBingxPresenter linkBingxPresenter =
                        (LinkBingxPresenter) this.target;
                apiResult = (Disposable) obj;
                ((LinkBingxView) linkBingxPresenter.view).onRequestStarted();
                return;
        }
    }

    public final void onToggle(boolean isOn) {
        SettingsActivity settingsActivity = (SettingsActivity) this.target;
        int i = SettingsActivity.DEFAULT_TAB;
        settingsActivity.getClass();
        // A request for read and write calendar access, under request code 9999, happens only when
        // the switch turns on without calendar permission; turning it off, or on with permission
        // granted, does nothing here.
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
        // On failure the error is logged and the stored token stays as it was.
        if (!task.isSuccessful()) {
            Log.w("FcmMgr", "Fetching FCM registration token failed", task.getException());
            return;
        }
        String str = (String) task.getResult();
        Intrinsics.checkNotNullExpressionValue(str, "token");
        // A successful token is always stored, but it is uploaded only while a user is logged in.
        pushTokenStore.token = str;
        if (AppComponent.Holder.INSTANCE.isLoggedIn()) {
            TrackingApi.uploadFcmToken(str);
        }
    }

    /**
     * Tells the presenter's view that the network is connected; target must be a BasePresenter.
     */
    @Override
    public final void run() {
        ((BasePresenter) this.target).view.onNetworkConnected();
    }
}
