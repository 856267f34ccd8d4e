package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * How much of a coin the user holds.
 */
public class TradeBalanceResp implements Serializable {

    @SerializedName("amount")
    public BigDecimal amount;
}
