/*
 * Static helpers for an ad SDK. They build request URLs, headers and gzip-compressed, encrypted
 * request bodies, and assemble a deflated, Base64-encoded bid token from device and app signals.
 * They also download resources with conditional GET into ResourceCache, parse config, ad and bid
 * JSON into beans, and enforce per-slot rate and frequency caps whose timestamps and counts live
 * in ConfigStore. Results go out as events through EventManager, and store or intent links are
 * opened. Several methods get their Context from getApplication, which prefers the static
 * application field and otherwise falls back to reflection. putIfValid is the shared JSON writer,
 * so empty strings and negative numbers are left out of every payload it builds.
 */
package com.mibera.sdk.core;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;

import com.mibera.sdk.bean.AdBean;
import com.mibera.sdk.bean.AdMark;
import com.mibera.sdk.bean.BidResponse;
import com.mibera.sdk.bid.BidLoseReason;
import com.mibera.sdk.utils.error.AdTimingError;
import com.appsflyer.AppsFlyerLib;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.zip.Deflater;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import text.TextFormat;

/**
 * Stateless apart from the application field; every member is static, and callers use it without
 * creating an instance.
 */
public class AdUtil {
    /**
     * Context that getApplication returns first when it is set; when null, getApplication resolves
     * the Application by reflection on each call and does not store the result here.
     */
    public static Application application;

    /**
     * Appends "/v2?" and the plat and sdkv parameters, as encoded by RequestParams.toQueryString,
     * directly to baseUrl, so baseUrl must not already end with a slash or carry a query.
     */
    public static String buildV2Url(String baseUrl) {
        RequestParams params = new RequestParams();
        Integer plat = 1;
        params.entries.add(new RequestParams.Entry("plat", plat, null));
        params.entries.add(new RequestParams.Entry("sdkv", "6.9.6", null));
        String queryString = params.toQueryString();
        // Result is baseUrl, then "/v2", then "?", then the query string, in that order.
        return StringUtil.newStringBuilder(baseUrl)
                .append("/v2"
                        .concat("?")
                        .concat(queryString)).toString();
    }
    
    /**
     * Unlike buildV2Url, this keeps the path unchanged and puts the version in the query as "v=3&"
     * before the plat and sdkv pair, giving baseUrl?v=3&<query>.
     */
    public static String buildV3Url(String baseUrl) {
        RequestParams params = new RequestParams();
        Integer plat = 1;
        params.entries.add(new RequestParams.Entry("plat", plat, null));
        params.entries.add(new RequestParams.Entry("sdkv", "6.9.6", null));
        String queryString = params.toQueryString();
        return baseUrl.concat("?")
                .concat("v=3&")
                .concat(queryString);
    }

    /**
     * User-Agent comes from ConfigStore and may be null if nothing was stored; the octet-stream
     * content type marks the body as raw bytes rather than form or JSON text.
     */
    public static HttpHeaders createDefaultHeaders() {
        HttpHeaders headers = new HttpHeaders();
        headers.set("User-Agent", (String) ConfigStore.Holder.instance.get("UserAgent", String.class));
        headers.set("Content-Type", "application/octet-stream");
        return headers;
    }

    /**
     * Builds the token by collecting device, install, session, id, battery and security signals
     * into one JSON object through putIfValid, then UTF-8 encoding, deflating and Base64-encoding
     * it. Keys whose value is null, an empty string or a negative number are absent from the
     * token.
     */
    public static String buildBidToken() {
        JSONObject json = new JSONObject();
        Application app = getApplication();
        putIfValid(json, "sdkv", "6.9.6");
        putIfValid(json, "fit", DeviceInfo.getFirstInstallTime());
        putIfValid(json, "flt", DeviceInfo.getLastUpdateTime());
        putIfValid(json, "iap", getIapNumber());
        putIfValid(json, "session", DeviceInfo.getSessionId());
        putIfValid(json, "uid", DeviceInfo.getUid());
        // A stored advertising id wins; the service is queried only when the store has none, and
        // that query returns null on the main thread, which becomes "" here.
        String advertisingId = ConfigStore.Holder.instance.get("AdvertisingId", String.class);
        if (TextUtils.isEmpty(advertisingId)) {
            try {
                AdIdInfo idInfo = getAdvertisingIdInfo(app);
                advertisingId = idInfo != null ? idInfo.getId() : "";
            } catch (Exception e) {
                advertisingId = null;
            }
        }
        // The cached device id is refreshed only when both sources are empty, so it is the
        // fallback that the dtype choice below reads.
        if (TextUtils.isEmpty(advertisingId) && TextUtils.isEmpty(DeviceIdCache.cachedDeviceId)) {
            DeviceIdCache.refresh(app, null);
        }

        // dtype: 2 = advertising id, 4 = cached device id, 0 = none
        String did = "";
        int dtype = 0;
        if (!TextUtils.isEmpty(advertisingId)) {
            did = advertisingId;
            dtype = 2;
        } else if (!TextUtils.isEmpty(DeviceIdCache.cachedDeviceId)) {
            did = DeviceIdCache.cachedDeviceId;
            dtype = 4;
        }

        // An empty did is dropped by putIfValid, while dtype 0 is kept because zero counts as
        // non-negative.
        putIfValid(json, "did", did);
        putIfValid(json, "dtype", dtype);
        putIfValid(json, "afid", getAppsFlyerUid(app));
        putIfValid(json, "ng", DeviceInfo.getNetworkGeneration(app));
        putIfValid(json, "zo", DeviceInfo.getZeroCount());
        putIfValid(json, "jb", DeviceInfo.isJailbroken() ? 1 : 0);
        putIfValid(json, "brand", Build.BRAND);
        putIfValid(json, "fm", DeviceInfo.getFreeMemory());
        // Each battery entry is copied under its own key; for example a map holding battery=-1 is
        // skipped by putIfValid, so the check below then writes battery=0.
        Map<String, Integer> batteryInfo = DeviceInfo.getBatteryInfo(app);
        if (batteryInfo != null && !batteryInfo.isEmpty()) {
            for (Map.Entry<String, Integer> entry : batteryInfo.entrySet()) {
                if (entry != null) {
                    putIfValid(json, entry.getKey(), entry.getValue());
                }
            }
            // Guarantees a battery key even when the map had other keys only, or a negative
            // battery value.
            if (!json.has("battery")) {
                putIfValid(json, "battery", 0);
            }
        } else {
            putIfValid(json, "battery", 0);
        }

        putIfValid(json, "v", 2);
        putIfValid(json, "cuid", Identity.Holder.instance.currency);
        putIfValid(json, "btime", DeviceInfo.getBootTime());
        // Read with Integer.TYPE; if the store returns null, putIfValid omits organic.
        putIfValid(json, "organic", ConfigStore.Holder.instance.get("organic", Integer.TYPE));
        putIfValid(json, "vpn", SecurityCheck.isVpnActive(app) ? 1 : 0);
        putIfValid(json, "wfp", SecurityCheck.isWifiProxy() ? 1 : 0);
        putIfValid(json, "hook", SecurityCheck.isHooked(app) ? 1 : 0);
        putIfValid(json, "debug", SecurityCheck.isDebuggable(app) ? 1 : 0);
        putIfValid(json, "gcy", DeviceInfo.getGcyValue(app));
        Logger2.log("BidToken : " + json.toString());
        String token = json.toString();
        // Compressed with deflate, not gzip, before Base64; the flag value passed to
        // encodeToString is left as given.
        return Base64.encodeToString(deflate(token.getBytes(Charset.forName("UTF-8"))), 2);
    }


    /**
     * Fetches url into ResourceCache and returns the cached content File, or null on empty url,
     * network failure, save failure or an unexpected status. Cached ETag or Last-Modified headers
     * turn the request into a conditional GET, so a 304 reuses the cached copy. Redirects are
     * followed by recursion on the resolved location.
     */
    public static File downloadResource(String url) throws IOException, JSONException {
        if (TextUtils.isEmpty(url)) {
            return null;
        } else {
            HttpResponse res = null;

            File result;
            try {
                HttpRequest.Builder builder = createGetRequest();
                builder.url = url;
                // 30 s to connect and 600000 ms, i.e. 10 minutes, to read, so large resources can
                // finish on slow links.
                builder.connectTimeout = 30000;
                builder.readTimeout = 600000;
                Context ctx = getApplication();
                HttpHeaders headers = createDefaultHeaders();
                // The "-header" file stores response headers saved from an earlier download of the
                // same url.
                File file = ResourceCache.getFile(ctx, url, "-header");
                if (file != null && file.exists()) {
                    String etag = ResourceCache.getHeaderValue(file, "ETag");
                    // ETag is preferred; If-Modified-Since is sent only when no ETag was stored,
                    // never both.
                    if (!TextUtils.isEmpty(etag)) {
                        headers.set("If-None-Match", etag);
                    } else {
                        String lastModified = ResourceCache.getHeaderValue(file, "Last-Modified");
                        if (!TextUtils.isEmpty(lastModified)) {
                            headers.set("If-Modified-Since", lastModified);
                        }
                    }
                }

                builder.headers = headers;
                HttpRequest req = new HttpRequest(builder, null);
                // Marks the request as cache-aware for the HttpRequest layer.
                req.useCache = true;
                RequestCall call = new SyncRequestCall(req);

                try {
                    // Runs synchronously on the calling thread; any exception is logged and
                    // treated like no response.
                    HttpConnection connection = call.connection;
                    if (connection != null) {
                        res = connection.execute(call.config);
                    }
                } catch (Exception e) {
                    Logger2.log("SyncReq", e);
                    res = null;
                }

                // The finally block still runs on this early return and closes res, which is null
                // here.
                if (res == null) {
                    result = null;
                    return result;
                }

                int status = res.statusCode;
                switch(status) {
                    case 200:
                        // On 200 the body is written to the cache; if saving fails both cached
                        // files are removed so a half-written copy is not reused.
                        if (ResourceCache.saveContent(getApplication(), url, res)) {
                            result = ResourceCache.getFile(getApplication(), url, (String)null);
                            return result;
                        }

                        deleteCachedFiles(url);
                        result = null;
                        return result;
                    // Headers of the redirect response are stored under the original url before
                    // following it.
                    case 301:
                    case 302:
                    case 303:
                    case 307:
                        ResourceCache.updateHeader(getApplication(), url, res);
                        String location = (String)res.headers.get("Location");
                        URL base = new URL(url);
                        // A relative Location is resolved against the original url, so a Location
                        // of /b on host h points to /b on h.
                        URL redirectUrl = new URL(base, location);
                        Logger2.log("ResDownLoader", "redirect url is : " + redirectUrl.toString());
                        // Recursion returns the redirected target's file; the current response is
                        // closed in finally only after that nested call returns.
                        result = downloadResource(redirectUrl.toString());
                        return result;
                    // Not modified: headers are refreshed and the existing content file is
                    // returned without a new body.
                    case 304:
                        ResourceCache.updateHeader(getApplication(), url, res);
                        result = ResourceCache.getFile(getApplication(), url, (String)null);
                        return result;
                    // Any other status, including 4xx and 5xx, clears the cached content and
                    // header files and leaves result null.
                    default:
                        deleteCachedFiles(url);
                        result = null;
                }
            } finally {
                // Runs on every path, including redirects and exceptions, so the response is
                // always passed to closeQuietly.
                Logger2.log("ResDownLoader", "url is : " + url + " finally close response");
                closeQuietly(res);
            }

            return result;
        }
    }

    /**
     * The value is stored as text under c_iap_number and parsed as a float; for example "12.5"
     * gives 12.5.
     */
    public static float getIapNumber() {
        try {
            String iap = (String) ConfigStore.Holder.instance.get("c_iap_number", String.class);
            // An empty or missing value yields 0; a non-numeric value throws, is logged in the
            // catch and also yields 0.
            return TextUtils.isEmpty(iap) ? 0.0F : Float.valueOf(iap);
        } catch (Exception e) {
            Logger2.error("getIap error :", e);
            return 0.0F;
        }
    }

    /**
     * Returns a builder with only the POST method set; url, timeouts and headers are left to the
     * caller.
     */
    public static HttpRequest.Builder createPostRequest() {
        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.method = HttpRequest.Method.POST;
        return builder;
    }

    /**
     * Maps the short keys of the config JSON onto AppConfig fields. The api block becomes
     * globalPolicy or null when absent; events falls back to a default EventConfig. Any exception
     * while parsing, including invalid JSON, is reported and null is returned instead of a partial
     * config.
     */
    public static AppConfig parseConfig(String confJson) {
        try {
            AppConfig appConfig = new AppConfig();
            JSONObject json = new JSONObject(confJson);
            // optInt returns 0 for a missing or non-numeric d, so absent values become zeros
            // rather than errors.
            appConfig.cacheSize = json.optInt("d");
            // read but not stored
            json.optInt("coa");
            json.optInt("at");
            json.optString("atj");
            json.optInt("tg");
            appConfig.retryCount = json.optInt("ne");
            JSONObject apiJson = json.optJSONObject("api");
            ApiConfig apiConfig;
            if (apiJson == null) {
                apiConfig = null;
            } else {
                apiConfig = new ApiConfig();
                apiConfig.cl = apiJson.optString("cl");
                apiConfig.pl = apiJson.optString("pl");
                apiConfig.er = apiJson.optString("er");
                apiConfig.ic = apiJson.optString("ic");
                apiConfig.iap = apiJson.optString("iap");
                apiConfig.bid = apiJson.optString("bid");
            }
            appConfig.globalPolicy = apiConfig;
            JSONObject eventsJson = json.optJSONObject("events");
            appConfig.frequencyCap = eventsJson != null ? new EventConfig(eventsJson) : new EventConfig();
            // Placements are keyed by slot id through parseSourceMap.
            appConfig.placements = parseSourceMap(json.optJSONArray("pls"));
            return appConfig;
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
            return null;
        }
    }

    /**
     * Inflates gzip data into a byte array. Null or empty input returns null. On an Exception the
     * bytes decompressed so far are returned, which may be partial or empty. Other Throwables are
     * rethrown after the streams are closed.
     */
    public static byte[] gunzip(byte[] data) {
        if (data != null && data.length != 0) {
            GZIPInputStream gzipStream = null;
            ByteArrayInputStream inputStream = null;
            ByteArrayOutputStream outputStream = null;
            byte[] result = null;

            try {
                try {
                    inputStream = new ByteArrayInputStream(data);
                    outputStream = new ByteArrayOutputStream();
                    gzipStream = new GZIPInputStream(inputStream);
                    // Reads in 1024-byte chunks until the stream reports end of data (-1).
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = gzipStream.read(buffer, 0, 1024)) != -1) {
                        outputStream.write(buffer, 0, read);
                    }
                } catch (Exception e) {
                    // Failure path: the streams are closed and whatever reached outputStream
                    // before the error becomes the result.
                    Logger2.log("Gzip", e);
                    ErrorReporter.getInstance().report(e);
                    try {
                        if (gzipStream != null) {
                            gzipStream.close();
                        }

                        if (inputStream != null) {
                            inputStream.close();
                        }

                        if (outputStream != null) {
                            result = outputStream.toByteArray();
                            outputStream.flush();
                            outputStream.close();
                        }
                    } catch (Exception e1) {
                        Logger2.log("Gzip", e1);
                        ErrorReporter.Holder.instance.report(e1);
                    }
                    return result;
                }
            } catch (Throwable t) {
                // Runs only for Throwables that the inner catch does not take, such as Errors; it
                // closes the streams and rethrows t.
                try {
                    if (gzipStream != null) {
                        gzipStream.close();
                    }

                    if (inputStream != null) {
                        inputStream.close();
                    }

                    if (outputStream != null) {
                        outputStream.toByteArray();
                        outputStream.flush();
                        outputStream.close();
                    }
                } catch (Exception e) {
                    StringUtil.logAndReport("Gzip", e, e);
                }
                throw t;
            }

            try {
                // Normal completion: the streams are closed and the full decompressed output is
                // returned.
                gzipStream.close();
                inputStream.close();
                result = outputStream.toByteArray();
                outputStream.flush();
                outputStream.close();
            } catch (Exception e) {
                StringUtil.logAndReport("Gzip", e, e);
            }
            return result;
        } else {
            return null;
        }
    }

    public static boolean isGooglePlayUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        } else {
            try {
                Uri uri = Uri.parse(url);
                if (uri == null) {
                    return false;
                } else {
                    String schema = uri.getScheme();
                    String scheme = schema == null ? null : schema.toLowerCase();
                    String host = uri.getHost();
                    host = host == null ? null : host.toLowerCase();
                    return "market".equals(scheme) || "play.google.com".equals(host) || "mobile.gmarket.co.kr".equals(host);
                }
            } catch (Exception e) {
                StringUtil.logAndReport("GpUtil", e, e);
                return false;
            }
        }
    }

    /**
     * Builds the common params, adds pid, token and any non-zero size, then gzips the JSON and
     * encrypts it with a key derived from the numeric placement id.
     */
    public static byte[] buildEncryptedAdRequest(AdRequest request, String placementId) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        JSONObject why = RequestParams.buildCommonParams();
        why.put("pid", request.placementId);
        // The method parameter named placementId is sent as token, while pid comes from
        // request.placementId.
        why.put("token", placementId);
        // A zero width or height is omitted, so the server sees no size rather than 0.
        if (request.width != 0) {
            why.put("width", request.width);
        }

        if (request.height != 0) {
            why.put("height", request.height);
        }

        byte[] what = why.toString().getBytes(Charset.forName("UTF-8"));
        byte[] gzippedBytes = gzip(what);
        // request.placementId must parse as an int; a non-numeric id throws NumberFormatException
        // before encryption.
        return RequestCrypto.encrypt(gzippedBytes, Integer.parseInt(request.placementId));
    }

    /**
     * Gzips data into a new byte array; null or empty input returns null. On an Exception the
     * stream is finished and whatever the output holds is returned, which may be incomplete. Other
     * Throwables are rethrown after cleanup.
     */
    public static byte[] gzip(byte[] data) {
        if (data != null && data.length != 0) {
            GZIPOutputStream gzipStream = null;
            ByteArrayOutputStream outputStream = null;
            byte[] result = null;

            try {
                try {
                    outputStream = new ByteArrayOutputStream();
                    gzipStream = new GZIPOutputStream(outputStream);
                    // The whole input goes in one write, and nothing is readable until finish is
                    // called below.
                    gzipStream.write(data);
                } catch (Exception e) {
                    // Failure path: finish and close flush the compressor before the buffered
                    // output is taken as the result.
                    Logger2.log("Gzip", e);
                    ErrorReporter.getInstance().report(e);
                    try {
                        if (gzipStream != null) {
                            gzipStream.finish();
                            gzipStream.close();
                        }

                        if (outputStream != null) {
                            result = outputStream.toByteArray();
                            outputStream.close();
                        }
                    } catch (Exception e1) {
                        Logger2.log("Gzip", e1);
                        ErrorReporter.Holder.instance.report(e1);
                    }
                    return result;
                }
            } catch (Throwable t) {
                // Reached only by Throwables not caught above; it closes the streams and rethrows.
                try {
                    if (gzipStream != null) {
                        gzipStream.finish();
                        gzipStream.close();
                    }

                    if (outputStream != null) {
                        outputStream.toByteArray();
                        outputStream.close();
                    }
                } catch (Exception e) {
                    StringUtil.logAndReport("Gzip", e, e);
                }
                throw t;
            }

            try {
                // finish writes the remaining compressed data and the gzip trailer; calling
                // toByteArray before it would give a truncated stream.
                gzipStream.finish();
                gzipStream.close();
                result = outputStream.toByteArray();
                outputStream.close();
            } catch (Exception e) {
                StringUtil.logAndReport("Gzip", e, e);
            }
            return result;
        } else {
            return null;
        }
    }

    /**
     * Tracks event 304 with pid, the time since showStartTime and a bid flag of 1 or 0.
     */
    public static void reportBidResult(AdSlot impression, boolean isHit) {
        if (impression != null) {
            JSONObject json = createJsonWithPid(impression.adSlotId);
            // showStartTime is read but not reset here, unlike in reportAdShow, so a later report
            // still measures from the same start.
            if (impression.showStartTime > 0L) {
                StringUtil.putRatio((int)(System.currentTimeMillis() - impression.showStartTime),1000, json, "dur");
            }

            putIfValid(json, "bid", isHit ? 1 : 0);
            EventManager.Holder.instance.track(304, json);
        }
    }

    /**
     * Expects at least seven entries in order: pid, width, height, ba, imprTimes, iap, act. An
     * array that is too short throws ArrayIndexOutOfBoundsException, and a non-numeric imprTimes,
     * iap or pid throws NumberFormatException.
     */
    public static byte[] buildWfRequest(String[] wfreq) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        JSONObject why = RequestParams.buildCommonParams();
        why.put("pid", wfreq[0]);
        // Width and height are sent as the given strings and skipped only when exactly "0".
        if (!"0".equals(wfreq[1])) {
            why.put("width", wfreq[1]);
        }

        if (!"0".equals(wfreq[2])) {
            why.put("height", wfreq[2]);
        }

        why.put("ba", wfreq[3]);
        why.put("imprTimes", Integer.valueOf(wfreq[4]));
        why.put("iap", Float.valueOf(wfreq[5]));
        // The network generation is read live from the device, not from the array.
        why.put("ng", DeviceInfo.getNetworkGeneration(getApplication()));
        why.put("act", wfreq[6]);
        Logger2.log("request wf params : " + why.toString());
        byte[] what = why.toString().getBytes(Charset.forName("UTF-8"));
        byte[] gzippedBytes = gzip(what);
        // wfreq[0] is both the pid and the integer from which the encryption key is derived.
        return RequestCrypto.encrypt(gzippedBytes, Integer.parseInt(wfreq[0]));
    }

    /**
     * Adds a regs object to json whenever meta is non-null; each flag is written only when its
     * Boolean is set. Example: ageRestricted null and userConsent true give regs with only
     * ext.gdpr=0.
     */
    public static void putRegulations(JSONObject json, MetaData meta) throws JSONException {
        if (meta != null) {
            JSONObject regs = new JSONObject();
            Boolean v;
            // ageRestricted true gives coppa 1, false gives 0.
            if ((v = meta.ageRestricted) != null) {
                regs.put("coppa", v ? 1 : 0);
            }

            JSONObject ext = new JSONObject();
            if ((v = meta.userConsent) != null) {
                // Inverted mapping: consent given (true) writes gdpr 0, consent refused (false)
                // writes 1.
                ext.put("gdpr", v ? 0 : 1);
            }

            if ((v = meta.usPrivacyLimit) != null) {
                ext.put("ccpa", v ? 1 : 0);
            }

            // ext is attached even when empty, so regs always carries an ext object.
            regs.put("ext", ext);
            json.put("regs", regs);
        }
    }

    /**
     * Returns true when the slot was shown less than frequencyInterval ms ago, according to the
     * time stored under the Rate key for the slot. Example: interval 30000 with the last time
     * 10000 ms ago gives 10000 < 30000, so the slot is limited. A zero interval or no stored time
     * never limits.
     */
    public static boolean isRateLimited(AdSlot impression) {
        boolean ret = false;
        if (impression != null && !TextUtils.isEmpty(impression.adSlotId)) {
            String adSlotId = impression.adSlotId;
            long interval = impression.frequencyInterval;
            if (interval != 0L) {
                // Key is built with StringUtil.join from Rate and the slot id, so each slot has
                // its own timestamp.
                Long lastRateTime = ConfigStore.Holder.instance.get(StringUtil.join("Rate", adSlotId), Long.TYPE);
                if (lastRateTime != null) {
                    Logger2.log(TextFormat.builder("Interval:", adSlotId, ":").append(System.currentTimeMillis() - lastRateTime.longValue()).append(":").append(interval).toString());
                    if (System.currentTimeMillis() - lastRateTime < interval) {
                        ret = true;
                    }
                }
            }

            // A limited slot is reported as event 402 with no error details.
            if (ret) {
                reportEventError(402, impression.adSlotId, null);
            }
        }

        return ret;
    }

    /**
     * Returns the code of a NetworkType2. It is UNKNOWN when the context, the ConnectivityManager
     * or the active network is missing, or for a connection type not handled below.
     */
    public static int getNetworkType() {
        Context ctx = getApplication();
        if (ctx == null) {
            return NetworkType2.UNKNOWN.code;
        } else {
            ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = null;
            if (manager != null) {
                info = manager.getActiveNetworkInfo();
            }

            NetworkType2 ret = null;
            if (info != null) {
                // Labeled block lets the no-TelephonyManager case leave with MOBILE without
                // running the generation mapping.
                resolved: {
                    switch(info.getType()) {
                        case 0:
                            // Connection type 0 is resolved further through TelephonyManager into
                            // a mobile generation.
                            TelephonyManager tm = (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
                            if (tm == null) {
                                ret = NetworkType2.MOBILE;
                                break resolved;
                            }

                            try {
                                int networkType = tm.getNetworkType();
                                byte generation = -1;
                                // Groups the telephony network-type codes into generation buckets
                                // 0 to 3; unlisted codes fall to -1.
                                switch(networkType) {
                                    case 1:
                                    case 2:
                                    case 4:
                                    case 7:
                                    case 11:
                                        generation = 0;
                                        break;
                                    case 3:
                                    case 5:
                                    case 6:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 12:
                                    case 14:
                                    case 15:
                                        generation = 1;
                                        break;
                                    case 13:
                                    case 16:
                                    case 17:
                                        generation = 2;
                                        break;
                                    case 18:
                                    case 19:
                                    default:
                                        generation = -1;
                                        break;
                                    case 20:
                                        generation = 3;
                                }

                                // Buckets 0 to 3 map to 2G, 3G, 4G and 5G; -1 falls back to plain
                                // MOBILE.
                                switch(generation) {
                                    case 0:
                                        ret = NetworkType2.MOBILE_2G;
                                        break;
                                    case 1:
                                        ret = NetworkType2.MOBILE_3G;
                                        break;
                                    case 2:
                                        ret = NetworkType2.MOBILE_4G;
                                        break;
                                    case 3:
                                        ret = NetworkType2.MOBILE_5G;
                                        break;
                                    default:
                                        ret = NetworkType2.MOBILE;
                                }
                            } catch (Exception e) {
                                // getNetworkType can throw, for example when a permission is
                                // missing; the network is then still reported as MOBILE.
                                ret = NetworkType2.MOBILE;
                            }
                            break;
                        case 1:
                            ret = NetworkType2.WIFI;
                            break;
                        case 9:
                            ret = NetworkType2.ETHERNET;
                            break;
                        default:
                            ret = NetworkType2.UNKNOWN;
                    }
                }
            }

            // Guards the case where no active network was found, so ret.code never runs on null.
            if (ret == null) {
                ret = NetworkType2.UNKNOWN;
            }

            return ret.code;
        }
    }

    /**
     * Substitutes ${AUCTION_PRICE} with the price and, when a reason is given, ${AUCTION_LOSS}
     * with its value, then POSTs to the url without waiting for a reply. Example: a url ending in
     * p=${AUCTION_PRICE} with price 1.5 ends in p=1.5.
     */
    public static void reportBidNotify(String nurl, double price, BidLoseReason reason) {
        if (!TextUtils.isEmpty(nurl)) {
            // replace substitutes every occurrence of the macro, not only the first.
            if (nurl.contains("${AUCTION_PRICE}")) {
                nurl = nurl.replace("${AUCTION_PRICE}", String.valueOf(price));
            }

            if (reason != null && nurl.contains("${AUCTION_LOSS}")) {
                nurl = nurl.replace("${AUCTION_LOSS}", String.valueOf(reason.getValue()));
            }

            Logger2.log("Bid notify : " + nurl);
            HttpRequest.Builder builder = createPostRequest();
            builder.url = nurl;
            builder.readTimeout = 6000;
            builder.connectTimeout = 3000;
            // fireAndForget with short timeouts (3 s connect, 6 s read) keeps the notify from
            // holding up the caller.
            builder.fireAndForget = true;
            builder.send(getApplication());
        }
    }

    /**
     * Compresses data with Deflater's default level and format. The output stream is pre-sized to
     * the input length as a first guess. If compression throws, the input bytes are returned
     * unchanged; null input throws from setInput.
     */
    public static byte[] deflate(byte[] data) {
        Deflater deflater;
        (deflater = new Deflater()).reset();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream stream = new ByteArrayOutputStream(data.length);

        try {
            byte[] buffer = new byte[1024];

            // deflate fills up to 1024 bytes per call; looping until finished collects the whole
            // output, because finish was already called.
            while(!deflater.finished()) {
                int len = deflater.deflate(buffer);
                stream.write(buffer, 0, len);
            }

            // Only reached on success, so data is replaced by compressed bytes only when the loop
            // completes.
            data = stream.toByteArray();
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        } finally {
            try {
                stream.close();
            } catch (Exception e1) {
                ErrorReporter.getInstance().report(e1);
            }

        }

        // end releases the native compressor memory; the Deflater must not be used afterwards.
        deflater.end();
        return data;
    }

    /**
     * Turns each placement JSON into an AdSlot keyed by String.valueOf of its id. A missing id
     * becomes "0", and a repeated id replaces the earlier slot. An empty array gives an empty map.
     */
    public static Map<String, AdSlot> parseSourceMap(JSONArray jarr) {
        HashMap<String, AdSlot> map = new HashMap<>();
        int len;
        if ((len = jarr.length()) == 0) {
            return map;
        } else {
            for(int i = 0; i < len; ++i) {
                JSONObject json = jarr.optJSONObject(i);
                // optInt turns a missing or non-numeric id into 0, so such placements share key
                // "0".
                String adSlotId = String.valueOf(json.optInt("id"));
                int type = json.optInt("t");
                AdSlot impression = new AdSlot();
                impression.rawJson = json.toString();
                impression.adSlotId = adSlotId;
                impression.type = type;
                impression.impressionInterval = json.optInt("ii");
                impression.maxImpressions = json.optInt("mi");
                impression.priority = json.optInt("pt");
                json.optInt("rl");
                json.optInt("vid");
                impression.frequencyCap = json.optInt("fc");
                // fu is in hours and stored in ms; for example fu=2 gives 2*60*60*1000 = 7200000.
                impression.frequencyWindow = json.optInt("fu") * 60 * 60 * 1000;
                // fi is in seconds and stored in ms; for example fi=30 gives 30000, which
                // isRateLimited compares against.
                impression.frequencyInterval = json.optInt("fi") * 1000;
                impression.priority = json.optInt("pt");
                impression.owner = json.optString("ow");
                // rawJson keeps the whole placement object for later use beyond the mapped fields.
                map.put(adSlotId, impression);
            }

            return map;
        }
    }

    /**
     * Maps each ad JSON onto an AdBean via its builder. It returns null, not an empty list, for a
     * null or empty array. Tracker and resource arrays become lists without empty strings. The
     * optional pi and mk objects fill extra fields only when present.
     */
    public static List<AdBean> parseAdBeans(JSONArray jarr) {
        if (jarr != null && jarr.length() != 0) {
            LinkedList<AdBean> adList = new LinkedList<>();
            int len = jarr.length();

            for(int i = 0; i < len; ++i) {
                JSONObject jad = jarr.optJSONObject(i);
                AdBean.AdBuilder builder = new AdBean.AdBuilder();
                // oriData keeps the full raw JSON string of the ad alongside the parsed fields.
                builder.oriData(jad.toString())
                        .campaignId(jad.optString("campaign_id"))
                        .adId(jad.optString("ad_id"))
                        .adType(jad.optString("ad_type"))
                        .title(jad.optString("title"))
                        .description(jad.optString("description"))
                        .adUrl(jad.optString("ad_url"))
                        .cid(jad.optString("cid"))
                        .iconUrl(jad.optString("icon_url"))
                        .mainImgUrl(jad.optString("mainimg_url"))
                        .videoUrl(jad.optString("video_url"))
                        .isWebview(jad.optBoolean("is_webview", false))
                        .pkgName(jad.optString("app_id"))
                        .rating(jad.optDouble("rating", 0.0))
                        .expire(jad.optInt("expire"))
                        .vpc(jad.optInt("vpc"))
                        .setAppName(jad.optString("app_name"))
                        .setAppSize(jad.optInt("app_size"))
                        .setRatingCount(jad.optInt("rating_count"));

                String url;
                JSONArray urls;
                int n;
                List<String> values;
                // A list is passed to the builder only when the array exists and is non-empty, so
                // builder defaults stay otherwise; the same pattern repeats for clks, resources
                // and imgs.
                if ((urls = jad.optJSONArray("imptrackers")) != null && urls.length() > 0) {
                    values = new ArrayList<>();

                    for(n = 0; n < urls.length(); ++n) {
                        url = urls.optString(n);
                        if (!TextUtils.isEmpty(url)) {
                            values.add(url);
                        }
                    }

                    builder.impTrackers(values);
                }

                if ((urls = jad.optJSONArray("clks")) != null && urls.length() > 0) {
                    values = new ArrayList<>();

                    for(n = 0; n < urls.length(); ++n) {
                        url = urls.optString(n);
                        if (!TextUtils.isEmpty(url)) {
                            values.add(url);
                        }
                    }

                    builder.clkTrackers(values);
                }

                if ((urls = jad.optJSONArray("resources")) != null && urls.length() > 0) {
                    values = new ArrayList<>();

                    for(n = 0; n < urls.length(); ++n) {
                        url = urls.optString(n);
                        if (!TextUtils.isEmpty(url)) {
                            values.add(url);
                        }
                    }

                    builder.resources(values);
                }

                if ((urls = jad.optJSONArray("imgs")) != null && urls.length() > 0) {
                    values = new ArrayList<>();

                    for(n = 0; n < urls.length(); ++n) {
                        url = urls.optString(n);
                        if (!TextUtils.isEmpty(url)) {
                            values.add(url);
                        }
                    }

                    builder.setImgs(values);
                }

                // pi fields are set only when the object is present; otherwise those builder
                // fields keep their defaults.
                JSONObject jsonObject = jad.optJSONObject("pi");
                if (jsonObject != null) {
                    builder.piid(jsonObject.optString("id"));
                    builder.pihs(jsonObject.optString("hs"));
                    builder.piot(jsonObject.optInt("ot"));
                    builder.picp(jsonObject.optInt("cp"));
                }

                // mk is wrapped whole in an AdMark, whose constructor reads its contents.
                jsonObject = jad.optJSONObject("mk");
                if (jsonObject != null) {
                    builder.setMk(new AdMark(jsonObject));
                }

                // List order follows the JSON array order.
                adList.add(builder.build());
            }

            return adList;
        } else {
            return null;
        }
    }

    /**
     * Returns a builder with only the GET method set; downloadResource fills in url, timeouts and
     * headers.
     */
    public static HttpRequest.Builder createGetRequest() {
        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.method = HttpRequest.Method.GET;
        return builder;
    }

    /**
     * True when cap > 0, a window start is stored under CAPTime, the window is still open and the
     * CAP count has reached cap. Example: cap 3, window 3600000 ms, start 1000 ms ago and count 3
     * gives true. An expired window clears both keys so counting starts again.
     */
    public static boolean isCapReached(AdSlot impression) {
        boolean ret = false;
        if (impression != null && !TextUtils.isEmpty(impression.adSlotId)) {
            String adSlotId = impression.adSlotId;
            int window = impression.frequencyWindow;
            int cap = impression.frequencyCap;
            if (cap > 0) {
                Long capTime = ConfigStore.Holder.instance.get(StringUtil.join("CAPTime", adSlotId), Long.TYPE);
                if (capTime != null) {
                    // The count is read only once a window start exists.
                    Integer capCount = ConfigStore.Holder.instance.get(StringUtil.join("CAP", adSlotId), Integer.TYPE);
                    Logger2.log(TextFormat.builder("CapTime:", adSlotId, ":").append(System.currentTimeMillis() - capTime.longValue()).append(":").append(window).append(":Cap:").append(capCount).append(":").append(cap).toString());
                    // Elapsed time since the window started, compared in ms with frequencyWindow.
                    if (System.currentTimeMillis() - capTime < (long)window) {
                        if (capCount.intValue() >= cap) {
                            ret = true;
                        }
                    } else {
                        // Window elapsed: both keys are removed, so the next check sees no window
                        // and returns false.
                        ConfigStore.Holder.instance.remove(new String[]{StringUtil.join("CAPTime", adSlotId)});
                        ConfigStore.Holder.instance.remove(new String[]{StringUtil.join("CAP", adSlotId)});
                    }
                }
            }

            // Capped slots are reported as event 402, the same code isRateLimited uses.
            if (ret) {
                reportEventError(402, impression.adSlotId, null);
            }
        }

        return ret;
    }

    /**
     * Tracks event 301 with pid, show duration and bid flag.
     */
    public static void reportAdShow(AdSlot impression, boolean isHit) {
        if (impression != null) {
            JSONObject json = createJsonWithPid(impression.adSlotId);
            if (impression.showStartTime > 0L) {
                StringUtil.putRatio((int) (System.currentTimeMillis() - impression.showStartTime),1000, json,  "dur");
                // Reset after reporting so a second call does not report the same show duration
                // again.
                impression.showStartTime = 0L;
            }

            putIfValid(json, "bid", isHit ? 1 : 0);
            // Bid flag 1 when isHit, else 0.
            EventManager.Holder.instance.track(301, json);
        }
    }
    /**
     * Tracks event 303 with pid, the error's code and message when given, and the duration, which
     * goes under key duration instead of dur as in reportAdShow.
     */
    public static void reportAdError(AdSlot impression, boolean isHit, AdTimingError error) {
        if (impression != null) {
            JSONObject json = createJsonWithPid(impression.adSlotId);
            if (error != null) {
                putIfValid(json, "code", error.getCode());
                putIfValid(json, "msg", error.getMessage());
            }

            if (impression.showStartTime > 0L) {
                StringUtil.putRatio((int)(System.currentTimeMillis() - impression.showStartTime),1000, json,  "duration");
                impression.showStartTime = 0L;
            }

            putIfValid(json, "bid", isHit ? 1 : 0);
            // showStartTime is reset before this point, like in reportAdShow.
            EventManager.Holder.instance.track(303, json);
        }
    }

    /**
     * Reads is to its end in 4096-byte chunks and always closes it, even when a read fails; the
     * caller must not use the stream afterwards.
     */
    public static byte[] readStreamBytes(InputStream is) throws IOException {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];

        int len;
        try {
            // read returns -1 at end of stream; each chunk is copied into the in-memory buffer.
            while((len = is.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
                outStream.flush();
            }
        } finally {
            // In finally, so the input is closed on both success and exception.
            is.close();
        }

        outStream.close();
        return outStream.toByteArray();
    }

    /**
     * Sends event code with pid and, when error is non-null, its code and a non-empty message.
     */
    public static void reportEventError(int code, String adSlotId, AdTimingError error) {
        JSONObject json = createJsonWithPid(adSlotId);
        if (error != null) {
            putIfValid(json, "code", error.getCode());
            putIfValid(json, "msg", error.getMessage());
        }

        EventManager.Holder.instance.track(code, json);
    }

    /**
     * Sends event code with pid and the bid flag as 1 or 0.
     */
    public static void reportEventBid(int code, String adSlotId, boolean isHit) {
        JSONObject json = createJsonWithPid(adSlotId);
        putIfValid(json, "bid", isHit ? 1 : 0);
        EventManager.Holder.instance.track(code, json);
    }
    /**
     * The float from applyDimension is truncated by the int cast; for example 10 dp at density
     * 2.75 gives 27.5, returned as 27.
     */
    public static int dpToPx(Context context, float dp) {
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns null for a null file; BitmapFactory.decodeFile also returns null when the file
     * cannot be decoded.
     */
    public static Bitmap decodeBitmap(File file) {
        if (file == null) {
            return null;
        } else {
            String filePath = file.getAbsolutePath();
            return BitmapFactory.decodeFile(filePath);
        }
    }

    /**
     * Binds to the Google Play services advertising id service and reads the id and the
     * limit-tracking flag. Returns null on the main thread, when the Play Store package is absent,
     * or on any Exception. Binding blocks while waiting for the service, hence the main-thread
     * guard.
     */
    public static AdIdInfo getAdvertisingIdInfo(Context ctx) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Logger2.log("getAdvertisingIdInfo Cannot be called from the main thread");
            return null;
        } else {
            AdIdServiceConnection connection = null;
            AdIdInfo info = null;
            try {
                // getPackageInfo throws when the Play Store package is not installed; the catch
                // then returns null before any bind is tried.
                ctx.getPackageManager().getPackageInfo("com.android.vending", 0);
                connection = new AdIdServiceConnection(null);
                // Explicit action plus package target the Play services advertising id service.
                Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
                intent.setPackage("com.google.android.gms");
                // info stays null when bindService returns false.
                if (ctx.bindService(intent, connection, 1)) {
                    GoogleAdIdService service = new GoogleAdIdService(connection.getBinder());
                    info = new AdIdInfo(service.getId(), service.isLimitAdTrackingEnabled(true));
                }
            } catch (Exception e) {
                // On failure the connection is unbound if it was created, then null is returned.
                if (connection != null) {
                    ctx.unbindService(connection);
                }
                return null;
            } catch (Throwable t) {
                if (connection != null) {
                    ctx.unbindService(connection);
                }
                throw t;
            }
            // also unbinds when bindService returned false
            ctx.unbindService(connection);
            return info;
        }
    }
    /**
     * charset is a charset name; an unknown name throws UnsupportedEncodingException, an
     * IOException. The stream is closed by readStreamBytes.
     */
    public static String readStreamAsString(InputStream is, String charset) throws IOException {
        byte[] bytes = readStreamBytes(is);
        return new String(bytes, charset);
    }

    /**
     * Writes val under key only when it is considered valid and returns the same json for
     * chaining. Null json or val is a no-op. Example: putIfValid(json, "x", -1) leaves json
     * unchanged.
     */
    public static JSONObject putIfValid(JSONObject json, String key, Object val) {
        if (json != null && val != null) {
            try {
                boolean isValid = true;
                // Only String, Integer, Double and Long are checked; other types such as Float or
                // Boolean are always written.
                if (val instanceof String) {
                    isValid = !TextUtils.isEmpty((String)val);
                } else if (val instanceof Integer) {
                    // Zero counts as valid, so flags like 0 are kept while negative values such as
                    // -1 are dropped.
                    isValid = (Integer)val >= 0;
                } else if (val instanceof Double) {
                    isValid = (Double)val >= 0.0D;
                } else if (val instanceof Long) {
                    isValid = (Long)val >= 0L;
                }

                if (isValid) {
                    json.put(key, val);
                }
            } catch (JSONException e) {
                Logger2.log("JsonUtil error : ", e);
            }
        }

        return json;
    }

    /**
     * Closes a non-null closeable and logs and reports any exception instead of throwing, so it
     * can run in finally blocks.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
            StringUtil.logAndReport("IOUtil", e, e);
        }

    }

    /**
     * Runs command inline when already on the main thread. Otherwise it posts it with no delay to
     * the main looper, so it runs later and the caller does not wait for it. A null command is
     * ignored.
     */
    public static void runOnMainThread(Runnable command) {
        if (command == null) {
            return;
        }

        if(Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            MainHandler mainHandler = new MainHandler(null, Looper.getMainLooper());
            mainHandler.postDelayed(command, 0L);
        }
    }

    /**
     * True only for 0.
     */
    public static boolean isZeroCode(int zc){
        return zc == 0;
    }
    public static boolean openMarketUrl(Context ctx, String url) {
        if (ctx != null && !TextUtils.isEmpty(url)) {
            try {
                Intent intent = null;
                Uri uri = Uri.parse(url);
                // Non-intent urls are started only if resolveActivity finds a handler; otherwise
                // the method falls through to false.
                if (!url.startsWith("intent://")) {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(uri);
                    intent.setFlags(268435456);
                    intent.setPackage("com.android.vending");
                    // Checking resolveActivity first avoids ActivityNotFoundException when the
                    // store app is missing.
                    if (intent.resolveActivity(ctx.getPackageManager()) != null) {
                        ctx.startActivity(intent);
                        return true;
                    }
                } else {
                    try {
                        // A null result from parseIntentUrl leaves intent null and falls through
                        // to false.
                        intent = parseIntentUrl(url);
                        if (intent != null) {
                            intent.setFlags(268435456);
                            ctx.startActivity(intent);
                            return true;
                        }
                    } catch (ActivityNotFoundException e) {
                        // Fallback when the parsed intent has no handler; it needs extras to read
                        // the market_referrer.
                        Logger2.log("GpUtil", e);
                        ErrorReporter.getInstance().report(e);
                        if (intent != null && intent.getExtras() != null) {
                            String referral = intent.getExtras().getString("market_referrer");
                            String marketUri = "market://details?id=" + intent.getPackage() + "&referrer=" + referral;
                            intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(marketUri));
                            intent.setFlags(268435456);
                            intent.setPackage("com.android.vending");
                            if (intent.resolveActivity(ctx.getPackageManager()) != null) {
                                ctx.startActivity(intent);
                                return true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any other failure, including a bad url, is logged and reported and the method
                // returns false.
                StringUtil.logAndReport("GpUtil", e, e);
            }
        }
        return false;
    }

    /**
     * Resolves the current Application without a Context argument: the static field first, then
     * ActivityThread.currentApplication, then AppGlobals.getInitialApplication, both by
     * reflection. Returns null if both lookups fail.
     */
    public static Application getApplication() {
        if (application != null) {
            return application;
        } else {
            try {
                // Reflection on the hidden framework class; both calls are static, hence the null
                // receiver in invoke.
                Class<?> clz = Class.forName("android.app.ActivityThread");
                Method m = clz.getMethod("currentApplication");
                return (Application)m.invoke((Object)null);
            } catch (Exception e) {
                Logger2.log("getApplication error", e);
                try {
                    // Second hidden-API lookup, tried only after the first throws.
                    Class<?> clz = Class.forName("android.app.AppGlobals");
                    Method m = clz.getMethod("getInitialApplication");
                    return (Application)m.invoke((Object)null);
                } catch (Exception e1) {
                    Logger2.log("getApplication error", e1);
                    return null;
                }
            }
        }
    }

    /**
     * Returns null instead of throwing for a null or missing file; the caller owns and must close
     * the returned stream.
     */
    public static FileInputStream openFileStream(File file) throws FileNotFoundException {
        return file != null && file.exists() ? new FileInputStream(file) : null;
    }

    /**
     * Returns the AppsFlyer UID for ctx, or null when ctx is null or the call fails.
     */
    public static String getAppsFlyerUid(Context ctx) {
        if (ctx == null) {
            return null;
        } else {
            String afuid = null;

            try {
                afuid = AppsFlyerLib.getInstance().getAppsFlyerUID(ctx);
                return afuid;
            } catch (Throwable e) {
                // Throwable is caught, so errors as well as exceptions from the library call yield
                // null.
                Logger2.log(StringUtil.newStringBuilder("getAppsFlyerUID error: ").append(e.getMessage()).toString());
                return null;
            }
        }
    }

    /**
     * Concatenates the numeric operator code and the operator name with no separator; null ctx
     * gives "".
     */
    public static String getOperatorName(Context ctx) {
        if (ctx == null) {
            return "";
        } else {
            TelephonyManager tm = (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
            String code = tm.getNetworkOperator();
            String name = tm.getNetworkOperatorName();
            return code + name;
        }
    }
    /**
     * Starts an event payload; an empty or null id adds no pid key.
     */
    public static JSONObject createJsonWithPid(String adSlotId) {
        JSONObject json = new JSONObject();
        putIfValid(json, "pid", adSlotId);
        return json;
    }
    /**
     * Deletes both the cached content file and its "-header" file for url, logging whether each
     * delete succeeded; missing files are skipped.
     */
    public static void deleteCachedFiles(String url) {
        File contentFile = ResourceCache.getFile(getApplication(), url, (String)null);
        if (contentFile != null && contentFile.exists()) {
            Logger2.log("ResDownLoader", StringUtil.newStringBuilder("delete content file when error : ").append(contentFile.delete()).toString());
        }

        File headerFile = ResourceCache.getFile(getApplication(), url, "-header");
        if (headerFile != null && headerFile.exists()) {
            Logger2.log("ResDownLoader", StringUtil.newStringBuilder("delete header file when error : ").append(headerFile.delete()).toString());
        }

    }

    /**
     * Parses a bid response into BidResponse, seat by seat and bid by bid. Each bid's adm is
     * itself a JSON string and is parsed for type and payload. Invalid top-level JSON or an
     * invalid adm throws JSONException to the caller.
     */
    public static BidResponse parseBidResponse(String str) throws JSONException {
        JSONObject jResponse = new JSONObject(str);
        BidResponse bidResponse = new BidResponse();
        bidResponse.setId(jResponse.optString("id"));
        bidResponse.setBidid(jResponse.optString("bidid"));
        bidResponse.setCur(jResponse.optString("cur"));
        JSONArray bids;
        JSONArray bidArr = jResponse.optJSONArray("seatbid");
        // seatbid is only set when the array is non-empty; otherwise the response keeps whatever
        // its default seat list is.
        if (bidArr != null && bidArr.length() > 0){
            List<BidResponse.Bid> bidList = new ArrayList<>();
            int len = bidArr.length();
            BidResponse.Bid tBid;
            for (int i = 0; i < len; i ++) {
                // Bid and BidInner are inner classes, so each needs an enclosing instance; a
                // throwaway BidResponse serves as that.
                tBid = new BidResponse().new Bid();
                JSONObject bidObj = bidArr.optJSONObject(i);
                // Null seat entries are skipped, so bidList can be shorter than seatbid.
                if (bidObj != null) {
                    bids = bidObj.optJSONArray("bid");
                    if (bids != null && bids.length() > 0){
                        List<BidResponse.Bid.BidInner> bidInners = new ArrayList<>();
                        int innerLength = bids.length();
                        BidResponse.Bid.BidInner tempBid;
                        for (int j = 0; j < innerLength; j ++) {
                            tempBid = new BidResponse().new Bid().new BidInner();
                            JSONObject bid = bids.optJSONObject(j);
                            tempBid.setId(bid.optString("id"));
                            Logger2.log("Bid adm : " + bid.optString("adm"));
                            // adm must hold valid JSON text; an empty or plain-text adm throws
                            // here and aborts the whole parse.
                            JSONObject bidAdmObj = new JSONObject(bid.optString("adm"));
                            tempBid.setAdmType(bidAdmObj.optString("type"));
                            tempBid.setAdmPayload(bidAdmObj.optString("payload"));
                            tempBid.setImpid(bid.optString("impid"));
                            tempBid.setPrice(bid.optDouble("price", 0));
                            tempBid.setNurl(bid.optString("nurl"));
                            tempBid.setLurl(bid.optString("lurl"));
                            tempBid.setBurl(bid.optString("burl"));
                            bidInners.add(tempBid);
                        }
                        tBid.setBidInnerList(bidInners);
                    }
                    // A seat with no bid array is still added, with no inner list set.
                    bidList.add(tBid);
                }
            }
            bidResponse.setSeatBid(bidList);
        }
        return bidResponse;
    }


    public static Intent parseIntentUrl(String url) {
        try {
            int intentPos;
            // %23 is the percent-encoded '#'; its position splits the action part from the
            // parameter part.
            if ((intentPos = url.indexOf("%23Intent&")) != -1) {
                String actionAndParams = url.substring(0, intentPos);
                url = actionAndParams + "#" + url.substring(intentPos + 3).replace('&', ';');
            }
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            // BROWSABLE limits resolution to activities that accept links from a browser.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing component and selector leaves resolution to action, data, package and
            // category, with no explicit target class from the url.
            intent.setComponent(null);
            intent.setSelector(null);
            return intent;
        } catch (Exception e) {
            StringUtil.logAndReport("GpUtil", e, e);
            return null;
        }
    }
}
