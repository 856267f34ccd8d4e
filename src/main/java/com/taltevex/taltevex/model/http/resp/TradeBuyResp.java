/*
 * Gson target with one BigDecimal amount, which is null when the key is absent.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Result of a purchase.
 */
public class TradeBuyResp implements Serializable {

    @SerializedName("amount")
    public BigDecimal amount;
}
