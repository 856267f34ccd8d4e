/*
 * Holds one limited-bonus task as read from JSON and turns its text into the string shown for it,
 * with the bonus amount put in.
 */
package com.taltevex.taltevex.model;

import android.content.Context;
import android.text.TextUtils;
import com.google.gson.annotations.SerializedName;
import com.taltevex.android.R;
import java.io.Serializable;

/**
 * One task of the limited-time bonus.
 */
public class LimitedOffer implements Serializable {

    @SerializedName("task_level")
    public int taskLevel;

    @SerializedName("completed")
    public boolean completed;

    @SerializedName("bonus")
    public int bonus;

    @SerializedName("redirect_page")
    public String redirectPage;

    @SerializedName("task_end_time")
    public long taskEndTime;

    @SerializedName("content")
    public String content;

    /**
     * The task text; "[:gold]" in it stands for the bonus.
     */
    public String getContentString(Context context) {
        // A null or empty content falls back to a string resource formatted with the bonus.
        if (TextUtils.isEmpty(content)) {
            return context.getString(R.string.s_limited_offer_content_fmt, String.valueOf(bonus));
        }
        // String.replace swaps every occurrence, so content "Earn [:gold] gold" with bonus 50
        // yields "Earn 50 gold".
        return content.replace("[:gold]", String.valueOf(bonus));
    }
}
