/*
 * Gson target for the mined-gold reply; the amount arrives as a string and is not parsed here.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The gold mined so far.
 */
public class MineGoldsResp implements Serializable {

    @SerializedName("mine_gold_num")
    public String mineGoldNum;

    @SerializedName("last_time")
    public int lastTime;
}
