/*
 * Gson target for the trading account: three BigDecimal balances plus a nested YieldToday object
 * with an amount and a rate. Each value may be null when its key is absent, and that includes
 * yieldToday as a whole.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The trading account's totals.
 */
public class TradeAssetResp implements Serializable {

    @SerializedName("total")
    public BigDecimal total;

    @SerializedName("usd_account")
    public BigDecimal usdAccount;

    @SerializedName("spot_account")
    public BigDecimal spotAccount;

    @SerializedName("yield_today")
    public YieldToday yieldToday;

    /**
     * Today's profit.
     */
    public static final class YieldToday implements Serializable {

        @SerializedName("amount")
        public BigDecimal amount;

        @SerializedName("rate")
        public BigDecimal rate;
    }
}
