package app.leaderboard

import android.content.Intent
import com.taltevex.foundation.widgets.title.TitleView
import com.taltevex.taltevex.mvp.trade.leaderboard.TradeLeaderBoardActivity
import com.taltevex.taltevex.mvp.trade.rule.TradeLeaderBoardRulesActivity

/**
 * The leaderboard title: back closes the screen, the question mark opens the leaderboard rules.
 */
class TitleRightClickListener(private val activity: TradeLeaderBoardActivity) : TitleView.OnTitleClickListener {
    override fun onLeftClick() {
        activity.finish()
    }

    override fun onRightClick() {
        activity.startActivity(Intent(activity, TradeLeaderBoardRulesActivity::class.java))
    }
}
