/*
 * Gson target for a leaderboard: a list of nested Entry rows, each with its rank, a user name, an
 * int gender code, and a BigDecimal change rate and gold amount. Entry here is this class's own
 * nested type.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A trading leaderboard.
 */
public class TradeLeaderBoardResp implements Serializable {

    @SerializedName("items")
    public List<Entry> items;

    /**
     * One row.
     */
    public static final class Entry implements Serializable {

        @SerializedName("rank")
        public int rank;

        @SerializedName("user_name")
        public String userName;

        @SerializedName("gender")
        public int gender;

        @SerializedName("change_rate")
        public BigDecimal changeRate;

        @SerializedName("gold_amount")
        public BigDecimal goldAmount;
    }
}
