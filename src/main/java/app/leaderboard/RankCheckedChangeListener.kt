package app.leaderboard

import android.widget.RadioGroup
import app.databinding.LeaderboardBaseBinding
import com.taltevex.android.R
import com.taltevex.taltevex.mvp.trade.leaderboard.TradeLeaderBoardActivity

/**
 * The leaderboard's radio buttons pick its page: week is page 0, day page 1; any other id shows
 * defaultIndex.
 */
class RankCheckedChangeListener(
    private val activity: TradeLeaderBoardActivity,
    private val defaultIndex: Int
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val page = when (checkedId) {
            R.id.radio_week -> LeaderboardFragment.TYPE_WEEK
            R.id.radio_day -> LeaderboardFragment.TYPE_DAY
            else -> defaultIndex
        }
        (activity.binding as LeaderboardBaseBinding).viewPager.setCurrentItem(page, true)
    }
}
