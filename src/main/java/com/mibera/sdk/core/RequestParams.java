/*
 * Builds what the SDK sends to its server. GET URLs carry a fixed query of protocol version,
 * platform, SDK version and usually the app key. POST bodies are a JSON object of device, locale,
 * user and privacy fields, gzip-compressed and then passed to CryptoUtil.encrypt.
 * buildCommonParams supplies the shared JSON, and buildPayload and buildEventPayload add their own
 * fields before compressing and encrypting.
 */
package com.mibera.sdk.core;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestParams {

    private static final Pattern UNESCAPED_PERCENT = Pattern.compile("(?i)%(?![\\da-f]{2})");
    /**
     * Kept in insertion order, which is the order toQueryString emits the pairs.
     */
    public List<QueryParam> queryParams;

    /**
     * The value is stored as its toString, so Integer 3 becomes "3", and null becomes the empty
     * string.
     */
    public static class QueryParam {
        public String name;
        public String value;

        public QueryParam(String name, Object value) {
            this.name = name;
            this.value = value == null ? "" : value.toString();   // 参数为空返回""不是null
        }
    }

    public RequestParams() {
        this.queryParams = new ArrayList();
    }

    /**
     * Init URL with v=1, plat=1, sdkv and the cached app key. A null or empty base URL returns ""
     * with no query, and a null app key is sent as an empty "k=".
     */
    public static String buildInitUrl(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            return "";
        }
        StringBuilder sb = androidx.activity.p_2.j(baseUrl, "?");
        RequestParams params = new RequestParams();
        params.queryParams.add(new QueryParam("v", Integer.valueOf(1)));
        params.queryParams.add(new QueryParam("plat", Integer.valueOf(1)));
        params.queryParams.add(new QueryParam("sdkv", "6.9.6"));
        String appKey = DataCache.Holder.INSTANCE.get("AppKey", String.class);
        params.queryParams.add(new QueryParam("k", appKey));
        sb.append(params.toQueryString());
        return sb.toString();
    }

    /**
     * Same fields as buildInitUrl except v=3.
     */
    public static String buildAdUrl(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            return "";
        }
        StringBuilder sb = androidx.activity.p_2.j(baseUrl, "?");
        RequestParams params = new RequestParams();
        params.queryParams.add(new QueryParam("v", Integer.valueOf(3)));
        params.queryParams.add(new QueryParam("plat", Integer.valueOf(1)));
        params.queryParams.add(new QueryParam("sdkv", "6.9.6"));
        String appKey = DataCache.Holder.INSTANCE.get("AppKey", String.class);
        params.queryParams.add(new QueryParam("k", appKey));
        sb.append(params.toQueryString());
        return sb.toString();
    }

    /**
     * Unlike the other two builders, this adds no app key.
     */
    public static String buildTrackUrl(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            return "";
        }
        StringBuilder sb = androidx.activity.p_2.j(baseUrl, "?");
        RequestParams params = new RequestParams();
        params.queryParams.add(new QueryParam("v", Integer.valueOf(1)));
        params.queryParams.add(new QueryParam("plat", Integer.valueOf(1)));
        params.queryParams.add(new QueryParam("sdkv", "6.9.6"));
        sb.append(params.toQueryString());
        return sb.toString();
    }

    /**
     * Returns null for any type other than 2 or 3. params needs at least three values for type 3
     * and two for type 2, or indexing throws.
     */
    public static byte[] buildPayload(int type, String ... params) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        JSONObject obj = null;
        byte[] compressedResult = null;
        switch (type) {
            // Type 3 adds currency, iap and iapt from params plus a client timestamp string, and
            // passes 0 as encrypt's second argument.
            case 3:
                obj = buildCommonParams();
                obj.put("cur", params[0]);
                obj.put("iap", params[1]);
                obj.put("iapt", params[2]);
                obj.put("cts", String.valueOf(System.currentTimeMillis()));
                Log2.debug("iap params : " + obj.toString());
                byte[] compressedBytes = AdUtil.gzip(obj.toString().getBytes(Charset.forName("UTF-8")));
                compressedResult = CryptoUtil.encrypt(compressedBytes, 0);
                break;
            // In type 2, params[0] is sent as pid and also parsed as encrypt's second argument, so
            // it must be a decimal integer or Integer.parseInt throws NumberFormatException.
            case 2:
                obj = buildCommonParams();
                obj.put("pid", params[0]);
                obj.put("content", params[1]);
                String json = obj.toString();
                Log2.debug("ic params : " + json);
                byte[] compressedBubble = AdUtil.gzip(json.getBytes(Charset.forName("UTF-8")));
                compressedResult = CryptoUtil.encrypt(compressedBubble, Integer.parseInt(params[0]));
                break;
            default:
                break;
        }
        return compressedResult;
    }

    /**
     * Builds a new object on each call. A null value, such as a missing cuid, leaves its key out,
     * since org.json removes a key that is put with null.
     */
    public static JSONObject buildCommonParams() throws JSONException {
        JSONObject commonObj = new JSONObject();
        Map<String, String> localeMap = new HashMap<>();
        localeMap.put("langname", Locale.getDefault().getDisplayLanguage());
        localeMap.put("lcountry", Locale.getDefault().getCountry());
        localeMap.put("lang", Locale.getDefault().getLanguage());
        Context context = AdUtil.getApplication();
        commonObj.put("sdkv", "6.9.6");
        commonObj.put("plat", 1);
        commonObj.put("ts", System.currentTimeMillis());
        // The offset is in minutes and includes daylight saving for the current instant: UTC+8
        // gives 28,800,000 / 60,000 = 480, and UTC-5 gives -300.
        commonObj.put("zo", TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (1000 * 60));
        commonObj.put("session", DeviceInfo.getSessionId());
        commonObj.put("uid", DeviceInfo.getUid());
        commonObj.put("flt", DeviceInfo.getFirstLaunchTime());
        commonObj.put("fit", DeviceInfo.getFirstInstallTime());
        // The device ID is the cached advertising ID with dtype 2 if present, otherwise
        // DeviceIdCache.deviceId with dtype 4, otherwise an empty did with dtype 0.
        int didtype = 0;
        String _did = DataCache.Holder.INSTANCE.get("AdvertisingId", String.class);
        if (!TextUtils.isEmpty(_did)) {
            didtype = 2;
        } else if (!TextUtils.isEmpty(DeviceIdCache.deviceId)) {
            _did = DeviceIdCache.deviceId;
            didtype = 4;
        } else {
            _did = "";
        }
        commonObj.put("did", _did);
        commonObj.put("dtype", didtype);
        commonObj.put("jb", DeviceInfo.isRooted() ? 1 : 0);
        commonObj.put("lang", localeMap.get("lang"));
        commonObj.put("langname", localeMap.get("langname"));
        commonObj.put("lcountry", localeMap.get("lcountry"));
        commonObj.put("bundle", context != null ? context.getPackageName() : "");
        commonObj.put("make", Build.MANUFACTURER);
        commonObj.put("brand", Build.BRAND);
        commonObj.put("model", Build.MODEL);
        commonObj.put("osv", Build.VERSION.RELEASE);
        commonObj.put("appv", DeviceInfo.getAppVersion(context));
        commonObj.put("contype", AdUtil.getNetworkType());
        commonObj.put("carrier", AdUtil.getOperatorName(context));
        commonObj.put("fm", DeviceInfo.getFreeMemory());
        commonObj.put("afid", AdUtil.getAppsFlyerUid(context));
        // 手机电池
        Map<String, Integer> batteryMap = DeviceInfo.getBatteryInfo(context);
        // Each battery entry becomes its own top-level key. "battery" defaults to 0 when the map
        // is null or empty or lacks that key.
        if (batteryMap != null && !batteryMap.isEmpty()) {
            for (Map.Entry<String, Integer> entry: batteryMap.entrySet()) {
                if (entry == null) continue;
                commonObj.put(entry.getKey(), entry.getValue());
            }
            if (!commonObj.has("battery")) {
                commonObj.put("battery", 0);
            }
        } else {
            commonObj.put("battery", 0);
        }
        // 屏幕信息
        if (context != null) {
            // Screen width and height in pixels are sent only when there is a context; without
            // one, both keys are absent.
            commonObj.put("width", context.getResources().getDisplayMetrics().widthPixels);
            commonObj.put("height", context.getResources().getDisplayMetrics().heightPixels);
        }
        commonObj.put("appk", DataCache.Holder.INSTANCE.get("AppKey"));
        // 用户信息
        final Identity iden = Identity.Holder.INSTANCE;
        final MetaData iCfg = iden.getConfig();
        if (iCfg != null) {
            final String userGender = iCfg.userGender;
            if (!TextUtils.isEmpty(userGender)) {
                // "male" maps to 1, "female" to 2 and any other non-empty text to 0; a null or
                // empty gender omits the key.
                int gender = 0;
                if ("male".equals(userGender)) {
                    gender = 1;
                } else if ("female".equals(userGender)) {
                    gender = 2;
                }
                commonObj.put("gender", gender);
            }
            final Integer userAge = iCfg.userAge;
            if (userAge != null) commonObj.put("age", userAge);
            // add regs
            final JSONObject regsObj = new JSONObject();
            // gdpr is sent inverted: consent true sends 0 and false sends 1, while coppa and ccpa
            // send 1 when their flag is true. A null flag leaves its key out, and regs is still
            // added when empty.
            final Boolean userConsent = iCfg.userConsent;
            if (userConsent != null) regsObj.put("gdpr", userConsent ? 0 : 1);
            final Boolean ageRestricted = iCfg.ageRestricted;
            if (ageRestricted != null) regsObj.put("coppa", ageRestricted ? 1 : 0);
            final Boolean usPrivacyLimit = iCfg.usPrivacyLimit;
            if (usPrivacyLimit != null) regsObj.put("ccpa", usPrivacyLimit ? 1 : 0);
            commonObj.put("regs", regsObj);
        }
        commonObj.put("cuid", iden.advertiseId);
        // Wall-clock time minus time since boot gives the boot moment in epoch ms: with
        // currentTimeMillis 5,000,000 and elapsedRealtime 2,000,000, btime is 3,000,000.
        commonObj.put("btime", System.currentTimeMillis() - SystemClock.elapsedRealtime());
        commonObj.put("organic", DataCache.Holder.INSTANCE.get("organic", Integer.TYPE));
        commonObj.put("vpn", SecurityCheck.isVpnConnected(context) ? 1 : 0);
        commonObj.put("wfp", SecurityCheck.isWifiProxy() ? 1 : 0);
        commonObj.put("hook", SecurityCheck.isHooked(context) ? 1 : 0);
        commonObj.put("debug", SecurityCheck.isDebuggable(context) ? 1 : 0);
        commonObj.put("gcy", DeviceInfo.getCountryCode(context));
        return commonObj;
    }

    /**
     * Encodes each name and value with URLEncoder in UTF-8 and joins the pairs with '&', with no
     * leading '?'. v=1, plat=1, sdkv=6.9.6 and k="a b" give "v=1&plat=1&sdkv=6.9.6&k=a+b"; an
     * empty list gives "".
     */
    public String toQueryString() {
        List<QueryParam> params = this.queryParams;
        try {
            StringBuilder query = new StringBuilder();
            for (QueryParam param: params) {
                String encodedName = URLEncoder.encode(param.name, "UTF-8");
                String encodedValue = URLEncoder.encode(param.value, "UTF-8");
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(encodedName);
                if (encodedValue != null) {
                    query.append('=');
                    query.append(encodedValue);
                }
            }
            return query.toString();
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Adds each queued event's toJson output, in queue iteration order, as the "events" array of
     * the common params, then gzips and encrypts with 0 as type 3 does. The queue is only read; no
     * events are removed here.
     */
    public static byte[] buildEventPayload(ConcurrentLinkedQueue<TrackEvent> list) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        JSONObject commonParams = buildCommonParams();
        JSONArray emp = new JSONArray();
        for (TrackEvent event: list) {
            emp.put(event.toJson());
        }
        commonParams.put("events", emp);
        Log2.debug("event report params : " + commonParams.toString());
        byte[] payload = AdUtil.gzip(commonParams.toString().getBytes(Charset.forName("UTF-8")));
        return CryptoUtil.encrypt(payload, 0);
    }
}
