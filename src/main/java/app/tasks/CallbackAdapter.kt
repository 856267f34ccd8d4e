/*
 * A single class stands in for many callback interfaces, and the constructor's mode value decides
 * which branch several of its methods take. The mode-dependent methods are the cursor or list
 * mapping, the enable-flag handler, extractor creation and bundle restoring. The others act the
 * same for every mode. The class keeps no state of its own beyond mode. Its effects go to shared
 * singletons such as SdkRuntime, IndexingState and ReportStorage.
 */
package app.tasks

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.JsonReader
import arch.Mapper
import cloudbridge.CloudBridgeSettings
import cloudbridge.SettingsCallback
import com.applovin.exoplayer2.e.b0_2
import com.applovin.exoplayer2.e.h_2
import com.applovin.exoplayer2.e.l_2
import com.applovin.exoplayer2.g_2
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.LoggingBehavior
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.f0_2
import com.facebook.internal.g0_2
import com.facebook.internal.x_2
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.ComponentRegistrar
import components.RegistrarProcessor
import errorreport.ErrorReport
import indexing.IndexingState
import instrument.ReportStorage
import monitor.FeatureMonitor
import org.json.JSONArray
import org.json.JSONException
import persistence.EventStore
import platform.VersionSource
import report.JsonTransform
import sdk.ReportCallback
import sdk.SdkRuntime
import sdk.UserSettings
import java.io.File
import java.util.ArrayList

/**
 * Shared implementation of several callback interfaces; [mode] selects which behaviour runs.
 */
class CallbackAdapter(@JvmField val mode: Int) : Mapper, com.applovin.exoplayer2.l.h_2<Any?>, l_2,
    g_2.a_2<g_2>, FeatureManager.a_2, EventStore.Transformer, TextInputLayout.f_2,
    VersionSource.Extractor, RegistrarProcessor, JsonTransform.Parser {

    /**
     * Mode 0 casts the input to a list and answers whether any element equals true, so [false,
     * true] gives true. Every other mode treats the input as a Cursor and returns column 0 of the
     * next row as a Long, or null when no row remains.
     */
    override fun apply(o: Any?): Any? {
        return when (mode) {
            0 -> (o as List<*>).contains(true)
            else -> {
                val cursor = o as Cursor
                var longValue: Long? = null
                if (cursor.moveToNext()) {
                    longValue = cursor.getLong(0)
                }
                longValue
            }
        }

    }

    override fun extract(context: Context): String {
        // A null installer name yields an empty string. Only a non-null name is passed to
        // FirebaseCommonRegistrar.b.
        val installer = context.packageManager.getInstallerPackageName(context.packageName)
        return if (installer != null) {
            FirebaseCommonRegistrar.b(installer)
        } else {
            ""
        }
    }

    /**
     * Modes 9 through 12 each handle their own flag. Every other mode, including 0, runs the
     * error-report upload.
     */
    override fun e(enabled: Boolean) {
        when (mode) {
            9 -> {
                if (enabled) {
                    // When disabled, mode 9 only reads SdkRuntime.instance and sets no flag.
                    SdkRuntime.featureEnabled = true
                } else {
                    SdkRuntime.instance
                }
                return
            }
            10 -> {

                if (enabled) {
                    val manager = ModelManager.a

                    try {
                        // Any exception thrown while submitting the task to the executor is caught
                        // and dropped, so enabling never fails here.
                        SdkRuntime.getExecutor().execute(com.facebook.appevents.d_2(2))
                    } catch (e: java.lang.Exception) {

                    }
                }
                return
            }
            11 -> {

                if (enabled) {
                    val manager = CloudBridgeSettings.instance
                    try {
                        val callback = SettingsCallback()
                        // The request is a GET on the path "<application
                        // id>/cloudbridge_settings", with SettingsCallback receiving the result. A
                        // JSONException is logged with its stack trace and not rethrown.
                        val request = GraphRequest(
                            null, "${SdkRuntime.getApplicationId()}/cloudbridge_settings",
                            null, HttpMethod.GET, callback, 32)
                        x_2.a_2.b(LoggingBehavior.APP_EVENTS, CloudBridgeSettings.tag as String, " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
                        request.d()
                    } catch (e: JSONException) {
                        x_2.a_2.b(LoggingBehavior.APP_EVENTS, CloudBridgeSettings.tag as String, " \n\nGraph Request Exception: \n=============\n%s\n\n ", e.stackTraceToString())
                    }
                }
                return
            }
            12 -> {
                val manager = FeatureMonitor.instance
                if (enabled) {
                    // Mode 12 copies the enabled value into IndexingState.enabled for both true
                    // and false.
                    IndexingState.enabled.set(true)
                } else {
                    IndexingState.enabled.set(false)
                }
                return
            }
            else -> {
                if (enabled) {
                    val manager = SdkRuntime.instance
                    // The upload runs only when enabled, auto logging is on and g0_2.w() returns
                    // false.
                    if (UserSettings.isAutoLoggingEnabled() && g0_2.w().not()) {
                        val reportDir = ReportStorage.getReportDir()
                        val reportFiles: Array<File> =
                            if (reportDir == null) emptyArray() else reportDir.listFiles(f0_2(2))
                        val validReports: MutableList<ErrorReport> = ArrayList()
                        for (file in reportFiles) {
                            val report = ErrorReport(file)
                            // A report missing either its message or its timestamp is left out of
                            // the batch.
                            if (report.message != null && report.timestamp != null) {
                                validReports.add(report)
                            }
                        }
                        validReports.sortWith(SortComparator(2))
                        // At most 1000 reports are sent in one batch
                        val sortedName = JSONArray()
                        var i = 0
                        // With 1,200 valid reports, only indices 0 to 999 of the sorted list go
                        // into the array. The callback still receives the full list of 1,200.
                        while (i < validReports.size && i < 1000) {
                            sortedName.put(validReports[i])
                            ++i
                        }
                        ReportStorage.sendReports("error_reports", sortedName, ReportCallback(validReports, 1))
                    }
                }
                return
            }
        }
    }

    override fun getComponents(registrar: ComponentRegistrar): MutableList<*> {
        // The registrar's own list is returned as is, so callers see the same mutable list.
        return registrar.components

    }

    override fun a(uri: Uri, responseHeaders: MutableMap<*, *>): Array<h_2> {
        // All three branches make the same call with this adapter, so mode does not change the
        // result.
        return when (mode) {
            3 -> {
                b0_2.a(this, uri, responseHeaders)
            }
            4 -> {
                b0_2.a(this, uri, responseHeaders)
            }
            else -> {
                b0_2.a(this, uri, responseHeaders)

            }
        }
    }

    override fun accept(o: Any?) {
        // Any argument of another type throws ClassCastException before c() runs.
        val timeoutToast = o as com.applovin.exoplayer2.d.g_2.a_2
        timeoutToast.c()
    }

    override fun parseJson(reader: JsonReader): Any? {
        return JsonTransform.readObject(reader)

    }

    override fun createExtractors(): Array<h_2> {
        // Mode 3 and mode 4 each pick their own extractor factory. Every other mode falls back to
        // the third one.
        val newExtractor = when (mode) {
            3 -> com.applovin.exoplayer2.e.e.d_2.i()
            4 -> com.applovin.exoplayer2.e.g.g_2.g()
            else -> com.applovin.exoplayer2.e.i.c_2.b()
        }
        return newExtractor
    }

    override fun fromBundle(bundle: Bundle): g_2 {
        // Mode 6 and mode 7 restore through their own bundle readers. Any other mode uses the
        // third reader.
        return when (mode) {
            6 -> com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle)
            7 -> com.applovin.exoplayer2.i.a_2.b(bundle)
            else -> com.applovin.exoplayer2.j.c_2.c_3.d(bundle)
        }
    }
}
