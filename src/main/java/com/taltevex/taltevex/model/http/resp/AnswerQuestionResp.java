/*
 * Holds the server's verdict on one answer: whether it was correct, the right option id, the
 * correct count, the reward and the round flags.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Result of one answer.
 */
public class AnswerQuestionResp implements Serializable {

    @SerializedName("correct")
    public int correct;

    @SerializedName("correct_id")
    public int correctId;

    @SerializedName("correct_num")
    public int correctNum;

    @SerializedName("reward_num")
    public int rewardNum;

    /**
     * reset and round_complete are int flags as the server sends them.
     */
    @SerializedName("reset")
    public int reset;

    @SerializedName("round_complete")
    public int roundComplete;
}
