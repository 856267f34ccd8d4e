/*
 * One class serves many callback interfaces, and the int fixed at construction chooses the branch
 * in each method that switches on it, while the other methods act the same for every instance.
 * apply turns query cursors into a count, a list of built records or one joined byte array. c
 * reads a JSON object into a built record. fromBundle, createExtractors and evaluate forward to a
 * static helper picked by the kind. generateInviteLink posts a JSON body and subscribes an
 * observer to the reply.
 */
package app.media;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.view.Surface;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.aj_2;
import com.applovin.exoplayer2.aq;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.h.ac_2;
import com.facebook.internal.FeatureManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared callback implementation; {@code kind} selects which behaviour a call takes.
 */
public final class TypedDispatcher implements
        o.a_2,
        androidx.camera.core.p_2.d_2,
        com.applovin.exoplayer2.g_2.a_2,
        com.applovin.exoplayer2.d.h_2.a_2,
        com.applovin.exoplayer2.g.e.g_2.a_2,
        com.applovin.exoplayer2.e.l_2,
        FeatureManager.a_2,
        o7.m_2.a_2,
        ma.f_2.a_2,
        p9.a_2.a_3,
        deeplink.LinkConstants.LinkCallback {

    /**
     * Each switching method reads this on every call, and a value with no matching case takes that
     * method's default branch.
     */
    public final int kind;

    public TypedDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(androidx.camera.core.s_2 request) {
        // Builds a texture sized to the request, wraps it in a Surface and hands the surface to
        // the request with an executor and a holder of both objects.
        android.graphics.SurfaceTexture texture = new android.graphics.SurfaceTexture(0);
        texture.setDefaultBufferSize(request.b.getWidth(), request.b.getHeight());
        texture.detachFromGLContext();
        android.view.Surface surface = new android.view.Surface(texture);
        request.a(surface, api.ApiService.executor(), new e0.c_2(texture, surface));
    }

    @Override
    public final Object apply(Object o1) {
        // Kinds 0 and 1 ignore their input and return null, and every other kind treats the input
        // as a cursor.
        switch (kind) {
            case 0:
                List list = (List) o1;
                return null;
            case 1:
                Void v = (Void) o1;
                return null;
            default:
                break;
        }

        switch (kind) {
            case 17:
                Cursor cursor = (Cursor) o1;
                e7.b_2 encoding = o7.m_2.h;

                // Reads column 0 of the first row as a long, and an empty cursor yields 0.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : (Long) 0L;
            case 18:
                Cursor cursor1 = (Cursor) o1;
                e7.b_2 encoding1 = o7.m_2.h;
                ArrayList arrayList = new ArrayList();

                // Each row supplies column 1 as a string, column 2 through a mapping helper and
                // column 3 as Base64 text, which is decoded unless it is null.
                while (cursor1.moveToNext()) {
                    h7.j_2.a_2 builder = h7.s_2.a();
                    builder.b(cursor1.getString(1));
                    builder.c(r7.a_2.b(cursor1.getInt(2)));
                    String string = cursor1.getString(3);
                    builder.b = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.a());
                }

                return arrayList;
            default:
                // Kinds other than 0, 1, 17 and 18 gather the column 0 blob of each row.
                Cursor cursor2 = (Cursor) o1;
                e7.b_2 encoding2 = o7.m_2.h;
                ArrayList arrayList1 = new ArrayList();
                int length = 0;

                // The first pass sums blob lengths so the output array is sized once, so blobs of
                // 3 and 5 bytes give an 8-byte array, and an empty cursor gives an empty one.
                while (cursor2.moveToNext()) {
                    byte[] array = cursor2.getBlob(0);
                    arrayList1.add(array);
                    length += array.length;
                }

                // Concatenate all blobs in row order.
                byte[] bArray = new byte[length];
                int idx = 0;

                // The second pass copies each blob at the running offset, so with blobs of 3 and 5
                // bytes the second one starts at index 3.
                for (int i = 0; i < arrayList1.size(); ++i) {
                    byte[] ba = (byte[]) arrayList1.get(i);
                    System.arraycopy(ba, 0, bArray, idx, ba.length);
                    idx += ba.length;
                }

                return bArray;
        }
    }

    public final void generateInviteLink(String inviteUrl, String longLink, boolean enabled) {
        int flags = invite.InviteLinks.flags;
        logging.Logger2.log("l", "generateInviteLink " + enabled + " " + inviteUrl + " " + longLink);
        // When disabled, the method only logs and sends nothing.
        if (enabled) {
            logging.Logger2.log("l", "doGenerateShortLink " + longLink);
            api.ApiService apiClient = api.ApiService.getApi();
            mj.c0_2 requestBody;

            try {
                JSONObject json = new JSONObject();
                json.put("long_link", longLink);
                json.put("scene", 1);
                // The body carries the long link and a fixed scene value of 1.
                requestBody = api.RequestBodies.encryptedJsonBody(json);
            } catch (JSONException e) {
                e.printStackTrace();
                // If building the JSON fails, a body made only from the JSON media type is sent
                // instead.
                Pattern pattern = mj.v_2.d;
                requestBody = a0.m0_2.p(mj.v_2.a_2.b("application/json"));
            }

            // The reply of the short-link call goes to a new observer.
            apiClient.createShortLink(requestBody)
                    .f(yf.a_2.a)
                    .d(yf.a_2.a)
                    .b(new app.promo.ShortLinkObserver());
        }
    }

    @Override
    public final Object c(android.util.JsonReader jsonReader) throws IOException {
        z9.d_2 encoder = p9.a_2.a;
        com.google.firebase.crashlytics.internal.model.q_2.a_2 builder = new com.google.firebase.crashlytics.internal.model.q_2.a_2();
        // Fields are read by name in any order, and unknown names are skipped so that extra fields
        // do not break parsing.
        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            name.getClass();

            switch (name) {
                case "frames":
                    // The frames value is read as a list, one element at a time, through an
                    // element parser.
                    builder.c = p9.a_2.c(jsonReader, new ElementParser(23));
                    break;
                case "name":
                    String nameValue = jsonReader.nextString();

                    // The name field must not be null before it is stored in the builder.
                    if (nameValue == null) {
                        throw new NullPointerException("Null name");
                    }

                    builder.a = nameValue;
                    break;
                case "importance":
                    builder.b = jsonReader.nextInt();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }

        // Closing the object leaves the reader positioned after it for the caller.
        jsonReader.endObject();
        return builder.a();
    }

    @Override
    public final String d(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // A context with no application info yields an empty string instead of a version number.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final void e(boolean enabled) {
        // When enabled, kind 15 sets a static flag, and otherwise it only reads a static field;
        // every other kind, when enabled, sets a shared flag and then calls a helper.
        switch (kind) {
            case 15:
                if (enabled) {
                    z4.j_2.o = true;
                } else {
                    z4.j_2 instance = z4.j_2.a;
                }
                return;
            default:
                if (enabled) {
                    f5.h_2.a.set(true);
                    f5.h_2.a();
                }
        }
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Every kind, 9 included, passes this instance, the URI and the map to the same helper.
        switch (kind) {
            case 9:
            default:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
        }
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Kind 9 builds its extractor array from one static helper and all other kinds from
        // another.
        switch (kind) {
            case 9:
                return com.applovin.exoplayer2.e.h.c_2.b();
            default:
                return com.applovin.exoplayer2.e.i.w_2.b();
        }
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Kind 8 uses one static predicate and every other kind another, with the five ints passed
        // through unchanged.
        switch (kind) {
            case 8:
                return com.applovin.exoplayer2.e.f.d_2.f(i, i2, i3, i4, i5);
            default:
                return com.applovin.exoplayer2.g.e.g_2.c(i, i2, i3, i4, i5);
        }
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Kinds 3, 4, 5, 6, 12 and 13 each return from their own restorer, and any other kind
        // breaks out to the final one.
        switch (kind) {
            case 3:
                return ab_2.c_2.b(bundle);
            case 4:
                return aj_2.c(bundle);
            case 5:
                return aq.b(bundle);
            case 6:
                return ba_2.a_2.b(bundle);
            default:
                break;
            case 12:
                return ac_2.b(bundle);
            case 13:
                return com.applovin.exoplayer2.j.i_2.b(bundle);
        }
        return com.applovin.exoplayer2.m.o_2.b(bundle);
    }

    @Override
    public final void release() {
        // Ignores the kind and calls the same static helper every time.
        com.applovin.exoplayer2.d.e0_2.a();
    }
}
