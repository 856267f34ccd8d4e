/*
 * Gson target for one page of referral records; has_more comes as an int flag, and records is null
 * if absent.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import com.taltevex.taltevex.model.ReferralRecord;
import java.io.Serializable;
import java.util.List;

/**
 * A page of referral records.
 */
public class ReferralRecordResp implements Serializable {

    @SerializedName("records")
    public List<ReferralRecord> records;

    @SerializedName("has_more")
    public int hasMore;
}
