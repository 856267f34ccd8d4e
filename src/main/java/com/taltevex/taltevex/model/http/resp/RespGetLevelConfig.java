package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The user level table.
 */
public class RespGetLevelConfig implements Serializable {

    @SerializedName("levels")
    public List<LevelItem> levels;

    /**
     * One level and what it takes.
     */
    public static final class LevelItem implements Serializable {

        @SerializedName("level")
        public int level;

        @SerializedName("name")
        public String name;

        @SerializedName("requirement")
        public String requirement;

        @SerializedName("reward")
        public String reward;
    }

    /**
     * Client side: when this table was cached, in ms.
     */
    public long saveTime;
}
