package checkin;

import java.util.List;

import oa.JsonKey;

public final class CheckInInfo {

    @JsonKey("awarded")
    public int awarded = 0;

    @JsonKey("days")
    public int days;

    @JsonKey("reviving_card")
    public int revivingCard;

    @JsonKey("reward_num")
    public int rewardNum;

    @JsonKey("status")
    public int status;

    @JsonKey("title")
    public String title;

    @JsonKey("reward")
    public List<DailyReward> reward;

    public static final class DailyReward {

        /**
         * Unlike its siblings, it has no JsonKey. claimed and state start as false and 0 until
         * set.
         */
        public boolean claimed;

        public int state;

        @JsonKey("day")
        public int day;

        @JsonKey("reward_num")
        public int rewardNum;
    }
}
