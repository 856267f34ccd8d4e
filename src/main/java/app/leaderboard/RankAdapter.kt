package app.leaderboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The leaderboard screen's two pages, in the order of its radio buttons: weekly asset growth, then
 * the last 24 hours' yield.
 */
class RankAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = LeaderboardFragment.newInstance(position)
}
