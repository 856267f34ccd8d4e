package com.taltevex.taltevex.model.http.req;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Body of POST v1/af/source: the install's media source.
 */
public class AfSourceReq implements Serializable {

    @SerializedName("source")
    public String source;
}
