/*
 * Gson target for a live quote: price, change amount and change ratio as BigDecimal, plus a long
 * timestamp.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A coin's current price.
 */
public class TradeCoinNowPriceResp implements Serializable {

    @SerializedName("now_price")
    public BigDecimal nowPrice;

    @SerializedName("change_amount")
    public BigDecimal changeAmount;

    @SerializedName("change_ratio")
    public BigDecimal changeRatio;

    @SerializedName("ts")
    public long ts;
}
