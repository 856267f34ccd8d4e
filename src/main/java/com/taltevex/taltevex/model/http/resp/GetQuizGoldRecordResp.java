/*
 * Holds one page of quiz gold history rows, read from the key "gold", and an int has_more flag.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import com.taltevex.taltevex.model.QuizGoldRecord;
import java.io.Serializable;
import java.util.List;

/**
 * A page of the quiz gold history.
 */
public class GetQuizGoldRecordResp implements Serializable {

    @SerializedName("gold")
    public List<QuizGoldRecord> gold;

    @SerializedName("has_more")
    public int hasMore;
}
