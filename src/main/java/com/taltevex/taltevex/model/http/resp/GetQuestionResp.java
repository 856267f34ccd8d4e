/*
 * Holds one quiz round: its questions, the award, a batch id and a reset flag, read from JSON.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import com.taltevex.taltevex.model.Question;
import java.io.Serializable;
import java.util.List;

/**
 * The questions of a quiz round.
 */
public class GetQuestionResp implements Serializable {

    @SerializedName("questions")
    public List<Question> questions;

    @SerializedName("award")
    public int award;

    /**
     * Kept as a String, the same type as batch_id in CampsQuestionReq.
     */
    @SerializedName("batch_id")
    public String batchId;

    @SerializedName("reset")
    public int reset;
}
