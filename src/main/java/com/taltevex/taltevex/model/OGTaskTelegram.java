/*
 * Gson model for the Telegram task, holding a jump link, two user identifiers, an integer reward
 * and an integer state under snake_case JSON keys.
 */
package com.taltevex.taltevex.model;

import com.taltevex.foundation.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class OGTaskTelegram extends BaseModel {
    @SerializedName("jump_link")
    public String jumpLink;
    @SerializedName("g_user_id")
    public String gUserId;
    @SerializedName("tg_user_name")
    public String tgUserName;
    @SerializedName("reward")
    public int reward;
    @SerializedName("state")
    public int state;
}
