/*
 * Holds the quiz ranking rows plus the user's own row, which uses the same QuizRank shape.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import com.taltevex.taltevex.model.QuizRank;
import java.io.Serializable;
import java.util.List;

/**
 * The quiz ranking.
 */
public class GetQuizRankResp implements Serializable {

    @SerializedName("items")
    public List<QuizRank> items;

    @SerializedName("mine")
    public QuizRank mine;
}
