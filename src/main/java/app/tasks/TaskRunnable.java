package app.tasks;

import android.text.TextUtils;
import android.widget.FrameLayout;

/* Imports of the code kept as text below:
import androidx.camera.core.q_2$b;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventsLogger$FlushBehavior;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.internal.AppEventsLoggerUtility;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;
import com.google.android.gms.tasks.TaskCompletionSource;
*/
import com.google.firebase.auth.FirebaseUser;
import com.taltevex.android.R;
import com.taltevex.taltevex.event.LimitedBonusCountEvent;
import com.taltevex.taltevex.mvp.account.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiService;
import api.RequestBodies;
import app.barrage.StringBarrageManager;
import app.base.BaseDialog;
import app.databinding.OverlayBinding;
/* Imports of the code kept as text below:
import app.barrage.StringBarrageManager;
import camera2.ManagerCompat;
import camera2.StateCallbacks;
import camerax.CaptureProcessorPipeline;
import camerax.ImageBundle;
import camerax.Logger;
import app.media.SizedImage;
import common.ApiService;
import concurrent.FutureUtils;
import core.CaptureCallback;
import core.Notifier;
import core.StringUtils;
import delivery.ResultDelivery;
import di.LazySet;
import dialog.BaseDialog;
import events.EventCollection;
import fbsdk.SdkConfig;
import fbsdk.TokenManager;
import futures.FutureAdapter;
import helpers.DensityUtils;
import helpers.Lists;
import http.MediaType;
import http.RequestBody;
import inject.Provider;
import listeners.DispatchListener;
*/
import app.dialog.DialogManager;
import app.dialog.LimitedBonusTipsDialog;
import login.LoginObserver;
import login.LoginPresenter;
import login.LoginView;
/* Imports of the code kept as text below:
import mappers.ResponseMapper;
import operators.DoFinally;
import operators.DoOnEvent;
import render.SurfaceListener;
import rx.Source;
import schedulers.AndroidSchedulers;
import session.CloseTracker;
import suggestions.SuggestedEvents;
import app.dialog.DialogManager;
import app.dialog.LimitedBonusTipsDialog;
import work.ResultTask;
import view.dispatch.ListenerHost;
*/
import text.StringUtils;

/**
 * Runs one of several deferred callbacks on its target and argument, chosen by {@code type}.
 * Types its creators pass: 24 LimitedBonusTipsDialog (countdown tick), 25 the Google sign-in
 * completion (the app's own login), 26 StringBarrageManager.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 24 and 25 have their own branch, and any other value
     * shows the barrage manager's next line.
     */
    public final int type;

    /**
     * target and arg are cast per type, so a pair that does not match the type throws
     * ClassCastException in run().
     */
    public final Object target;
    public final Object arg;


    public TaskRunnable(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

/* Out of the build (see README): code that no app code reaches and that cannot compile here, kept as text only:
    /**
     * Queues the app event for its access token and application id, then flushes right away when
     * too many events are waiting, or else schedules a delayed flush.
     */
/*
    private final void flushEventsIfNeeded() {
        AccessTokenAppIdPair accessTokenAppId = (AccessTokenAppIdPair) this.target;
        AppEvent appEvent = (AppEvent) this.arg;

        EventCollection eventCollection = com.facebook.appevents.e_2.c;
        // If no state exists for this pair, the event is dropped without error.
        synchronized (eventCollection) {
            com.facebook.appevents.k_2 state = eventCollection.get(accessTokenAppId);
            if (state != null) {
                state.a(appEvent);
            }
        }
        AppEventsLogger$FlushBehavior flushBehavior;
        synchronized (com.facebook.appevents.h_2.e) {
            flushBehavior = com.facebook.appevents.h_2.d;
        }

        // With EXPLICIT_ONLY the threshold check is skipped, but the delayed flush below is still
        // scheduled.
        if (flushBehavior != AppEventsLogger$FlushBehavior.EXPLICIT_ONLY) {
            EventCollection pendingCollection = com.facebook.appevents.e_2.c;
            int pendingCount;
            synchronized (pendingCollection) {
                pendingCount = 0;
                // Each pending state is summed under its own lock while the collection lock is
                // held. Lock order is always collection, then state.
                for (com.facebook.appevents.k_2 pendingState : (Collection<com.facebook.appevents.k_2>) ((HashMap) pendingCollection.states).values()) {
                    synchronized (pendingState) {
                        pendingCount += pendingState.c.size();
                    }
                }
            }
            // The comparison is strictly greater, so a count equal to the threshold waits for the
            // timer.
            if (pendingCount > com.facebook.appevents.e_2.b) {
                com.facebook.appevents.e_2.a(FlushReason.EVENT_THRESHOLD);
                return;
            }
        }
        // At most one delayed flush is pending. Later events reuse it until it runs, 15 seconds
        // after scheduling.
        if (com.facebook.appevents.e_2.e == null) {
            com.facebook.appevents.e_2.e = com.facebook.appevents.e_2.d.schedule(com.facebook.appevents.e_2.f, 15L, TimeUnit.SECONDS);
        }
    }


*/
    @Override
    public final void run() {
        switch (this.type) {
/* Out of the build (see README): code that no app code reaches and that cannot compile here, kept as text only:
            case 0: {
                CameraControlImpl control = (CameraControlImpl) target;
                CaptureCallback captureCallback = (CaptureCallback) arg;
                CameraControlImpl.CallbackRegistry registry = control.sessionCallback;
                // The callback and its executor are removed together so the two registry maps stay
                // paired.
                registry.callbacks.remove(captureCallback);
                registry.callbackExecutors.remove(captureCallback);
                return;
            }
            case 1: {
                CameraControlImpl control = (CameraControlImpl) target;
                FutureAdapter.Completer completer = (FutureAdapter.Completer) arg;
                // A new session id is taken for each run. The resolver's future result is
                // forwarded to the completer on the shared executor.
                long sessionId = control.nextSessionId();

                FutureUtils.propagate(true, FutureAdapter.getFuture(new UpdateResolver(control, sessionId)), completer, ApiService.executor());
                return;
            }

            case 2: {

                CameraImpl camera = (CameraImpl) target;
                final String cameraId = ((String) arg);

                camera.log(
                        "Use case " + cameraId + " INACTIVE",
                        null);
                // After the attach state is updated for this id, the session config is rebuilt.
                camera.attachState.c(cameraId);
                camera.updateSessionConfig();
                return;

            }

            case 3: {
                // Detaches the given use cases; closes the camera once nothing is attached any more.
                final CameraImpl camera = (CameraImpl) target;
                final Collection useCases = (List) arg;
                ArrayList detachedIds = new ArrayList<>();

                boolean resetAspectRatio = false;
                for (CameraImpl.UseCaseInfo useCase : (Collection<CameraImpl.UseCaseInfo>) useCases) {
                    final androidx.camera.core.impl.q_2 attachState = camera.attachState;
                    final String useCaseId = useCase.getId();
                    // Only ids with an entry whose flag is set are detached. Unknown ids and
                    // entries without the flag are skipped.
                    if (!attachState.b.containsKey(useCaseId) ? false : ((androidx.camera.core.impl.q_2.a_2) attachState.b.get(useCaseId)).b) {
                        final androidx.camera.core.impl.q_2 detachState = camera.attachState;
                        final String s = useCase.getId();

                        detachState.b.remove(s);
                        detachedIds.add(useCase.getId());
                        // Detaching a use case of type p_2 clears the stored aspect ratio.
                        if (useCase.getType() == androidx.camera.core.p_2.class) {
                            resetAspectRatio = true;
                        }
                    }
                }
                // If nothing was detached, there is no log and no state change.
                if (!detachedIds.isEmpty()) {
                    camera.log(
                            StringUtils.builder("Use cases [").append(TextUtils.join(", ", detachedIds)).append("] now DETACHED for camera").toString(),
                            null);
                    if (resetAspectRatio) {
                        camera.cameraControl.previewHelper.aspectRatio = null;
                    }
                    camera.refreshControls();
                    // Once the attach state reports nothing attached, controls are cleared, the
                    // session is reset and replaced with a fresh one, and the camera is closed
                    // according to its state.
                    if (camera.attachState.b().isEmpty()) {
                        camera.cameraControl.clear();
                        camera.resetSession();
                        camera.cameraControl.setActive(false);
                        camera.session = camera.createSession();
                        camera.log("Closing camera.", null);
                        // State ordinal 1 requires that no device is open and sets state 1.
                        // Ordinal 3 sets state 5 and closes internally. Ordinals 2 and 5 cancel a
                        // pending reopen, set state 5, and finish closing only if a reopen was
                        // actually cancelled. Any other state only logs.
                        int ordinal = StateOrdinal.of(camera.state);
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal == 3) {
                                    camera.setState(5);
                                    camera.closeInternal();
                                    return;
                                }
                                if (ordinal != 5) {
                                    camera.log(
                                            StringUtils.builder("close() ignored due to being in state: ").append(androidx.activity.o_2.y(camera.state)).toString(),
                                            null);
                                    return;
                                }
                            }
                            boolean status = camera.reopener.cancel();
                            camera.setState(5);
                            if (status) {
                                DensityUtils.check(null, camera.canClose());
                                camera.finishClosing();
                            }
                        } else {
                            DensityUtils.check(null, camera.device == null);
                            camera.setState(1);
                        }
                    } else {
                        camera.updateSessionConfig();
                        camera.resetSession();
                        // Use cases remain, so the session is rebuilt, and state 4 retries opening
                        // the device.
                        if (camera.state == 4) {
                            camera.tryOpen();
                        }
                    }
                }
                return;
            }
            case 4: {
                StateCallbacks.Wrapper wrapper = (StateCallbacks.Wrapper) target;
                final CameraDevice cameraDevice = (CameraDevice) arg;
                wrapper.delegate.onClosed(cameraDevice);
                return;
            }
            case 5: {
                ManagerCompat.AvailabilityWrapper wrapper = (ManagerCompat.AvailabilityWrapper) target;
                final String cameraId2 = (String) arg;
                wrapper.delegate.onCameraAvailable(cameraId2);
                return;
            }
            case 6: {
                CloseTracker closeTracker = (CloseTracker) target;
                FutureAdapter.Completer callback = (FutureAdapter.Completer) arg;
                closeTracker.attachCompleter(callback);
                return;
            }
            case 7: {
                CaptureProcessorPipeline pipeline = (CaptureProcessorPipeline) target;
                final androidx.camera.core.n_2 imageProxy = (androidx.camera.core.n_2) arg;
                boolean closed;
                // A closed pipeline skips processing but still clears the processing flag and
                // calls closeIfDone, so the close can complete.
                synchronized (pipeline.lock) {
                    closed = pipeline.closed;
                }
                if (!closed) {
                    Size size = new Size(imageProxy.getWidth(), imageProxy.getHeight());
                    // Only the first tag key is used. Its tag must be an Integer, or the cast
                    // throws.
                    String tagKey = (String) pipeline.sourceInfo.getTagBundle().listKeys().iterator().next();
                    int tagValue = (Integer) pipeline.sourceInfo.getTagBundle().getTag(tagKey);
                    SizedImage sizedImage = new SizedImage(imageProxy, size, pipeline.sourceInfo);
                    // The source info is cleared after one use, so each image consumes it once.
                    pipeline.sourceInfo = null;

                    ImageBundle imageBundle = new ImageBundle(Collections.singletonList(tagValue), tagKey);
                    imageBundle.addImage(sizedImage);
                    // Post-processing failures are logged, not rethrown, so the processing flag
                    // below is always reset.
                    try {
                        pipeline.postProcessor.process(imageBundle);
                    } catch (Exception e) {
                        Logger.error("CaptureProcessorPipeline",
                                StringUtils.builder("Post processing image failed! ").append(e.getMessage()).toString());
                    }
                }
                synchronized (pipeline.lock) {
                    pipeline.processing = false;
                }
                pipeline.closeIfDone();
                return;
            }

            case 8: {

                q_2$b handler = (q_2$b) target;
                ((Notifier.Listener) arg).onNotify(handler.this$0);
                return;
            }

            case 9:
                ((SurfaceListener) target).accept((androidx.camera.core.s_2.g_2) arg);
                return;
            case 10: {

                androidx.camera.view.d_2 viewImpl = (androidx.camera.view.d_2) target;
                final androidx.camera.core.s_2 request = (androidx.camera.core.s_2) arg;

                androidx.camera.view.d_2.b_2 surfaceViewImpl = viewImpl.f;
                // The helper is reset before the new request and its size are stored, and f is
                // cleared.
                surfaceViewImpl.a();
                surfaceViewImpl.d = request;
                Size surfaceSize = request.b;
                surfaceViewImpl.c = surfaceSize;
                surfaceViewImpl.f = false;
                // When b() is false, the holder is given the requested size and the new request
                // waits for that surface.
                if (!surfaceViewImpl.b()) {
                    Logger.debug("SurfaceViewImpl", "Wait for new Surface creation.");

                    surfaceViewImpl.this$0.e.getHolder().setFixedSize(surfaceSize.getWidth(), surfaceSize.getHeight());
                }
                return;
            }
            case 11:
                com.applovin.exoplayer2.b.g_2.a_2.h((com.applovin.exoplayer2.b.g_2.a_2) target,
                        (com.applovin.exoplayer2.c.e_2) arg);
                return;
            case 12:
                com.applovin.exoplayer2.d.g_2.a_2.e((com.applovin.exoplayer2.d.g_2.a_2) target,
                        (com.applovin.exoplayer2.d.g_2) arg);
                return;
            case 13:
                com.applovin.exoplayer2.m.n_2.a_2.f((com.applovin.exoplayer2.m.n_2.a_2) target, (String) arg);
                return;
            case 14: {

                TokenManager tokenManager = (TokenManager) target;
                AccessToken.a_2 tokenCallback = (AccessToken.a_2) arg;

                tokenManager.refresh(tokenCallback);
                return;
            }
            case 15: {
                // Publishes the install event once for the application id.
                Context applicationContext = (Context) target;
                final String applicationId = (String) arg;

                // Every exception is swallowed. Nothing is stored on failure, so a later run tries
                // again.
                try {

                    com.facebook.internal.b_2 identifiers = com.facebook.internal.b_2.a_2.a(applicationContext);

                    SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(
                            "com.facebook.sdk.attributionTracking",
                            0);

                    String pingKey = "ping" + applicationId;
                    // 0 means no ping has been recorded for this application id.
                    long lastPing = sharedPreferences.getLong(pingKey, 0L);

                    JSONObject publishParams;
                    try {
                        AppEventsLoggerUtility.GraphAPIActivityType graphAPIActivityType = AppEventsLoggerUtility.GraphAPIActivityType.MOBILE_INSTALL_EVENT;
                        String anonymousId = androidx.appcompat.widget.o_2.u(applicationContext);

                        boolean limitEventUsage = SdkConfig.isEventUsageLimited(applicationContext);

                        publishParams = AppEventsLoggerUtility.a(graphAPIActivityType, identifiers, anonymousId, limitEventUsage,
                                applicationContext);

                    } catch (JSONException e2) {
                        // This becomes a FacebookException, which the outer catch swallows.
                        throw new FacebookException("An error occurred while publishing install.", e2);
                    }
                    String format = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));

                    GraphRequest request = GraphRequest.c_2.h(null, format, publishParams, null);

                    // The ping time is stored only on the first ping for this id, and only when
                    // request.c().c is null. Otherwise the next run publishes again.
                    if (lastPing == 0L && request.c().c == null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putLong(pingKey, System.currentTimeMillis());
                        edit.apply();
                    }
                } catch (Exception ignored) {
                }
                return;
            }
            case 16:
                flushEventsIfNeeded();
                return;
            case 17: {
                String applicationId = (String) target;
                AppEvent appEvent = (AppEvent) arg;

                List events = Lists.listOf(appEvent);

                RemoteServiceWrapper.b(RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS, applicationId, events);

                return;
            }
            case 18: {
                String queriedEvent = (String) target;
                String buttonText = (String) arg;

                SuggestedEvents.Companion.record(queriedEvent, buttonText, new float[0]);
                return;
            }
            case 19: {
                LazySet lazySet = (LazySet) target;
                Provider provider = (Provider) arg;

                // Under the set's lock a provider is either queued while values is null or
                // resolved immediately, so none is lost when values gets built.
                synchronized (lazySet) {
                    if (lazySet.values == null) {
                        lazySet.providers.add(provider);
                    } else {
                        lazySet.values.add(provider.get());
                    }
                }

                return;
            }
            case 20: {
                ResultTask resultTask = (ResultTask) target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) arg;

                try {
                    // Any exception from compute becomes the task's failure instead of escaping
                    // run().
                    taskCompletionSource.setResult(resultTask.compute());
                } catch (Exception exc) {
                    taskCompletionSource.setException(exc);
                }
                return;
            }
            case 21: {

                ResultDelivery delivery = (ResultDelivery) target;
                String result = (String) arg;
                delivery.listener.onSuccess(result);

                return;
            }
            case 22: {

                ListenerHost listenerHost = (ListenerHost) target;
                final String videoId = (String) arg;


                // Every registered listener gets the video id with the player instance, in
                // iteration order.
                Iterator<DispatchListener> iterator = listenerHost.player.getListeners().iterator();
                while (iterator.hasNext()) {

                    iterator.next().onVideoId(listenerHost.player.getInstance(), videoId);
                }
                return;
            }
            case 23: {

                final ListenerHost listenerHost2 = (ListenerHost) target;
                final PlayerConstants$PlayerError playerError = (PlayerConstants$PlayerError) arg;


                // Every registered listener gets the error with the player instance, in iteration
                // order.
                Iterator<DispatchListener> iterator2 = listenerHost2.player.getListeners().iterator();
                while (iterator2.hasNext()) {

                    iterator2.next().onError(listenerHost2.player.getInstance(), playerError);
                }

                return;
            }
*/
            case 24: {

                LimitedBonusTipsDialog limitedBonusTipsDialog = (LimitedBonusTipsDialog) target;
                LimitedBonusCountEvent limitedBonusCountEvent = (LimitedBonusCountEvent) arg;

                // A finished countdown dismisses the dialog. Otherwise the title shows the
                // remaining seconds.
                if (limitedBonusCountEvent.finished) {
                    limitedBonusTipsDialog.dismiss();
                } else {
                    ((OverlayBinding) ((BaseDialog) limitedBonusTipsDialog).binding).titleText.setText(ApiService.formatSeconds(limitedBonusCountEvent.leftSeconds));

                }
                return;
            }
            case 25: {

                LoginActivity loginActivity = (LoginActivity) target;

                String token = (String) arg;
                FirebaseUser firebaseUser = loginActivity.auth.getCurrentUser();
                // With no signed-in user, the failure message is shown and the current dialog
                // dismissed.
                if (firebaseUser == null) {
                    loginActivity.showMessage(loginActivity.getString(R.string.s_login_failed));
                    DialogManager.dismissCurrent();
                } else {

                    String email = firebaseUser.getEmail();
                    // An empty token or email aborts before any request with the parse-data error.
                    if (TextUtils.isEmpty(token) || TextUtils.isEmpty(email)) {
                        DialogManager.dismissCurrent();
                        loginActivity.showMessage(loginActivity.getString(R.string.s_http_parse_data_error));
                    } else {

                        LoginPresenter presenter = (LoginPresenter) loginActivity.presenter;
                        ApiService taltevexApiService = ApiService.getApi();

                        RequestBody requestBody;
                        try {
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("token", token);

                            jSONObject.put("account_source", 1);
                            jSONObject.put("email", email);
                            requestBody = RequestBodies.encryptedJsonBody(jSONObject);
                        } catch (JSONException exc) {
                            exc.printStackTrace();
                            requestBody = StringUtils.emptyBody(MediaType.parse("application/json"));
                        }
                        // The login call subscribes on Schedulers.io(), delivers on the
                        // main thread and is bound to the view's lifecycle.
                        taltevexApiService.login(requestBody).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(((LoginView) presenter.view).bindToLifecycle())
                                .doOnSubscribe(new ActionFunction(presenter, 15))
                                .doFinally(new ExamSubmitAction(presenter, 17))
                                .subscribe(new LoginObserver(presenter));

                    }

                }
                return;
            }
            // Any other type (StringBarrageManager passes 26) ends here.
            default:
                ((StringBarrageManager) target).showNext((FrameLayout) arg);
                return;
        }
    }


}
