package checkin;

import java.util.List;

import oa.JsonKey;

public final class RewardListResponse {

    /**
     * Stays null, not empty, until something assigns it.
     */
    @JsonKey("items")
    public List<Item> items;

    public static final class Item {

        @JsonKey("id")
        public int id;

        @JsonKey("jump")
        public JumpTarget jump;

        @JsonKey("resource")
        public String resource;

        public static final class JumpTarget {

            @JsonKey("destination")
            public String destination;

            @JsonKey("jump_type")
            public int jumpType;
        }
    }
}
