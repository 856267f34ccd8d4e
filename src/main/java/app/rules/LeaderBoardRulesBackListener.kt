package app.rules

import com.taltevex.foundation.widgets.title.TitleView
import com.taltevex.taltevex.mvp.trade.rule.TradeLeaderBoardRulesActivity

/**
 * The leaderboard rules' title back button closes the screen.
 */
class LeaderBoardRulesBackListener(private val activity: TradeLeaderBoardRulesActivity) : TitleView.OnTitleClickListener {
    override fun onLeftClick() {
        activity.finish()
    }
}
