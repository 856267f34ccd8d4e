/*
 * Holds the lucky draw wheel's prizes, the user's spins, invite and daily swap counters and
 * subtitle lines, and checks whether the wheel data is usable.
 */
package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import com.taltevex.taltevex.mvp.luckydraw.model.LuckyDraw;
import java.io.Serializable;
import java.util.List;

/**
 * The lucky draw wheel and the user's spins (GET v2/spin).
 */
public class GetLuckyDrawResp implements Serializable {

    /**
     * The prizes sit one level deeper, under reward.items.
     */
    @SerializedName("reward")
    public Reward reward;

    @SerializedName("spin_num")
    public int spinNum;

    @SerializedName("invite_per_spin")
    public int invitePerSpin;

    @SerializedName("invite_num_today")
    public int inviteNumToday;

    @SerializedName("daily_swap_limit")
    public int dailySwapLimit;

    @SerializedName("daily_used_swap")
    public int dailyUsedSwap;

    @SerializedName("subtitles")
    public List<String> subtitles;

    /**
     * The prizes on the wheel.
     */
    public static final class Reward implements Serializable {

        @SerializedName("items")
        public List<LuckyDraw> items;
    }

    /**
     * The wheel needs eight prizes.
     */
    public boolean isDataValid() {
        // The null checks run first and short-circuit; then at least eight prizes are needed, so
        // seven give false and nine still give true.
        return reward != null && reward.items != null && reward.items.size() >= 8;
    }
}
