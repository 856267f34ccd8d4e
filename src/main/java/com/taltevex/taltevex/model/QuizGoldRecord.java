package com.taltevex.taltevex.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One row of the quiz gold history.
 */
public class QuizGoldRecord implements Serializable {

    @SerializedName("type")
    public int type;

    @SerializedName("gold_num")
    public int goldNum;

    @SerializedName("create_ts")
    public long timestamp;
}
