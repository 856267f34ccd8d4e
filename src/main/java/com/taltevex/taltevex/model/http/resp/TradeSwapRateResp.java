package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Gold per one USD of the trading account.
 */
public class TradeSwapRateResp implements Serializable {

    @SerializedName("rate")
    public BigDecimal rate;
}
