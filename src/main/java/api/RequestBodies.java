/*
 * Builds OkHttp JSON request bodies whose input is encrypted with Crypto and wrapped as the single
 * "data" field of a JSON object. Two low-level builders encrypt either a raw string or a
 * JSONObject's text. The login, ad-report and hCaptcha builders put together their JSON and pass
 * it to one of these two. On a JSONException those three print the stack trace and return
 * StringUtils.emptyBody for application/json instead of throwing.
 */
package api;

import text.StringUtils;

import android.text.TextUtils;

import com.taltevex.taltevex.model.http.req.ReportTaskAdReq;

import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import util.Crypto;
import util.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestBodies {
    /**
     * 构建一个类型如下的请求体
     * <p>
     * {
     * "data":"加密的xxxxx"
     * }
     */
    public static RequestBody encryptedStringBody(String func) throws JSONException {
        JSONObject reqBody = new JSONObject();
        // The given string is encrypted as is, and the result becomes the value of "data".
        String data = Crypto.encrypt(func);
        reqBody.put("data", data);
        return RequestBody.create(MediaType
                .get("application/json"), reqBody.toString());

    }


    /**
     * 根据Json对象,构建一个类型如下的请求体
     * <p>
     * {
     * "data":"加密的xxxxx"
     * }
     */
    public static RequestBody encryptedJsonBody(JSONObject json) throws JSONException {
        JSONObject reqBody = new JSONObject();
        // The object is serialized first, so its key order is whatever JSONObject.toString yields.
        String data = Crypto.encrypt(json.toString());
        reqBody.put("data", data);
        return RequestBody.create(MediaType
                .get("application/json"), reqBody.toString());

    }

    public static RequestBody loginBody(String phoneCountry, String account, String uid) {
        try {
            JSONObject loginJson = new JSONObject();
            loginJson.put("uid", uid);
            // An empty or null phoneCountry selects email login, {"uid": ..., "email": account};
            // otherwise the account is sent as phone_number together with phone_country.
            if (TextUtils.isEmpty(phoneCountry)) {
                loginJson.put("email", account);
            } else {
                loginJson.put("phone_number", account);
                loginJson.put("phone_country", phoneCountry);
            }

            return encryptedJsonBody(loginJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return StringUtils.emptyBody(MediaType
                .get("application/json"));
    }

    public static RequestBody reportTaskAdBody(int type) {
        try {
            ReportTaskAdReq reportTaskAdReq = new ReportTaskAdReq();
            // A fresh random UUID on each call gives every report its own requestId.
            reportTaskAdReq.requestId = UUID.randomUUID().toString();
            reportTaskAdReq.type = type;
            // Serialized with JsonUtils and then encrypted as a string, which gives the same
            // {"data": ...} shape as encryptedJsonBody.
            return encryptedStringBody(JsonUtils.toJson(reportTaskAdReq));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return StringUtils.emptyBody(MediaType
                .get("application/json"));
    }

    public static RequestBody hcaptchaBody(String hcaptchaRes) {
        try {
            JSONObject req = new JSONObject();
            req.put("hcaptcha_res", hcaptchaRes);
            return encryptedJsonBody(req);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return StringUtils.emptyBody(MediaType
                .get("application/json"));
    }
}
