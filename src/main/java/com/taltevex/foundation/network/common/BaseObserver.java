package com.taltevex.foundation.network.common;

import android.content.Context;
import android.content.Intent;

import com.taltevex.foundation.network.exception.BizException;
import com.taltevex.taltevex.TalteVexApp;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer of one API call. Accepts the call's BaseResponse (or its payload when a mapper has
 * unwrapped it) and hands the payload to onResult; a server error code, an HTTP error or a network
 * error reaches onFailure with its code. A token-expired code is also broadcast as
 * ACTION_TOKEN_EXPIRED, which signs the user out.
 */
public abstract class BaseObserver<T> implements SingleObserver<Object> {

    /** Code of a missing, unknown or expired session token (the server answers it too). */
    public static final int CODE_TOKEN_EXPIRED = 401;
    /** Code of a failure that never reached the server (no connection, timeout, bad body). */
    public static final int CODE_NETWORK_ERROR = -1;
    public static final String ACTION_TOKEN_EXPIRED = "com.taltevex.android.ACTION_TOKEN_EXPIRED";

    public abstract void onResult(T data);

    public abstract void onFailure(int code, String message);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onSuccess(Object response) {
        if (response instanceof BaseResponse) {
            onResult(((BaseResponse<T>) response).data);
        } else {
            onResult((T) response);
        }
    }

    @Override
    public final void onError(Throwable e) {
        int code;
        if (e instanceof BizException) {
            code = ((BizException) e).code;
        } else if (e instanceof HttpException) {
            code = ((HttpException) e).code();
        } else {
            code = CODE_NETWORK_ERROR;
        }
        String message = e.getMessage() != null ? e.getMessage() : "Something went wrong.";
        if (code == CODE_TOKEN_EXPIRED) {
            Context context = TalteVexApp.getAppContext();
            if (context != null) {
                context.sendBroadcast(new Intent(ACTION_TOKEN_EXPIRED).setPackage(context.getPackageName()));
            }
        }
        onFailure(code, message);
    }
}
