package com.taltevex.taltevex.model;

import com.google.gson.annotations.SerializedName;
import com.taltevex.foundation.model.BaseModel;

/**
 * Trade part of the OG task, held in RespGetOGTask.trade.
 */
public class OGTaskTrade extends BaseModel {
    @SerializedName("jump_link")
    public String jumpLink;
    @SerializedName("reward")
    public int reward;
    @SerializedName("state")
    public int state;
}
