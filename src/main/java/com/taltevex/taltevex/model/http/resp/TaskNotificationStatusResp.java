/*
 * Gson target for the notification task: an int status, an int reward and display text.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * State of the "enable notifications" task.
 */
public class TaskNotificationStatusResp implements Serializable {

    @SerializedName("status")
    public int status;

    @SerializedName("reward")
    public int reward;

    @SerializedName("text")
    public String text;
}
