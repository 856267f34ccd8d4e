package app.tasks;

/* Imports of the code kept as text below:
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;

import adid.AdIdCallback;
*/
import checkin.CheckInInfo;
import com.taltevex.taltevex.mvp.rewards.DailyRewardsActivity;
import app.dialog.RewardsDoubleDialog;
/* Imports of the code kept as text below:
import app.events.AppEvent;
import app.events.AppEventListener;
import checkin.CheckInInfo;
import collections.ArraySearch;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.openmediation.sdk.utils.device.AdvertisingIdClient;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlaybackRate;
import com.taltevex.taltevex.mvp.rewards.DailyRewardsActivity;
import com.taltevex.taltevex.mvp.splash.SplashActivity;
import compat.CaptureSessionCallbacks;
import compat.DeviceCallbacks;
import compat.SessionCallbackDispatcher;
import graph.RequestBatch;
import indexing.ViewIndexer;
*/
import listeners.RewardsDialogHandler;
import runtime.NullChecks;
/* Imports of the code kept as text below:
import listeners.SplashExitHandler;
import observe.FutureBridge;
import preview.SurfaceProviderImpl;
import retry.EventRetryState;
import runtime.NullChecks;
import splash.SplashController;
import splash.SplashScreenViewProvider;
import view.dispatch.ListenerHost;
import view.listener.DispatchListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
*/

/**
 * Holds a deferred task selected by kind. first and second are cast to whatever that kind
 * expects. Its one creator, DailyRewardsActivity, passes 19: the rewards dialog opens.
 */
public final class MultiTaskRunnable2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiTaskRunnable2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
/* Out of the build (see README): code that no app code reaches and that cannot compile here, kept as text only:
            case 0: {
                Surface surface = (Surface) this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                // Both objects are released, and neither may be used after this runs.
                surface.release();
                surfaceTexture.release();
                return;
            }
            case 1: {
                AdIdServiceConnection connection = (AdIdServiceConnection) this.first;
                SdkConfig config = (SdkConfig) this.second;
                AdIdRegistry registry = connection.registry;
                // The connection is dropped from both lists under the registry lock so the two
                // removals happen together. The callbacks below run after the lock is released.
                synchronized (registry.lock) {
                    registry.pendingConnections.remove(connection);
                    registry.activeConnections.remove(connection);
                }
                connection.onSessionClosed(config);
                connection.stateListener.onClosed(config);
                return;
            }
            case 2: {
                CaptureSessionCallbacks.SessionCallback captureCallback = (CaptureSessionCallbacks.SessionCallback) this.first;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.second;
                SessionCallbackDispatcher.dispatch(captureCallback.delegate, cameraCaptureSession);
                return;
            }
            case 3: {
                DeviceCallbacks.ExecutorCallback openCallback = (DeviceCallbacks.ExecutorCallback) this.first;
                CameraDevice cameraDevice = (CameraDevice) this.second;
                openCallback.callback.onOpened(cameraDevice);
                return;
            }
            case 4: {
                androidx.camera.core.r_2 primary = (androidx.camera.core.r_2) this.first;
                androidx.camera.core.r_2 secondary = (androidx.camera.core.r_2) this.second;
                androidx.camera.core.g_2.d_2 defaults = androidx.camera.core.g_2.p;
                primary.a();
                // secondary is optional, and a null one is skipped.
                if (secondary != null) {
                    secondary.a();
                    return;
                }
                return;
            }
            case 5: {
                androidx.camera.core.o_2 value = (androidx.camera.core.o_2) this.first;
                FutureBridge.Completer completer = (FutureBridge.Completer) this.second;
                // A null value throws here instead of completing the future with null.
                value.getClass();
                completer.complete(value);
                return;
            }
            case 6: {
                androidx.camera.core.s_2.h_2 provider = (androidx.camera.core.s_2.h_2) this.first;
                androidx.camera.core.s_2.g_2 request = (androidx.camera.core.s_2.g_2) this.second;
                ((SurfaceProviderImpl) provider).a(request);
                return;
            }
            case 7: {
                SplashScreenViewProvider splashScreenViewProvider = (SplashScreenViewProvider) this.first;
                SplashController.ExitListener finalListener = (SplashController.ExitListener) this.second;
                NullChecks.checkParameter(splashScreenViewProvider, "$splashScreenViewProvider");
                NullChecks.checkParameter(finalListener, "$finalListener");
                // The splash view is raised to the front before the activity navigates to the next
                // screen.
                splashScreenViewProvider.impl.getView().bringToFront();
                SplashActivity activity = (SplashActivity) ((SplashExitHandler) finalListener).activity;
                int i = SplashActivity.REQUEST_CODE;
                NullChecks.checkParameter(activity, "this$0");
                activity.navigateNext();
                return;
            }
            case 8:
                com.applovin.exoplayer2.b.g_2.a_2.d((com.applovin.exoplayer2.b.g_2.a_2) this.first, (Exception) this.second);
                return;
            case 9:
                com.applovin.exoplayer2.l.w_2.a((com.applovin.exoplayer2.l.w_2) this.first, (com.applovin.exoplayer2.l.w_2.b_2) this.second);
                return;
            case 10:
                com.applovin.exoplayer2.m.n_2.a_2.e((com.applovin.exoplayer2.m.n_2.a_2) this.first, (com.applovin.exoplayer2.c.e_2) this.second);
                return;
            case 11: {
                ArrayList callbacks = (ArrayList) this.first;
                RequestBatch requests = (RequestBatch) this.second;
                NullChecks.checkParameter(callbacks, "$callbacks");
                NullChecks.checkParameter(requests, "$requests");
                // Per-request callbacks run first, each with its response, and a null response
                // throws. Batch-level callbacks run only after all of them.
                Iterator it = callbacks.iterator();
                while (it.hasNext()) {
                    Pair pair = (Pair) it.next();
                    GraphRequest.b_2 callback = (GraphRequest.b_2) pair.first;
                    Object response = pair.second;
                    NullChecks.checkValue(response, "pair.second");
                    callback.a((GraphResponse) response);
                }
                Iterator it2 = requests.callbacks.iterator();
                while (it2.hasNext()) {
                    ((RequestBatch.Callback) it2.next()).onBatchCompleted(requests);
                }
                return;
            }
            case 12: {
                Context context = (Context) this.first;
                com.facebook.appevents.h_2 logger = (com.facebook.appevents.h_2) this.second;
                NullChecks.checkParameter(context, "$context");
                NullChecks.checkParameter(logger, "$logger");
                Bundle bundle = new Bundle();
                // classNames and flagKeys are parallel arrays of 11 entries. Index i pairs class i
                // with key i and with bit i of the bitmask.
                String[] classNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] flagKeys = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                int index = 0;
                int bitmask = 0;
                while (true) {
                    int next = index + 1;
                    String className = classNames[index];
                    String flagKey = flagKeys[index];
                    try {
                        // Class.forName succeeds only if the class is present. A missing class
                        // leaves its flag out of the bundle and its bit clear.
                        Class.forName(className);
                        bundle.putInt(flagKey, 1);
                        bitmask |= 1 << index;
                    } catch (ClassNotFoundException ignored) {
                    }
                    // next exceeds 10 only after index 10, the last of the 11 entries, has been
                    // probed. For example, if only the first and third classes are found, bitmask
                    // = 1 | 4 = 5.
                    if (next > 10) {
                        SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                        // The event is logged only when the bitmask differs from the stored one.
                        // With a stored default of 0, a run that finds no classes logs nothing.
                        if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                            sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                            logger.c("fb_sdk_initialize", bundle);
                            return;
                        }
                        return;
                    }
                    index = next;
                }
            }
            case 13: {
                String key = (String) this.first;
                String value = (String) this.second;
                com.facebook.appevents.l_2 store = com.facebook.appevents.l_2.a;
                NullChecks.checkParameter(key, "$key");
                NullChecks.checkParameter(value, "$value");
                if (!com.facebook.appevents.l_2.d.get()) {
                    com.facebook.appevents.l_2.a.a();
                }
                SharedPreferences sharedPreferences = com.facebook.appevents.l_2.c;
                // If c is still null, execution stops here and nothing is written.
                if (sharedPreferences == null) {
                    NullChecks.throwUninitialized("sharedPreferences");
                    throw null;
                }
                sharedPreferences.edit().putString(key, value).apply();
                return;
            }
            case 14: {
                Integer eventId = (Integer) this.first;
                List processedEvents = (List) this.second;
                NullChecks.checkParameter(processedEvents, "$processedEvents");
                // An event is retried only if its code is in retryCodes and not in skipCodes;
                // skipCodes wins. After 5 retries the pending queue is dropped and the count
                // reset. Otherwise the events go back at the front of the queue, ahead of newer
                // ones.
                if (!ArraySearch.contains(EventRetryState.skipCodes, eventId) && ArraySearch.contains(EventRetryState.retryCodes, eventId)) {
                    if (EventRetryState.retryCount >= 5) {
                        EventRetryState.pendingEvents().clear();
                        EventRetryState.retryCount = 0;
                        return;
                    }
                    EventRetryState.pendingEvents().addAll(0, processedEvents);
                    EventRetryState.retryCount++;
                    return;
                }
                return;
            }
            case 15: {
                ViewIndexer indexer = (ViewIndexer) this.first;
                TimerTask indexingTask = (TimerTask) this.second;
                String tag = ViewIndexer.TAG;
                NullChecks.checkParameter(indexer, "this$0");
                NullChecks.checkParameter(indexingTask, "$indexingTask");
                try {
                    Timer timer = indexer.timer;
                    // The old timer is cancelled first so only one indexing schedule is active.
                    // The task runs at once and then every 1000 ms. A TimerTask can be scheduled
                    // only once, so scheduling it again throws IllegalStateException, which is
                    // caught and logged below.
                    if (timer != null) {
                        timer.cancel();
                    }
                    indexer.pending = null;
                    Timer timer2 = new Timer();
                    timer2.scheduleAtFixedRate(indexingTask, 0L, 1000L);
                    indexer.timer = timer2;
                    return;
                } catch (Exception e) {
                    Log.e(tag, "Error scheduling indexing job", e);
                    return;
                }
            }
            case 16: {
                Map.Entry eachEntry = (Map.Entry) this.first;
                AppEvent event = (AppEvent) this.second;
                ((AppEventListener) eachEntry.getKey()).onEvent(event);
                return;
            }
            case 17: {
                ListenerHost host = (ListenerHost) this.first;
                PlayerConstants$PlaybackRate playbackRate = (PlayerConstants$PlaybackRate) this.second;
                NullChecks.checkParameter(host, "this$0");
                NullChecks.checkParameter(playbackRate, "$playbackRate");
                // Every registered listener gets the player instance and the new rate.
                Iterator it3 = host.view.getListeners().iterator();
                while (it3.hasNext()) {
                    ((DispatchListener) it3.next()).onPlaybackRate(host.view.getInstance(), playbackRate);
                }
                return;
            }
            case 18: {
                Context context = (Context) this.first;
                AdIdCallback callback = (AdIdCallback) this.second;
                AdvertisingIdClient.AdInfo adInfo = null;
                try {
                    // A failed lookup is printed and treated as no ad info, and execution
                    // continues.
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                } catch (Exception e) {
                    e.toString();
                    e.printStackTrace();
                }
                if (adInfo != null) {
                    adInfo.isLimitAdTrackingEnabled();
                    adInfo.getId();
                }
                // callback is optional. When present, it runs whether or not the lookup succeeded.
                if (callback != null) {
                    callback.onComplete();
                    return;
                }
                return;
            }
            // Reached for any kind other than 0 through 18.
*/
            // Its one creator, DailyRewardsActivity, passes 19.
            default: {
                DailyRewardsActivity activity = (DailyRewardsActivity) this.first;
                CheckInInfo checkIn = (CheckInInfo) this.second;
                NullChecks.checkParameter(activity, "this$0");
                NullChecks.checkParameter(checkIn, "$it");
                new RewardsDoubleDialog(checkIn.rewardNum, checkIn.revivingCard, new RewardsDialogHandler(activity)).show(activity);
                return;
            }
        }
    }
}
