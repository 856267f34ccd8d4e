/*
 * Holds data that Gson fills from JSON, mapping snake_case keys such as reward_num to fields
 * through SerializedName and each element of the reward array to a DailyReward.
 */
package checkin;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class CheckInInfo {

    @SerializedName("awarded")
    public int awarded = 0;

    @SerializedName("days")
    public int days;

    @SerializedName("reviving_card")
    public int revivingCard;

    @SerializedName("reward_num")
    public int rewardNum;

    @SerializedName("status")
    public int status;

    @SerializedName("title")
    public String title;

    @SerializedName("reward")
    public List<DailyReward> reward;

    public static final class DailyReward {

        /**
         * Unlike its siblings, it has no SerializedName. claimed and state start as false and 0 until
         * set.
         */
        public boolean claimed;

        /**
         * Also unannotated, so Gson reads and writes it under the key state.
         */
        public int state;

        @SerializedName("day")
        public int day;

        @SerializedName("reward_num")
        public int rewardNum;
    }
}
