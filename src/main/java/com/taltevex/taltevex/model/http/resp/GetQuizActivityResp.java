package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import com.taltevex.taltevex.model.QuizActivity;
import java.io.Serializable;
import java.util.List;

/**
 * The quiz contests on the home tab.
 */
public class GetQuizActivityResp implements Serializable {

    @SerializedName("activity")
    public List<QuizActivity> activity;
}
