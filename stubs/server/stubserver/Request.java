package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * One decoded request: query values, the decrypted JSON body of a POST, the signed-in account
 * (null on public routes) and the state.
 */
public final class Request {
    public final Map<String, String> query;
    /** The POST body's fields after reversing util.Crypto; empty for a GET or a POST with no body. */
    public final JsonObject body;
    public final Account account;
    public final State state;

    Request(Map<String, String> query, JsonObject body, Account account, State state) {
        this.query = query;
        this.body = body;
        this.account = account;
        this.state = state;
    }

    public String queryString(String name) throws ApiError {
        String value = query.get(name);
        if (value == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "missing query " + name);
        }
        return value;
    }

    public int queryInt(String name) throws ApiError {
        try {
            return Integer.parseInt(queryString(name));
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "bad query " + name);
        }
    }

    public String bodyString(String name) throws ApiError {
        JsonElement value = body.get(name);
        if (value == null || value.isJsonNull()) {
            throw new ApiError(ApiError.BAD_REQUEST, "missing field " + name);
        }
        return value.getAsString();
    }

    public String bodyString(String name, String fallback) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? fallback : value.getAsString();
    }

    public int bodyInt(String name) throws ApiError {
        try {
            return Integer.parseInt(bodyString(name));
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "bad field " + name);
        }
    }
}
