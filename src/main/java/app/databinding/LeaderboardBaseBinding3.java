/*
 * Keeps only the weekly leaderboard list as a ByRecyclerView named rvLeaderboard.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.jingbin.library.ByRecyclerView;

/**
 * Views of fragment_trade_leaderboard_week.
 */
public abstract class LeaderboardBaseBinding3 extends ViewDataBinding {

    public final ByRecyclerView rvLeaderboard;

    public LeaderboardBaseBinding3(Object bindingComponent, View root, ByRecyclerView rvLeaderboard) {
        super(bindingComponent, root, 0);
        this.rvLeaderboard = rvLeaderboard;
    }
}
