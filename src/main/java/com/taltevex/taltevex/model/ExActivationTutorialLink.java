package com.taltevex.taltevex.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A tutorial video of the exchange activation.
 */
public class ExActivationTutorialLink implements Serializable {

    @SerializedName("video_id")
    public String videoId;
}
