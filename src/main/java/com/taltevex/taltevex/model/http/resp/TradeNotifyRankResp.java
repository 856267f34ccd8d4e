package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The user's trading rank reward.
 */
public class TradeNotifyRankResp implements Serializable {

    @SerializedName("rank")
    public int rank;

    @SerializedName("reward")
    public BigDecimal reward;
}
