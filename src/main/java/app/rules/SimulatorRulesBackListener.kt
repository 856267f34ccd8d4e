package app.rules

import com.taltevex.foundation.widgets.title.TitleView
import com.taltevex.taltevex.mvp.trade.rule.TradeSimulatorRulesActivity

/**
 * The simulator rules' title back button closes the screen.
 */
class SimulatorRulesBackListener(private val activity: TradeSimulatorRulesActivity) : TitleView.OnTitleClickListener {
    override fun onLeftClick() {
        activity.finish()
    }
}
