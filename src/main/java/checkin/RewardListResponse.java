/*
 * Gson model for a JSON object whose items array becomes Item objects, each with an id, a resource
 * string and a nested jump object holding destination and jump_type.
 */
package checkin;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class RewardListResponse {

    @SerializedName("items")
    public List<Item> items;

    public static final class Item {

        @SerializedName("id")
        public int id;

        @SerializedName("jump")
        public JumpTarget jump;

        @SerializedName("resource")
        public String resource;

        public static final class JumpTarget {

            @SerializedName("destination")
            public String destination;

            @SerializedName("jump_type")
            public int jumpType;
        }
    }
}
