package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Result of one spin (POST v2/spin): the prize won and the spins left.
 */
public class PostLuckyDrawResp implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("spin_num")
    public int spinNum;
}
