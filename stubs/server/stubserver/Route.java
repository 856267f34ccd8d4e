package stubserver;

/**
 * One endpoint: computes the envelope's "data" from the request and the server state, or throws
 * ApiError.
 */
public interface Route {
    Object handle(Request request) throws ApiError;
}
