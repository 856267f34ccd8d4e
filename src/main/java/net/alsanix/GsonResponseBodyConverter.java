/*
 * Turns a response body into the requested type, but first reads it as an HttpStatus envelope: any
 * code other than 200 becomes a BizException, and only a 200 body is parsed again with the type
 * adapter.
 */
package net.alsanix;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.taltevex.foundation.network.exception.BizException;

import app.http.status.HttpStatus;

import retrofit2.Converter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import okhttp3.ResponseBody;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final T convert(ResponseBody value) throws IOException {
        // The body is read once into a string, since it can only be consumed once and is parsed
        // twice below.
        String string1 = value.string();
        HttpStatus httpStatus = gson.fromJson(string1, HttpStatus.class);
        if (httpStatus.code != 200) {
            value.close();
            // The server's errorMsg wins when not empty; otherwise a fixed text by code, e.g. code
            // 404 with empty errorMsg gives resource not found, and code 418 gives Something went
            // wrong.
            String msg = !TextUtils.isEmpty(httpStatus.errorMsg) ? httpStatus.errorMsg :
                    getErrorMsg(httpStatus.code);
            throw new BizException(httpStatus.code, msg);
        }
        // The same string is re-read as a stream so the adapter sees the whole body, envelope
        // fields included.
        InputStream inputStream = new ByteArrayInputStream(string1.getBytes());
        InputStreamReader bufferedReader = new InputStreamReader(inputStream);
        JsonReader jsonReader = gson.newJsonReader(bufferedReader);

        try {
            return adapter.read(jsonReader);
        } finally {
            // The body is closed whether reading succeeds or throws.
            value.close();
        }
    }

    private String getErrorMsg(int code) {
        switch (code) {
            case 403:
                return "permission denied";
            case 404:
                return "resource not found";
            case 400:
                return "parameter error";
            case 401:
                return "unauthorizied";
            case 502:
                return "remote gateway error";
            case 504:
                return "remote gateway timeout";
            case 413:
                return "file too large";
            case 503:
                return "service unavailable";
            case 500:
                return "internal server error";
            default: {
                return "Something went wrong.";
            }
        }
    }

}
