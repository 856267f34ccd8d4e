/*
 * Sends a single HTTPS GET built from a base URL and query parameters, and returns the status code
 * with the body read as UTF-8 text. buildUrl joins the parameters into a query string and attaches
 * it to the base with '?' or '&'. execute opens the connection, applies the headers, reads the
 * whole body, and closes the stream and connection on both success and failure.
 */
package app.http;

import android.util.Log;

import androidx.activity.o_2;

import net.HttpResponse;

import text.StringUtils;
import text.TextFormatter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetRequest {
    public final String baseUrl;
    public final Map<String, String> queryParams;
    /**
     * Starts empty. execute sends each entry as a request property, with keys and values cast to
     * String.
     */
    public final HashMap requestHeaders;

    public HttpGetRequest(final String baseUrl, final HashMap queryParams) {
        this.baseUrl = baseUrl;
        this.queryParams = queryParams;
        this.requestHeaders = new HashMap<>();
    }

    /**
     * Joins the entries as key=value pairs in the map's iteration order, with a null value written
     * as an empty string. The first entry is read without a hasNext check, so the map needs at
     * least one entry. For example, {a=1, b=null} gives "a=1&b=".
     */
    public static String buildUrl(final String s, final Map map) {
        final StringBuilder sb = new StringBuilder();
        final Iterator iterator = map.entrySet().iterator();
        final Map.Entry entry = (Map.Entry) iterator.next();
        final String s2 = "&";
        final StringBuilder sb2 = new StringBuilder();
        sb2.append((String) entry.getKey());
        sb2.append("=");
        String s3 = "";
        if (entry.getValue() != null) {
            s3 = (String) entry.getValue();
        }
        sb2.append(s3);
        sb.append(sb2.toString());
        while (iterator.hasNext()) {
            final Map.Entry entry2 = (Map.Entry) iterator.next();
            sb.append(StringUtils.newBuilder(s2));
            final StringBuilder sb3 = new StringBuilder();
            sb3.append((String) entry2.getKey());
            sb3.append("=");
            String s4 = "";
            if (entry2.getValue() != null) {
                s4 = (String) entry2.getValue();
            }
            sb3.append(s4);
            sb.append(sb3.toString());
        }
        final String string = sb.toString();
        if (string.isEmpty()) {
            return s;
        }
        // If the base already has a query, an '&' separator is added unless the base ends with
        // one. A base without '?' is joined to the query with '?'.
        if (s.contains("?")) {
            String s5;
            if (!s.endsWith("&")) {
                s5 = o_2.n("&", string);
            } else {
                s5 = string;
            }
            return o_2.n(s, s5);
        }
        return TextFormatter.concat(s, "?", string);
    }

    public final HttpResponse execute() throws IOException {
        String s = null;
        InputStream inputStream = null;
        HttpsURLConnection httpsURLConnection = null;
        int responseCode;
        try {
            final String buildUrl = buildUrl(this.baseUrl, this.queryParams);
            final StringBuilder sb = new StringBuilder();
            sb.append("GET Request URL: ");
            sb.append(buildUrl);
            // The URL is logged only when verbose logging is enabled for that tag.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", sb.toString(), null);
            }
            // The cast requires an https URL. A plain http URL yields a connection that is not an
            // HttpsURLConnection and throws ClassCastException.
            httpsURLConnection = (HttpsURLConnection) new URL(buildUrl).openConnection();
            // Both connecting and each read give up after 10 seconds with an exception.
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            for (final Map.Entry entry : (Set<Map.Entry>) this.requestHeaders.entrySet()) {
                httpsURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            httpsURLConnection.connect();
            responseCode = httpsURLConnection.getResponseCode();
            // For an error status, getInputStream throws. The catch below then rethrows, so
            // callers only get an HttpResponse for responses whose body could be opened.
            inputStream = httpsURLConnection.getInputStream();
            if (inputStream != null) {
                final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                // The body is read in 8192-char chunks until read returns -1, so bodies of any
                // length are collected whole.
                final char[] array = new char[8192];
                final StringBuilder sb2 = new StringBuilder();
                while (true) {
                    final int read = bufferedReader.read(array);
                    if (read == -1) {
                        break;
                    }
                    sb2.append(array, 0, read);
                }
                s = sb2.toString();
            }
        } catch (Throwable e) {
            // On any failure the stream and connection are released before the same exception is
            // rethrown.
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
            throw e;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        httpsURLConnection.disconnect();
        // The body stays null if no input stream was returned.
        return new HttpResponse(responseCode, s);
    }
}
