package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The invite text and its short link.
 */
public class ShortLinkResp implements Serializable {

    @SerializedName("content")
    public String content;

    @SerializedName("short_link")
    public String shorLink;
}
