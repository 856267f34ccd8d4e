/*
 * Gson target for the reply to a mining boost; each field is read from the JSON key its annotation
 * names.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The gold mined after a boost.
 */
public class MineBoostResp implements Serializable {

    @SerializedName("mine_gold_num")
    public String mineGoldNum;

    @SerializedName("last_time")
    public int lastTime;
}
