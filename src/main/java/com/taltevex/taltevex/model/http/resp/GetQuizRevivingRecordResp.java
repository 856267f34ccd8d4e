/*
 * Holds one page of reviving card rows, read from the JSON key "gold", and an int has_more flag.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import com.taltevex.taltevex.model.QuizRevivingRecord;
import java.io.Serializable;
import java.util.List;

/**
 * A page of the reviving card history.
 */
public class GetQuizRevivingRecordResp implements Serializable {

    @SerializedName("gold")
    public List<QuizRevivingRecord> gold;

    @SerializedName("has_more")
    public int hasMore;
}
