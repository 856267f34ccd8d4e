package stubserver;

/**
 * A failed request: sent as {"code": code, "err_msg": message} (HTTP status stays 200, as the app
 * reads only the envelope).
 */
public class ApiError extends Exception {

    /** Missing, unknown or expired session token (BaseObserver.CODE_TOKEN_EXPIRED). */
    public static final int TOKEN_EXPIRED = 401;
    /** A body or query the route cannot read. */
    public static final int BAD_REQUEST = 400;
    /** No route for the method and path. */
    public static final int NOT_FOUND = 404;

    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
