/*
 * Runs one HTTP or HTTPS request on whatever thread executes it and sends the outcome to the
 * listener reached through the callback. The connection that BaseTask picked from the URL scheme
 * is disconnected in the finally block, whether the request succeeds, fails or throws.
 */
package com.mibera.sdk.core;

public class AsyncRequest extends BaseTask implements Runnable {

    /**
     * Must be set before run. Every branch casts it to RequestCallbackImpl; when it is null,
     * results and failures are dropped.
     */
    public ResponseCallback callback;

    public AsyncRequest(HttpRequest config) {
        super(config);
    }

    @Override
    public void run() {
        try {
            // A null connection means BaseTask saw a scheme other than http or https, or could not
            // parse the URL.
            if (connection == null) {
                if (this.callback != null && ((RequestCallbackImpl) this.callback).request.listener != null) ((RequestCallbackImpl) this.callback).request.listener.onRequestFailed("not http connection");
                return;
            }
            HttpResponse response = connection.execute(config);
            if (response == null) {
                if (this.callback != null && ((RequestCallbackImpl) this.callback).request.listener != null) ((RequestCallbackImpl) this.callback).request.listener.onRequestFailed("response is null");
            } else {
                if (this.callback != null) {
                    if (((RequestCallbackImpl) this.callback).request.listener != null) {
                        ((RequestCallbackImpl) this.callback).request.listener.onRequestSuccess(response);
                    } else {
                        AdUtil.handleResponse(response);
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions go to the callback's own onRequestFailed, not straight to the listener.
            if (this.callback != null) {
                ((RequestCallbackImpl) this.callback).onRequestFailed(e.getMessage());
                Log2.debug("AsyncReq", e);
            }
        } finally {
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception e) {
                    Log2.debug("AsyncReq", e);
                }
            }
        }
    }

    public interface ResponseCallback {
    }
}
