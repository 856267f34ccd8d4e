package com.taltevex.taltevex.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * How many practice exams were started on a day (kept on the device).
 */
public class CampExamRecord implements Serializable {

    @SerializedName("day")
    public String day;

    @SerializedName("count")
    public int count;
}
