/*
 * Binds one trade per row: coin, buy or sell tag with its colour, time, price, quantity, and a
 * total computed here.
 */
package tradehistory

import adapter.BaseViewHolder
import adapter.SingleLayoutAdapter
import android.widget.TextView
import api.ApiService
import com.taltevex.android.R
import com.taltevex.taltevex.model.http.resp.TradeHistoryResp
import store.CampExamStore

/**
 * Rows of the trade history: coin, buy or sell (type 1 buy, 2 sell), time, price, quantity and
 * total value.
 */
class TradeHistoryAdapter : SingleLayoutAdapter(R.layout.item_trade_history) {
    override fun convert(holder: BaseViewHolder, item: Any?, position: Int) {
        // A null item leaves the row unbound.
        val trade = item as TradeHistoryResp.Item? ?: return
        holder.setText(R.id.tv_coin_name, trade.crypto?.uppercase())
        // Every type other than 2 is shown as buy, including codes outside 1 and 2.
        val sell = trade.type == 2
        val tag = holder.getView(R.id.tv_sell_tag) as TextView
        tag.setText(if (sell) R.string.label_tv_sell else R.string.label_tv_buy)
        tag.setTextColor(CampExamStore.getColor(if (sell) R.color.color_ffFF4C4C else R.color.color_ff2eaf2a))
        holder.setText(R.id.tv_trade_date, ApiService.formatTime(trade.createTs))
        holder.setText(R.id.tv_trade_price, "$" + ApiService.formatAmount(trade.price))
        holder.setText(R.id.tv_trade_quantity, ApiService.formatAmount(trade.amount))
        // The total is price times amount. For example, price 2.5 and amount 4 give 10.0. If
        // either is null, the total is null and goes to formatAmount as it is.
        val total = if (trade.price == null || trade.amount == null) null else trade.price.multiply(trade.amount)
        holder.setText(R.id.tv_total_value, "$" + ApiService.formatAmount(total))
    }
}
