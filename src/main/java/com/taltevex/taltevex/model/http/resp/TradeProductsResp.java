/*
 * Gson target for top-up products: each nested Product has an int id, a BigDecimal amount and an
 * int gold price.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * The top-up products of the trading account.
 */
public class TradeProductsResp implements Serializable {

    @SerializedName("items")
    public List<Product> items;

    /**
     * One product.
     */
    public static final class Product implements Serializable {

        @SerializedName("id")
        public int id;

        @SerializedName("amount")
        public BigDecimal amount;

        @SerializedName("gold_price")
        public int goldPrice;
    }
}
