/*
 * Gson target for the user's holdings: a trade link and a list of nested Item rows, each with logo
 * and name strings and a BigDecimal amount, total value and profit.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * The coins the user holds.
 */
public class TradeMySpotResp implements Serializable {

    @SerializedName("trade_link")
    public String tradeLink;

    @SerializedName("items")
    public List<Item> items;

    /**
     * One held coin.
     */
    public static final class Item implements Serializable {

        @SerializedName("logo")
        public String logo;

        @SerializedName("name")
        public String name;

        @SerializedName("amount")
        public BigDecimal amount;

        @SerializedName("total_value")
        public BigDecimal totalValue;

        @SerializedName("profit")
        public BigDecimal profit;
    }
}
