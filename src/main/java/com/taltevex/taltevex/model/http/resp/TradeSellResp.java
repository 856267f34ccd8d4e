package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Result of a sale; notify is set when the sale's profit is worth sharing.
 */
public class TradeSellResp implements Serializable {

    @SerializedName("notify")
    public Notify notify;

    /**
     * The sale's profit rate (%) and how many traders it beat (%).
     */
    public static final class Notify implements Serializable {

        @SerializedName("rate")
        public BigDecimal rate;

        @SerializedName("percent")
        public int percent;
    }
}
