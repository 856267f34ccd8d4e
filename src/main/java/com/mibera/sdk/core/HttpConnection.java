/*
 * Runs one HTTP exchange over a URLConnection and wraps the result in an HttpResponse. Subclasses
 * supply opening, the status code, the error stream and disconnect, and execute drives them in
 * order. For POST it sets Content-Length, then opens the connection, writes the body and closes
 * the stream; other methods just open the connection. It then reads the status, picks the input or
 * error stream and builds the response around that stream without closing it. The connection is
 * held in a field that the subclass methods share.
 */
package com.mibera.sdk.core;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

public abstract class HttpConnection {

    public URLConnection connection;

    /**
     * Skips entries with an empty name, such as the status line that HttpURLConnection keys under
     * null, and entries with no values; each value of a multi-valued header is added on its own.
     */
    public final HttpHeaders parseHeaders(Map<String, List<String>> fields) {
        HttpHeaders headers = new HttpHeaders();

        for (Map.Entry<String, List<String>> entry : fields.entrySet()) {
            String name = entry.getKey();
            List<String> values = entry.getValue();
            if (!TextUtils.isEmpty(name) && !values.isEmpty()) {
                for (String value : values) {
                    headers.add(name, value);
                }
            }
        }

        return headers;
    }

    public abstract URLConnection openConnection(HttpRequest request) throws IOException, KeyManagementException, NoSuchAlgorithmException;

    public abstract void disconnect() throws IOException;

    public abstract int getResponseCode() throws IOException;

    public abstract InputStream getErrorStream();

    /**
     * Returns null when the request is neither sync nor has a listener. Body write failures leave
     * as NetworkException, and failures after the connection opens leave as HttpException.
     */
    public HttpResponse execute(HttpRequest request) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        String reId = "";

        HttpRequest.HttpMethod2 requestMethod = request.method;
        HttpHeaders headers = request.headers;
        if (requestMethod.equals(HttpRequest.HttpMethod2.POST)) {
            RequestBody requestBody = request.body;
            if (requestBody != null && headers != null) {
                // Set before openConnection, which receives the request carrying these headers.
                headers.set("Content-Length", Long.toString(requestBody.content.length));
            }

            this.connection = openConnection(request);

            if (requestBody != null) {
                try {
                    OutputStream os = connection.getOutputStream();
                    BufferedOutputStream out = os instanceof BufferedOutputStream ? (BufferedOutputStream) os : new BufferedOutputStream(os);
                    byte[] content = requestBody.content;
                    if (content != null) {
                        out.write(content);
                        out.flush();
                    }
                    AdUtil.closeQuietly(os);
                } catch (Exception e) {
                    // Any write failure, including one from getOutputStream, surfaces here before
                    // a status is read.
                    throw new NetworkException(e);
                }
            }
        } else {
            connection = openConnection(request);
        }

        try {
            if (null != request.getTag()) {
                reId = String.valueOf(request.getTag());
            }
            int responseCode = getResponseCode();

            // bid requests read the error body instead of failing
            if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST && !TextUtils.equals("bid", reId)) {
                // Thrown inside the try, so the catch below wraps it once more in a new
                // HttpException.
                throw new HttpException(String.format("%s RequestCode:%d", connection.getURL().toString(), responseCode));
            }

            // Only bid requests get here with a status of 400 or above, and they read the error
            // stream, which is how a 400 bid body with nbr reaches the caller.
            InputStream stream = responseCode < HttpURLConnection.HTTP_BAD_REQUEST ? connection.getInputStream() : getErrorStream();
            BufferedInputStream input = stream instanceof BufferedInputStream ? (BufferedInputStream) stream : new BufferedInputStream(stream);

            // No one will read the body, so the stream is closed and the connection dropped at
            // once.
            if (!(request.sync || request.listener != null)) {
                AdUtil.closeQuietly((Closeable) input);
                input.close();
                disconnect();
                return null;
            }

            headers = parseHeaders(connection.getHeaderFields());
            String conType = headers.get("Content-Type");
            ResponseBody body = new ResponseBody(conType, input);

            HttpResponse.Builder builder = HttpResponse.newBuilder();
            builder.code = responseCode;
            builder.headers = headers;
            builder.body = body;
            // The body wraps the still-open stream and the response keeps this connection, so
            // neither is closed here.
            builder.connection = this;
            return new HttpResponse(builder, null);
        } catch (SocketTimeoutException e) {
            throw new HttpException(String.format("Read data time out: %1$s.", connection.getURL().toString()), e);
        } catch (Exception e) {
            // An HttpException is wrapped again without reporting; any other exception gets the
            // request URL as its message, is reported, then wrapped.
            if (e instanceof HttpException) {
                throw new HttpException(e);
            }
            Exception wrapped = new Exception(request.url, e);
            ErrorReporter.getInstance().report(wrapped);
            throw new HttpException(wrapped);
        }
    }

}
