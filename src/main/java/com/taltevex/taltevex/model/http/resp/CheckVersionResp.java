/*
 * Holds a start-up response for an upgrade or a notice: a business type string, upgrade flag,
 * version code, notice id, title and description.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A forced upgrade or a notice to show at start.
 */
public class CheckVersionResp implements Serializable {

    @SerializedName("biz_type")
    public String bizType;

    /**
     * An int code, not a boolean; it stays 0 when the key is missing.
     */
    @SerializedName("force_upgrade")
    public int forceUpgrade;

    @SerializedName("version_code")
    public int versionCode;

    @SerializedName("notice_id")
    public int noticeId;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;
}
