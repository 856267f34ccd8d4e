/*
 * Gson target with a single int count read from the total key.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Number of invited friends.
 */
public class ReferralPartnersResp implements Serializable {

    @SerializedName("total")
    public int total;
}
