/*
 * Gson target for starting a mining session, carrying server times as longs and the gold amount as
 * a string; absent keys leave fields at 0 or null.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A started mining session.
 */
public class MineStartResp implements Serializable {

    @SerializedName("start_time")
    public long startTime;

    @SerializedName("finish_time")
    public long finishTime;

    @SerializedName("now_time")
    public long nowTime;

    @SerializedName("latest_mint_time")
    public long latestMintTime;

    @SerializedName("last_time")
    public int lastTime;

    @SerializedName("mine_gold_num")
    public String mineGoldNum;

    @SerializedName("award")
    public int award;
}
