/*
 * Holds one ranking row as read from JSON: the position, user name, gender code and count.
 */
package com.taltevex.taltevex.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One row of the quiz ranking.
 */
public class QuizRank implements Serializable {

    @SerializedName("rank_num")
    public int rankNum;

    @SerializedName("user_name")
    public String userName;

    @SerializedName("gender")
    public int gender;

    @SerializedName("count")
    public int count;
}
