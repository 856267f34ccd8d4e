/*
 * Gson target for listed coins: each nested Item carries logo and name strings, a BigDecimal price
 * and rate, and an int read from the fire key.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * The coins listed on the trade tab.
 */
public class TradeTopSpotResp implements Serializable {

    @SerializedName("items")
    public List<Item> items;

    /**
     * One listed coin.
     */
    public static final class Item implements Serializable {

        @SerializedName("logo")
        public String logo;

        @SerializedName("name")
        public String name;

        @SerializedName("price")
        public BigDecimal price;

        @SerializedName("rate")
        public BigDecimal rate;

        @SerializedName("fire")
        public int fire;
    }
}
