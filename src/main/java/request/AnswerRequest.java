package request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST v2/quiz/answer: one answer of a practice round (option -1 when none was chosen).
 */
public class AnswerRequest {
    @SerializedName("batch_id")
    public String batchId;

    @SerializedName("q_id")
    public int questionId;

    @SerializedName("o_id")
    public int optionId;
}
