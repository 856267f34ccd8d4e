/*
 * Wraps the list of scrolling messages for a tab, read from the JSON key "barrages".
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import com.taltevex.taltevex.model.Barrage;
import java.io.Serializable;
import java.util.List;

/**
 * The scrolling messages of a tab.
 */
public class GetSubtitleResp implements Serializable {

    @SerializedName("barrages")
    public List<Barrage> barrages;
}
