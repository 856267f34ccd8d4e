/*
 * One class implements many callback interfaces, and the single kind field picks the branch inside
 * each method that switches on it; there is no target object. apply answers fixed booleans, checks
 * a cursor for rows or serialises a crash report to bytes. parse reads crash report JSON, e
 * toggles remote settings and feature callbacks, and fromBundle and createExtractors choose a
 * factory by kind. Methods that ignore kind behave the same for every instance.
 */
package app.tasks;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ax;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.h.ad_2;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import app.dialog.Guide4Dialog;
import app.event.EventCallback;
import app.event.EventTransformer;
import app.media.CallbackSet;
import crashjson.ReportJsonParser;
import encoding.JsonEncoder;
import eventstore.EventStore;
import fetch.FetchResult;
import fetch.Fetcher;
import functional.Mapper;
import sdk.SdkContext;
import sdk.UserSettings;
import settings.RemoteList;
import version.library.LibraryVersionRegistrar;

public final class MultiCallback implements
        Mapper, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2, com.applovin.exoplayer2.l.p_2.a_2, FeatureManager.a_2, EventCallback, EventStore.Query,
        LibraryVersionRegistrar.VersionExtractor, Fetcher.Listener, ReportJsonParser.ObjectReader, EventTransformer, Guide4Dialog.Guide4Callback {

    /**
     * Set once by the constructor; invoke, onFailure, onResult and extract never read it.
     */
    public final int kind;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            // Kinds 0 and 1 answer TRUE whatever the input is.
            case 0: return Boolean.TRUE;
            case 1:
                return Boolean.TRUE;
            case 20: {
                final Cursor cursor = (Cursor) o;
                // A cursor with zero rows gives false, and one or more rows gives true.
                return cursor.getCount() > 0;
            }
            default: {
                // The report is written as text by the shared ENCODER and returned as UTF-8 bytes.
                // An IOException is swallowed, so whatever was written before the failure is still
                // returned, down to an empty array.
                CrashlyticsReport crashlyticsReport = (CrashlyticsReport) o;
                JsonEncoder encoder = ReportJsonParser.ENCODER;
                StringWriter stringWriter = new StringWriter();
                try {
                    encoder.encode(stringWriter, crashlyticsReport);
                } catch (IOException e) {
                }
                return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
            }
        }
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        switch (kind) {
            // Kind 23 hands the whole entry to ReportJsonParser.parseEntry.
            case 23: return ReportJsonParser.parseEntry(jsonReader);
            default: {
                // Reads one JSON object field by field into the builder. Names other than the four
                // handled here are skipped with skipValue, so extra fields do not break the parse.
                com.google.firebase.crashlytics.internal.model.n_2.a_2 builder = new com.google.firebase.crashlytics.internal.model.n_2.a_2();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "baseAddress":
                            builder.a = jsonReader.nextLong();
                            break;
                        case "size":
                            builder.b = jsonReader.nextLong();
                            break;
                        case "name":
                            String nextString = jsonReader.nextString();
                            if (nextString == null) {
                                // A null name aborts the parse with NullPointerException instead
                                // of building an incomplete entry.
                                throw new NullPointerException("Null name");
                            }
                            builder.c = nextString;
                            break;
                        case "uuid":
                            // Flag 2 is Base64.NO_WRAP. The decoded bytes become a string in the
                            // CrashlyticsReport.a charset.
                            byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                            Charset charset = CrashlyticsReport.a;
                            builder.d = new String(decode, charset);
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                // Closing the object leaves the reader positioned after it, so the caller can go
                // on reading the surrounding JSON.
                jsonReader.endObject();
                return builder.a();
            }
        }
    }

    /**
     * The argument must be an an.b_2, or the cast throws ClassCastException.
     */
    @Override
    public final void invoke(Object o) {
        ((an.b_2) o).b();
    }

    /**
     * Failures are ignored for every kind.
     */
    @Override
    public final void onFailure(Exception exception) {
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Each kind makes the same call, passing this along with uri and map.
        switch (kind) {
            case 8: return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 9: return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            default: return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
        }
    }

    @Override
    public final void onResult(FetchResult result) {
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Kinds 8 and 9 and all other kinds each return a different extractor set.
        switch (kind) {
            case 8: return com.applovin.exoplayer2.e.b.b_2.d();
            case 9: return com.applovin.exoplayer2.e.i.a_2.b();
            default: return com.applovin.exoplayer2.e.j.a_2.d();
        }
    }

    @Override
    public final void e(boolean b) throws JSONException {
        switch (kind) {
            // This branch is listed first but handles every kind except 15 and 16. When b is true
            // it enables RemoteList and loads the app's fetched settings without forcing a
            // refresh.
            default:
                if (b) {
                    RemoteList.enabled = true;
                    com.facebook.internal.s_2 f = FetchedAppSettingsManager.f(SdkContext.getApplicationId(), false);
                    // With no settings, entries keep their old value, although enabled has already
                    // been set to true.
                    if (f != null) {
                        JSONArray jSONArray = f.n;
                        HashSet list = null;
                        if (jSONArray != null && jSONArray.length() != 0) {
                            final HashSet hashSet = new HashSet();
                            final int length = jSONArray.length();
                            // Always true after the check above. The do-while reads indexes 0 to
                            // length-1, so ["a","b","a"] gives a set of 2.
                            if (length > 0) {
                                int n = 0;
                                do {
                                    final String string = jSONArray.getString(n++);
                                    hashSet.add(string);
                                } while (n < length);
                            }
                            list = hashSet;
                        }
                        // A missing or empty array falls back to RemoteList.defaults.
                        RemoteList.entries = list == null ? (HashSet) RemoteList.defaults.getValue() : list;
                    }
                }
                return;
            case 15: {
                // Kind 15 registers the three report callbacks only when b is true and reporting
                // is enabled.
                if (b && UserSettings.isReportingEnabled()) {
                    FeatureManager.a(new CallbackSet(18), FeatureManager.Feature.CrashReport);
                    FeatureManager.a(new KeyedCallback(13), FeatureManager.Feature.ErrorReport);
                    com.applovin.exoplayer2.a0_2 anrCallback = new com.applovin.exoplayer2.a0_2(11);
                    FeatureManager.a(anrCallback, FeatureManager.Feature.AnrReport);
                    return;
                }
                return;
            }
            case 16: {
                if (b) {
                    try {
                        // Any exception from execute, such as a rejection, is swallowed. When b is
                        // false, kind 16 just returns.
                        SdkContext.getExecutor().execute(new KeyedRunnable(2));
                    } catch (Exception e) {
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final String extract(Context context) {
        // The same for every kind.
        return FirebaseCommonRegistrar.a(context);
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // The default branch covers every kind other than 3 to 7, 11 and 12. Each kind restores a
        // different type from the bundle, and kind 4 constructs ak_2 directly.
        switch (kind) {
            default: return com.applovin.exoplayer2.v_2.b(bundle);
            case 3: return ab_2.e_2.b(bundle);
            case 4: return new ak_2(bundle);
            case 5: return ax.c(bundle);
            case 6: return com.applovin.exoplayer2.b.d_2.b(bundle);
            case 7: return ba_2.c_2.b(bundle);
            case 11: return ad_2.b(bundle);
            case 12: return com.applovin.exoplayer2.o_2.b(bundle);
        }
    }
}
