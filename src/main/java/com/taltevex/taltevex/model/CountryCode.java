package com.taltevex.taltevex.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A country and its calling code, read from the country list.
 */
public class CountryCode implements Serializable {

    @SerializedName("name")
    public String name;

    @SerializedName("code")
    public int code;

    /**
     * The letter the country is listed under.
     */
    public String getIndexAlphabet() {
        return name == null || name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase();
    }
}
