package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Result of a gold to USD swap.
 */
public class TradeSwapResp implements Serializable {

    @SerializedName("usd_account")
    public BigDecimal usdAccount;
}
