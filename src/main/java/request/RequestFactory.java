package request;

import api.RequestBodies;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringUtils;

/**
 * Request bodies of the OG BingX link.
 */
public final class RequestFactory {

    /**
     * bingx_uid with the e-mail and phone number, which are sent even when empty; encrypted like
     * every body.
     */
    public static RequestBody createLinkBingx(String email, String phone, String uid) {
        try {
            JSONObject json = new JSONObject();
            json.put("bingx_uid", uid);
            json.put("email", email);
            json.put("phone_number", phone);
            return RequestBodies.encryptedJsonBody(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return StringUtils.emptyBody(MediaType.get("application/json"));
    }
}
