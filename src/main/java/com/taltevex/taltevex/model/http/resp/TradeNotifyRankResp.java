package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The user's trading ranks still to be announced: on the weekly asset-growth board and on the
 * day's yield board (each null when there is none).
 */
public class TradeNotifyRankResp implements Serializable {

    @SerializedName("weekly_asset")
    public Rank weeklyAsset;

    @SerializedName("day_yield")
    public Rank dayYield;

    /**
     * A place on a board and the text that announces it.
     */
    public static final class Rank implements Serializable {
        @SerializedName("rank")
        public int rank;

        @SerializedName("text")
        public String text;
    }
}
