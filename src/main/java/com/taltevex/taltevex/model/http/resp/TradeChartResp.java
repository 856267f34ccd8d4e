package com.taltevex.taltevex.model.http.resp;

import com.github.mikephil.charting.data.Entry;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * A coin's price chart (GET v1/trade/chart): its 24 h range and the price points, oldest first.
 */
public class TradeChartResp implements Serializable {

    @SerializedName("crypto")
    public String crypto;

    @SerializedName("icon")
    public String icon;

    @SerializedName("trade_link")
    public String tradeLink;

    @SerializedName("min_low_price")
    public BigDecimal minLowPrice;

    @SerializedName("max_high_price")
    public BigDecimal maxHighPrice;

    @SerializedName("prices")
    public List<PricePoint> prices;

    /**
     * One price at one time (ms).
     */
    public static final class PricePoint implements Serializable {

        @SerializedName("ts")
        public long ts;

        @SerializedName("price")
        public BigDecimal price;

        public PricePoint(long ts, BigDecimal price) {
            this.ts = ts;
            this.price = price;
        }
    }

    /**
     * The points as chart entries: x is the point's position, y its price, the point rides along.
     */
    public List<Entry> convertToEntryList() {
        List<Entry> entries = new ArrayList<>();
        if (prices == null) {
            return entries;
        }
        for (int i = 0; i < prices.size(); i++) {
            PricePoint point = prices.get(i);
            if (point.price != null) {
                entries.add(new Entry(i, point.price.floatValue(), point));
            }
        }
        return entries;
    }
}
