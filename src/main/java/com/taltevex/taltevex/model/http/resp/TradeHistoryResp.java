/*
 * Gson target for one page of trades: a list of nested Item rows and an int has_more flag. Each
 * Item keeps its amount and price as BigDecimal, its type as an int code and its creation time as
 * a long.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A page of the user's trades.
 */
public class TradeHistoryResp implements Serializable {

    @SerializedName("items")
    public List<Item> items;

    @SerializedName("has_more")
    public int hasMore;

    /**
     * One trade.
     */
    public static final class Item implements Serializable {

        @SerializedName("crypto")
        public String crypto;

        @SerializedName("type")
        public int type;

        @SerializedName("amount")
        public BigDecimal amount;

        @SerializedName("price")
        public BigDecimal price;

        @SerializedName("create_ts")
        public long createTs;
    }
}
