package com.taltevex.taltevex.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One scrolling message of the home and referral tabs.
 */
public class Barrage implements Serializable {

    @SerializedName("type")
    public int type;

    @SerializedName("user")
    public User user;

    @SerializedName("content")
    public String content;

    public int getType() {
        return type;
    }
}
