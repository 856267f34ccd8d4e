/*
 * Gson-mapped pair of integers read from the JSON keys type and num.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class TypeAndNum {
    @SerializedName("type")
    public int type;

    @SerializedName("num")
    public int num;
}
