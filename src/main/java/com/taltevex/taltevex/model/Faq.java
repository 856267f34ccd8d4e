/*
 * Holds one support question and its answer; Gson fills it from JSON, and the constructor builds
 * one directly in code.
 */
package com.taltevex.taltevex.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One question and answer of the support centre.
 */
public class Faq implements Serializable {

    @SerializedName("question")
    public String question;

    @SerializedName("answer")
    public String answer;

    public Faq(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }
}
