package net.alsanix;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.taltevex.foundation.network.exception.BizException;

import app.http.status.HttpStatus;

import fk.f_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import mj.e0_2;

public final class GsonResponseBodyConverter<T> implements f_2 {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object o) throws IOException {
        e0_2 value = (e0_2) o;
        // The whole body is read into memory once because it is parsed twice: first as the
        // HttpStatus envelope, then by adapter.
        String string1 = value.string();
        HttpStatus httpStatus = (HttpStatus) gson.c(HttpStatus.class, string1);
        // Success depends on the code field inside the JSON, not on the HTTP status line. Any code
        // other than 200 throws.
        if (httpStatus.code != 200) {
            value.close();
            // The server's errorMsg is used when present. An empty or missing one falls back to a
            // text chosen by code.
            String msg = !TextUtils.isEmpty(httpStatus.errorMsg) ? httpStatus.errorMsg :
                    getErrorMsg(httpStatus.code);
            throw new BizException(httpStatus.code, msg);
        }
        // getBytes and InputStreamReader both use the platform default charset, so the bytes
        // decode back to the same text.
        InputStream inputStream = new ByteArrayInputStream(string1.getBytes());
        InputStreamReader bufferedReader = new InputStreamReader(inputStream);
        sa.a_2 jsonReader = new sa.a_2(bufferedReader);
        jsonReader.d = gson.k;

        try {
            return adapter.b(jsonReader);
        } finally {
            // Closed whether the adapter succeeds or throws.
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
            // Every code without an entry, including other 2xx codes, gets this generic message.
            default: {
                return "Something went wrong.";
            }
        }
    }

}
