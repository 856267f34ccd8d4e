/*
 * Holds one reviving card history row: a type code, the number of cards and a timestamp, read from
 * JSON.
 */
package com.taltevex.taltevex.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One row of the reviving card history.
 */
public class QuizRevivingRecord implements Serializable {

    @SerializedName("type")
    public int type;

    @SerializedName("reviving_num")
    public int revivingNum;

    @SerializedName("create_ts")
    public long timestamp;
}
