package app.tasks

/* Imports of the code kept as text below:
import account.session.AppComponent
import ads.AdConfigHolder
import ads.AdInitCallback
import ads.AdManager
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
*/
import android.widget.FrameLayout
import app.barrage.StringBarrageManager
/* Imports of the code kept as text below:
import autofill.AutoFillCollector
import autofill.AutoFillRule
import billing.PurchaseHistoryManager
import camera.CameraAvailabilityCallbacks
import camera.SessionStateCallbacks
import captcha.CaptchaTask
import com.facebook.appevents.AccessTokenAppIdPair
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.hcaptcha.sdk.HCaptchaError
import com.hcaptcha.sdk.HCaptchaException
import com.ironsource.mediationsdk.IronSource
import com.openmediation.sdk.InitConfiguration
import com.openmediation.sdk.OmAds
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import components.LazyProvider
import inject.Provided
import matching.IndicatorMatcher
import platform.BackgroundExecutor
import platform.EventRequest
import preview.PreviewReleaseListener
import view.dispatch.ListenerHost
import views.ViewDescriber
import java.util.Locale
import java.util.Random
import kotlin.math.max
*/

/**
 * Runs a deferred task on its two arguments, chosen by taskType. Its one creator,
 * StringBarrageManager, passes 18: the barrage shows its next line.
 */
class TaskRunnable2(val taskType: Int, val firstArg: Any?, val secondArg: Any?) : Runnable {
    override fun run() {
        when (taskType) {
/* Out of the build (see README): code that no app code reaches and that cannot compile here, kept as text only:
            0 -> (firstArg as CaptureCallbacks.CaptureDispatcher).run {
                val result = secondArg as TotalCaptureResult
                // Matching listeners are gathered first and removed after the loop, so the
                // listener collection is never changed while it is being iterated.
                val stopping = HashSet<CaptureCallbacks.CaptureListener>()
                for (listener in listeners) {
                    if (listener.matches(result)) {
                        stopping += listener
                    }
                }
                if (stopping.isNotEmpty()) {
                    listeners.removeAll(stopping)
                }
            }
            1 -> (firstArg as AdIdServiceConnection).listener.onSdkConfig(secondArg as SdkConfig)
            2 -> (firstArg as SessionStateCallbacks.SessionCallback).callback.onConfigureFailed(secondArg as CameraCaptureSession)
            3 -> (firstArg as CameraAvailabilityCallbacks.CameraAvailability).callback.onCameraUnavailable(secondArg as String)
            4 -> (firstArg as androidx.camera.view.e_2).run {
                val target = secondArg as androidx.camera.core.s_2
                val current = h
                // The check is by identity: only that exact instance clears both fields.
                if (current != null && current === target) {
                    h = null
                    g = null
                }
                // The release listener is cleared after it runs, so a later run does not release
                // it again.
                val pendingRelease = l
                if (pendingRelease != null) {
                    (pendingRelease as PreviewReleaseListener).release()
                    l = null
                }
            }
            5 -> (firstArg as ProfileInstallerInitializer).run {
                val context = secondArg as Context
                // From Android P the handler comes from ProfileInstallerInitializer.b_2.a. Earlier
                // releases use a plain Handler on the main looper.
                val handler = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    ProfileInstallerInitializer.b_2.a(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // max(1000, 1) is 1000, so nextInt gives 0..999 and the post runs 5000 to 5999 ms
                // later.
                val maxDelay = max(1000, 1)
                val randomDelay = Random().nextInt(maxDelay)
                handler.postDelayed(androidx.activity.k_2(context, 5), (randomDelay + 5000).toLong())
            }

            6 -> com.applovin.exoplayer2.b.g_2.a_2.j(
                firstArg as com.applovin.exoplayer2.b.g_2.a_2,
                secondArg as Exception
            )
            7 -> com.applovin.exoplayer2.m.n_2.a_2.d(
                firstArg as com.applovin.exoplayer2.m.n_2.a_2,
                secondArg as com.applovin.exoplayer2.c.e_2
            )
            8 -> (firstArg as EventRequest.EventCallback).run {
                (this as EventRequest.EventHandler).onEvent()
            }

            9 -> (firstArg as AccessTokenAppIdPair).run {
                val events = secondArg as com.facebook.appevents.k_2
                // The class lock keeps this flush from interleaving with other holders of the same
                // lock while the persisted store is read, extended and written back.
                synchronized(com.facebook.appevents.f_2::class.java) {
                    val persistedEvents = com.facebook.appevents.b_2.a()
                    // The accumulated list is swapped for a fresh one under the events lock, so
                    // events added afterwards go into the new list and each event is handed over
                    // once.
                    val accumulatedEvents = synchronized(events) {
                        events.c.also { events.c = ArrayList() }
                    }
                    persistedEvents.addEvents(this, accumulatedEvents)
                    com.facebook.appevents.b_2.b(persistedEvents)
                }
            }

            10 -> (firstArg as View).run {
                val capture = secondArg as AutoFillCollector
                if (this !is EditText) return

                val fieldText = text.toString().trim().lowercase(Locale.getDefault())
                // Empty text, text this collector has already seen and text over 100 characters
                // are skipped. The text is marked as seen only after these checks pass.
                if (fieldText.isEmpty() || fieldText in capture.seenTexts || fieldText.length > 100) return
                capture.seenTexts.add(fieldText)

                val collectedData = HashMap<String, String>()
                val keywords = ArrayList<String>()
                keywords.add(ViewDescriber.describe(this))

                tag?.let { keywords.add(it.toString()) }
                contentDescription?.let { keywords.add(it.toString()) }

                // getResourceName throws for an id with no resource entry. A name such as
                // "pkg:id/entry" splits into two parts, and the entry name is used as a hint.
                try {
                    if (id != View.NO_ID) {
                        val resourceName = resources.getResourceName(id)
                        val parts = resourceName.split("/".toRegex()).toTypedArray()
                        if (parts.size == 2) {
                            keywords.add(parts[1])
                        }
                    }
                } catch (ignored: Resources.NotFoundException) {
                    // views without a resource name contribute no entry name
                }

                val fullContext = ArrayList<String>()
                for (word in keywords) {
                    // Empty hints and hints over 100 characters are dropped before matching.
                    if (word.isNotEmpty() && word.length <= 100) {
                        fullContext.add(word.lowercase(Locale.getDefault()))
                    }
                }

                val autoFillRules = AutoFillRule.rules
                var sibling: ArrayList<String>? = null

                // The loop runs over a copy, so changes to AutoFillRule.rules during the loop do
                // not affect this pass.
                for (rule in HashSet(autoFillRules)) {
                    // For "r2", everything but digits and dots is removed, so "$1,299.50" becomes
                    // "1299.50".
                    val value = if ("r2" == rule.key) {
                        fieldText.replace("[^\\d.]".toRegex(), "")
                    } else fieldText

                    // An empty pattern accepts any value. Otherwise the whole value must match.
                    if (rule.pattern.isNotEmpty() && !Regex(rule.pattern).matches(value)) continue

                    // The field's own hints are tried first. Sibling texts are used only when they
                    // do not match.
                    if (IndicatorMatcher.matches(fullContext, ArrayList(rule.hints))) {
                        AutoFillCollector.Sink.put(collectedData, rule.key, value)
                        continue
                    }

                    // sibling texts are collected once, on first need
                    if (sibling == null) {
                        sibling = ArrayList()
                        val group = parent as? ViewGroup
                        if (group != null) {
                            for (child in ViewDescriber.children(group)) {
                                // The field itself is excluded, so its own text never counts as a
                                // sibling hint.
                                if (this !== child) {
                                    val siblingTexts = IndicatorMatcher.indicators(child)
                                    sibling.addAll(siblingTexts)
                                }
                            }
                        }
                    }

                    if (IndicatorMatcher.matches(sibling, ArrayList(rule.hints))) {
                        AutoFillCollector.Sink.put(collectedData, rule.key, value)
                    }
                }

                if (!com.facebook.appevents.l_2.d.get()) {
                    com.facebook.appevents.l_2.a.a()
                }

                for ((key, rawValue) in collectedData) {
                    var value = rawValue.trim { it <= ' ' }.trim { it <= ' ' }
                    value = value.lowercase(Locale.getDefault())

                    if ("em" == key) {
                        // A value that fails the email pattern is logged and replaced by the empty
                        // string, which is still hashed and stored.
                        if (!Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                            Log.e(
                                com.facebook.appevents.l_2.b,
                                "Setting email failure: this is not a valid email address"
                            )
                            value = ""
                        }
                    } else if ("ph" == key) {
                        // Only digits are kept, so "+1 (555) 010" becomes "1555010".
                        value = value.replace("[^0-9]".toRegex(), "")
                    } else if ("ge" == key) {
                        // Only the first character is kept, so "female" becomes "f". Any result
                        // other than "f" or "m" becomes the empty string.
                        value = if (value.isNotEmpty()) value.substring(0, 1) else ""
                        if ("f" != value && "m" != value) {
                            Log.e(
                                com.facebook.appevents.l_2.b,
                                "Setting gender failure: the supported value for gender is f or m"
                            )
                            value = ""
                        }
                    }

                    val hashedValue = com.facebook.internal.g0_2.J(value)
                    val values = com.facebook.appevents.l_2.f

                    // Each key holds a comma-separated list of hashes.
                    if (values.containsKey(key)) {
                        val storedValueStr = values[key]
                        val storedValueArray =
                            storedValueStr?.split(",".toRegex())?.toTypedArray() ?: arrayOf()
                        val storedValueSet =
                            linkedSetOf(*storedValueArray)

                        if (storedValueSet.contains(hashedValue)) {
                            return
                        }

                        val newValueStrBuilder = StringBuilder()

                        // Example: with five stored hashes h0,h1,h2,h3,h4 the new string is
                        // "h1,h2,h3,h4,new", so the oldest hash is dropped and at most five are
                        // kept.
                        if (storedValueArray.isEmpty()) {
                            newValueStrBuilder.append(hashedValue)
                        } else if (storedValueArray.size >= 5) {
                            // keep the four newest stored hashes plus the new one
                            for (i in 1..4) {
                                newValueStrBuilder.append(storedValueArray[i]).append(",")
                            }
                            newValueStrBuilder.append(hashedValue)
                            storedValueSet.remove(storedValueArray[0])
                        } else {
                            newValueStrBuilder.append(storedValueStr).append(",")
                                .append(hashedValue)
                        }

                        com.facebook.appevents.l_2.f[key] = newValueStrBuilder.toString()
                    } else {
                        values[key] = hashedValue
                    }
                }

                val serializedData = com.facebook.internal.g0_2.B(com.facebook.appevents.l_2.f)
                // The serialized store is written on the background executor, off the calling
                // thread.
                BackgroundExecutor.get().execute(
                    MultiTaskRunnable2(
                        13,
                        "com.facebook.appevents.UserDataStore.internalUserData",
                        serializedData
                    )
                )
            }

            11 -> (firstArg as PurchaseHistoryManager).run {
                val queryRunnable = secondArg as Runnable
                // A copy of the listeners is passed, so later changes to the list do not reach
                // this query.
                val copiedListeners = listeners
                queryPurchaseHistory(ArrayList(copiedListeners), queryRunnable)
            }

            12 -> (firstArg as LazyProvider<Any?>).run {
                val provided = secondArg as Provided<Any?>
                // A second provide() fails before any state is touched.
                if (value !== LazyProvider.UNSET) throw IllegalStateException("provide() can be called only once.")
                // The pending listeners are taken and the value is set in one locked step, and the
                // listeners are notified outside the lock.
                val previousListeners = synchronized(this) { pending.also { pending = null; value = provided } }
                previousListeners!!.onProvided(provided)
            }

            13 -> (firstArg as FirebaseMessaging).run {
                val source = secondArg as TaskCompletionSource<Any?>
                // Any exception from a() completes the task with that exception instead of
                // propagating from run().
                try {
                    source.setResult(a())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }

            14 -> (firstArg as CaptchaTask).listener.onError(HCaptchaException(secondArg as HCaptchaError))
            15 -> (firstArg as com.ironsource.mediationsdk.testSuite.e.b_2).run {
                val script = secondArg as String
                c.loadUrl("javascript:$script")
            }
            16 -> (firstArg as ListenerHost).run {
                val playerState = secondArg as PlayerState
                for (listener in player.listeners) {
                    listener.onPlayerState(player.instance, playerState)
                }
            }
            17 -> (firstArg as AppComponent).run {
                val context = secondArg as Application
                val adManager = AdManager.SingletonHolder.instance
                val unitList = ArrayList<IronSource.AD_UNIT>()
                unitList.add(IronSource.AD_UNIT.REWARDED_VIDEO)
                val adTypes = arrayOf<OmAds.AD_TYPE>(OmAds.AD_TYPE.REWARDED_VIDEO, OmAds.AD_TYPE.INTERSTITIAL)
                val adConfig = AdConfigHolder.AdConfig(adTypes)
                adManager.adConfig = AdConfigHolder(adConfig)

                val configuration = InitConfiguration.Builder()
                    .appKey(adManager.adConfig.config.appKey)
                    .preloadAdTypes(adManager.adConfig.config.adTypes)
                    .build()
                OmAds.setAgeRestricted(false)
                OmAds.setGDPRConsent(true)
                OmAds.init(configuration, AdInitCallback(context))
                MobileAds.initialize(context) { it.toString() }

                adManager.listener = adListener
            }
*/
            else -> (firstArg as StringBarrageManager).showNext(secondArg as FrameLayout)
        }
    }
}
