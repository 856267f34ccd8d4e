/*
 * Body of the push-token update: the device type and vendor id, sent under snake_case keys by
 * Gson.
 */
package com.taltevex.taltevex.model.http.req;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Body of POST v1/push-notification-token.
 */
public class UpdateFcmPushTokenReq implements Serializable {

    @SerializedName("device_type")
    public String device_type;

    @SerializedName("vendor_id")
    public String vendor_id;
}
