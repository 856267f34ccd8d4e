/*
 * Holds the home tab's task status and amount, an ad switch, and the image and video ad slots,
 * read from nested JSON objects by Gson.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The home tab's task block and ads (GET v1/task/home).
 */
public class GetHomeTaskResp implements Serializable {

    @SerializedName("task_status")
    public int taskStatus;

    @SerializedName("task_amount")
    public int taskAmount;

    @SerializedName("ad_enable")
    public int adEnable;

    /**
     * Null when the response has no ads object; each slot inside may be null too.
     */
    @SerializedName("ads")
    public AdConfig ads;

    /**
     * The image and the video ad slots.
     */
    public static final class AdConfig implements Serializable {

        @SerializedName("image")
        public AdItem image;

        @SerializedName("video")
        public AdItem video;

        /**
         * One ad slot.
         */
        public static final class AdItem implements Serializable {

            /**
             * Each slot carries its own status and type codes, an ad unit string and a URL.
             */
            @SerializedName("status")
            public int status;

            @SerializedName("type")
            public int type;

            @SerializedName("unit")
            public String unit;

            @SerializedName("url")
            public String url;
        }
    }
}
