/*
 * Stores the request config and picks the connection class from the URL scheme, compared
 * case-insensitively. Any other scheme, or a URL that fails to parse, leaves connection null;
 * parse errors are logged and reported, not thrown.
 */
package com.mibera.sdk.core;

import java.net.URL;

public abstract class BaseTask {

    public HttpRequest config;

    public HttpConnection connection;

    public BaseTask(HttpRequest config) {
        try {
            this.config = config;
            String protocol = new URL(config.url).getProtocol();
            if ("http".equalsIgnoreCase(protocol)) { // case insensitive for string
                connection = new HttpConnectionImpl();
            } else if ("https".equalsIgnoreCase(protocol)) {
                connection = new HttpsConnectionImpl();
            }
        } catch (Exception e) {
            ReportUtils.logAndReport("BaseTask", e, e);
        }
    }
}
