package com.taltevex.foundation.network.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The server's envelope: {"code":200,"data":...} on success, another code and "err_msg" otherwise.
 */
public class BaseResponse<T> implements Serializable {

    @SerializedName("code")
    public int code;

    @SerializedName(value = "err_msg", alternate = {"error_msg"})
    public String msg;

    @SerializedName("data")
    public T data;
}
