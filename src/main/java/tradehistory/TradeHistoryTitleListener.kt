package tradehistory

import com.taltevex.foundation.widgets.title.TitleView
import com.taltevex.taltevex.mvp.trade.history.TradeHistoryActivity

/**
 * The history screen's title back button closes it.
 */
class TradeHistoryTitleListener(private val activity: TradeHistoryActivity) : TitleView.OnTitleClickListener {
    override fun onLeftClick() {
        activity.finish()
    }
}
