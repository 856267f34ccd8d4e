/*
 * Gson target with one boolean, which is false when the success key is absent.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Result of the hCaptcha check.
 */
public class RespVerifyHCaptcha implements Serializable {

    @SerializedName("success")
    public boolean success;
}
