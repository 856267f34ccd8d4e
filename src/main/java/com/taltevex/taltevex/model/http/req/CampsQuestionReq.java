package com.taltevex.taltevex.model.http.req;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Body of POST v2/quiz/list: a practice round.
 */
public class CampsQuestionReq implements Serializable {

    @SerializedName("difficulty")
    public int difficulty;

    @SerializedName("batch_id")
    public String batch_id;
}
