package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A one-time nonce for a tap report.
 */
public class TapNonceResp implements Serializable {

    @SerializedName("nonce")
    public String nonce;
}
