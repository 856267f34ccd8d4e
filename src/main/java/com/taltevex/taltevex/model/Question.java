package com.taltevex.taltevex.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * One quiz question with its options.
 */
public class Question implements Serializable {

    @SerializedName("q_id")
    public int qId;

    @SerializedName("index")
    public int index;

    @SerializedName("title")
    public String title;

    @SerializedName("options")
    public List<QuestionOption> options;

    /**
     * Client state: -1 not answered yet.
     */
    public int answerStatus = -1;

    /**
     * Client state: the gold this question earned in a practice round.
     */
    public int answerReward;
}
