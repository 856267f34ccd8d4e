package com.taltevex.taltevex.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One answer option of a quiz question.
 */
public class QuestionOption implements Serializable {

    @SerializedName("o_id")
    public int oId;

    @SerializedName("title")
    public String title;
}
