package app.tasks

/* Imports of the code kept as text below:
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.SessionConfig
import androidx.camera.view.PreviewView
import bonus.LimitedBonusScreen
import camera2.SessionCallbacks
import cameraimpl.CaptureCallback
import cameraimpl.CaptureResult
import cameraimpl.StateObservable
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.LoggingBehavior
import com.facebook.internal.g0_2
import com.facebook.internal.x_2
import com.qonversion.android.sdk.internal.AdvertisingProvider
import com.qonversion.android.sdk.internal.billing.QonversionBillingService
*/
import api.ApiService
import app.airdrop.AirdropHomeFragment
import app.databinding.HomeBaseBinding
import com.taltevex.taltevex.event.LimitedBonusCountEvent
/* Imports of the code kept as text below:
import common.Utils
import concurrent.FutureAdapter
import container.ContainerHolder
import databinding.LimitedBonusBinding
import functions.ResultCallback
import futures.FutureChain
import futures.Futures
import indexing.IndexingState
import indexing.UploadCallback
import indexing.ViewTreeUploader
import intents.IntentHandler
import logging.CameraLog
import org.json.JSONException
import preview.StreamStartCallback
import preview.StreamStartFunction
import preview.StreamStartResolver
import sdk.SdkRuntime
import java.util.ArrayList
import java.util.Locale
import java.util.UUID
*/

/**
 * Runs one of several deferred actions on [target] and [argument], selected by [kind]. Its one
 * creator, the home tab, passes 13 with each limited-bonus countdown tick.
 */
class DeferredTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    /**
     * Each kind expects specific types for target and argument. A mismatched pair fails with
     * ClassCastException when the task runs.
     */
    override fun run() {
        when (kind) {
/* Out of the build (see README): code that no app code reaches and that cannot compile here, kept as text only:
            0 -> {
                (target as CaptureCallback).onCaptureCompleted(argument as CaptureResult)
            }
            1 -> {
                val error = SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET
                (target as SessionConfig.c_2).a()
            }
            2 -> {
                val session = argument as CameraCaptureSession
                (target as SessionCallbacks.StateAdapter).callback.onActive(session)
            }
            3 -> {
                val cause = argument as String
                surfaceTerminated(target as DeferrableSurface, cause)
            }
            4 -> {
                val cameraState = argument as StateObservable.Result
                acceptChecked(target as StateObservable.ObserverWrapper, cameraState)
            }
            5 -> {
                com.applovin.exoplayer2.b.g_2.a_2.b(target as com.applovin.exoplayer2.b.g_2.a_2,
                    argument as com.applovin.exoplayer2.c.e_2)
            }
            6 -> {
                com.applovin.exoplayer2.m.n_2.a_2.h(target as com.applovin.exoplayer2.m.n_2.a_2,
                    argument as com.applovin.exoplayer2.m.o_2)
            }
            7 -> {
                com.applovin.exoplayer2.m.n_2.a_2.a(target as com.applovin.exoplayer2.m.n_2.a_2,
                    argument as Exception)
            }
            8 -> {
                val eventName = target as String
                val parameters = argument as Bundle
                val context = SdkRuntime.getApplicationContext()
                com.facebook.appevents.h_2(context, null).a(parameters, eventName)
            }
            9 -> {
                val tree = target as String
                val uploader = argument as ViewTreeUploader
                uploadTree(tree, uploader)
            }
            10 -> {
                // The cast only checks the type. Handling goes through the static
                // IntentHandler.handle.
                target as IntentHandler
                val intent = argument as Intent
                IntentHandler.handle(intent)
            }
            11 -> {
                AdvertisingProvider.a(target as Context, argument as AdvertisingProvider.Callback)
            }
            12 -> {
                QonversionBillingService.b(target as ResultCallback,
                    argument as com.android.billingclient.api.c_2)
            }
            13 -> {
                val screen = target as LimitedBonusScreen
*/
            else -> {
                val screen = target as AirdropHomeFragment
                val event = argument as LimitedBonusCountEvent
                // A finished countdown hides the limited bonus. Otherwise the label shows the
                // remaining seconds.
                if (event.finished) {
                    screen.setLimitedBonusVisible(false)
                } else {
/* Out of the build (see README): code that no app code reaches and that cannot compile here, kept as text only:
                    (screen.binding as LimitedBonusBinding).countdownText.text = Utils.formatSeconds(event.leftSeconds)
                }
            }
            else -> {
                val holder = target as ContainerHolder
                val container = argument as FrameLayout
                // A container that is no longer attached to a window is skipped silently.
                if (container.isAttachedToWindow) {
                    holder.host.attach(container)
*/
                    (screen.binding as HomeBaseBinding).amountText.text = ApiService.formatSeconds(event.leftSeconds)
                }
            }
        }
    }
/* Out of the build (see README): code that no app code reaches and that cannot compile here, kept as text only:

    /** Sends the view tree to the app indexing endpoint unless it matches the last sent one. */
    private fun uploadTree(tree: String, uploader: ViewTreeUploader) {
        // The MD5 of the tree's UTF-8 bytes identifies it. A tree identical to the last one that
        // uploaded successfully is not sent again.
        val heightDp = tree.toByteArray(Charsets.UTF_8)
        val digest = g0_2.s("MD5", heightDp)
        val n = AccessToken.n
        val accessToken = AccessToken.c_2.b()
        // A null digest never matches, so such a tree is always uploaded.
        if (digest != null && digest == uploader.lastDigest) {
            return
        }
        val str2 = GraphRequest.j
        val str = String.format(Locale.US, "%s/app_indexing", *arrayOf<Any?>(SdkRuntime.getApplicationId()))
        val newRequest = GraphRequest.c_2.h(accessToken, str, null, null)
        // Existing request parameters are kept and extended. A new Bundle is used only when none
        // exist.
        val parameters = newRequest.d ?: Bundle()
        parameters.putString("tree", tree)
        val context = SdkRuntime.getApplicationContext()

        var versionName: String
        try {
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (relaxed: PackageManager.NameNotFoundException) {
            // An unknown package falls back to an empty version string rather than aborting the
            // upload.
            versionName = ""
        }
        val requestType = "app_indexing"
        parameters.putString("app_version", versionName)
        parameters.putString("platform", "android")
        parameters.putString("request_type", requestType)
        if ("app_indexing" == requestType) {
            // The session id is created once and reused for every later upload while IndexingState
            // keeps it.
            if (IndexingState.deviceSessionId == null) {
                IndexingState.deviceSessionId = UUID.randomUUID().toString()
            }
            val d = IndexingState.deviceSessionId as String
            parameters.putString("device_session_id", d)
        }
        newRequest.d = parameters
        newRequest.j(UploadCallback())
        val response = newRequest.c()
        try {
            val jsonResponse = response.b
            if (jsonResponse != null) {
                if ("true" == jsonResponse.optString("success")) {
                    x_2.a_2.a(LoggingBehavior.APP_EVENTS, ViewTreeUploader.TAG, "Successfully send UI component tree to server")
                    // The digest is recorded only when the server reports success as the string
                    // "true". A failed upload is therefore retried on the next call with the same
                    // tree.
                    uploader.lastDigest = digest
                }
                if (jsonResponse.has("is_app_indexing_enabled")) {
                    // The server response may switch app indexing on or off. The flag is left
                    // unchanged when the key is absent.
                    IndexingState.appIndexingEnabled.set(jsonResponse.getBoolean("is_app_indexing_enabled"))
                }
            } else {
                val error = "Error sending UI component tree to Facebook: ${response.c}"
                Log.e(ViewTreeUploader.TAG, error)
            }
        } catch (e: JSONException) {
            // getBoolean throws JSONException when the value is not a boolean. The error is logged
            // and does not propagate.
            Log.e(ViewTreeUploader.TAG, "Error decoding server response.", e)
        }
    }

    /**
     * This method waits on target.e, then decrements the shared counter and passes the new count
     * to f. Any failure is logged with the cause and rethrown as IllegalArgumentException. The
     * exception is built while holding target.a, so the closed flag and use count are read under
     * that lock.
     */
    private fun surfaceTerminated(target: DeferrableSurface, cause: String) {
        try {
            target.e.get()
            val refCount = DeferrableSurface.l.decrementAndGet()
            target.f(refCount, DeferrableSurface.k.get(), "Surface terminated")
        } catch (e: Exception) {
            CameraLog.error("DeferrableSurface",
                "Unexpected surface termination for $target\nStack Trace:\n$cause")
            synchronized(target.a) {
                throw IllegalArgumentException(String.format(
                    "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                    target, target.c, target.b), e)
            }
        }
    }

    private fun acceptChecked(target: StateObservable.ObserverWrapper, error: StateObservable.Result) {
        // Results that arrive after the observer wrapper is deactivated are ignored.
        if (!target.active.get()) {
            return
        }
        val failure = error.error
        if (failure == null) {
            val callback = target.observer
            if (failure != null) {
                throw IllegalStateException("Result contains an error. Does not contain a value.")
            }
            val state = error.value as CameraInternal.State?
            val cameraState = state
            val event = callback as androidx.camera.view.a_2
            // Closing, closed, releasing and released states reset the stream to IDLE and cancel
            // any pending start. Opening, open and pending-open states start the stream once.
            if (cameraState !== CameraInternal.State.CLOSING && cameraState !== CameraInternal.State.CLOSED && cameraState !== CameraInternal.State.RELEASING && cameraState !== CameraInternal.State.RELEASED) {
                if ((cameraState === CameraInternal.State.OPENING || cameraState === CameraInternal.State.OPEN || cameraState === CameraInternal.State.PENDING_OPEN) && !event.f) {
                    val cameraInfo = event.a
                    event.a(PreviewView.StreamState.IDLE)
                    val callbacks = ArrayList<Any?>()
                    event.e = Futures.transform(
                        FutureChain.from(FutureAdapter.getFuture(StreamStartResolver(0, event, cameraInfo, callbacks)))
                            .transformAsync(StreamStartFunction(event), Utils.directExecutor()),
                        StateTransform(event, 6),
                        Utils.directExecutor())
                    Futures.addCallback(event.e, StreamStartCallback(event, callbacks, cameraInfo), Utils.directExecutor())
                    // Setting f stops repeated open-state notifications from starting a second
                    // stream future.
                    event.f = true
                }
            } else {
                event.a(PreviewView.StreamState.IDLE)
                if (event.f) {
                    event.f = false
                    val future = event.e
                    if (future != null) {
                        // cancel(false) does not interrupt work that is already running. Clearing
                        // e lets the next open state create a fresh future.
                        future.cancel(false)
                        event.e = null
                    }
                }
            }
        } else {
            // An error result cancels any pending start and returns the stream to IDLE.
            val event = target.observer as androidx.camera.view.a_2
            val future = event.e
            if (future != null) {
                future.cancel(false)
                event.e = null
            }
            event.a(PreviewView.StreamState.IDLE)
        }
    }
*/
}
