package com.taltevex.taltevex.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The invite text and short link shared from the referral tab.
 */
public class InviteText implements Serializable {

    @SerializedName("content")
    public String content;

    @SerializedName("link")
    public String link;

    public InviteText() {
    }

    public InviteText(String content, String link) {
        this.content = content;
        this.link = link;
    }
}
