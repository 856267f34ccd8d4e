/*
 * Binds rows of one layout chosen by type: 1 for activation withdrawal records, 2 for wallet
 * transactions, and anything else for the user's spot holdings. convert branches on the same type,
 * binding TradeMySpotResp.Item for type 0, ExActivationWithdrawRecord for type 1 and WalletTx for
 * every other type, so layout and model must match.
 */
package trade

import adapter.BaseViewHolder
import adapter.SellClickListener
import adapter.SingleLayoutAdapter
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import store.CampExamStore
import com.taltevex.android.R
import com.taltevex.taltevex.model.ExActivationWithdrawRecord
import com.taltevex.taltevex.model.WalletTx
import com.taltevex.taltevex.model.http.resp.TradeMySpotResp
import api.ApiService
import ui.DensityUtils
import util.AppUtils
import util.ImageLoader
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date

internal class TradeSpotAdapter(val type:Int) :
    SingleLayoutAdapter(
        when(type) {
            1 -> R.layout.item_ex_activation_record
            2 -> R.layout.item_wallet_detail
            else -> R.layout.item_trade_spot_my
        }
    ){
    public override fun convert(holder: BaseViewHolder, item: Any?, position: Int) {
        when(type) {
            0 -> {
                (item as TradeMySpotResp.Item?)?.let {
                    (holder.getView(R.id.tv_coin_sell) as View?)?.also{
                        if (!it.isClickable) {
                            it.isClickable = true
                        }
                        it.setOnClickListener(SellClickListener(holder))
                    }

                    val container = holder.getView(R.id.container) as ConstraintLayout
                    val coinIcon = holder.getView(R.id.iv_coin_logo) as ImageFilterView
                    // The last row gets a 30dp bottom margin, and every other row is reset to zero
                    // to undo it on recycled views.
                    if (position == data.size - 1) {
                        DensityUtils.setBottomMargin(AppUtils.dpToPx(30f), container)
                    } else {
                        DensityUtils.setBottomMargin(AppUtils.dpToPx(00f), container)
                    }
                    ImageLoader.load(container.context, it.logo, coinIcon)
                    holder.setText(R.id.tv_coin_name, it.name)
                    it.amount?.let {
                        holder.setText(R.id.tv_coin_amount, ApiService.formatAmount(it.toPlainString()))
                    }
                    it.totalValue?.let {
                        holder.setText(R.id.tv_coin_total_value, "≈$" + ApiService.formatAmount(it.toPlainString()))
                    }

                    // A profit above zero gets color_ff2eaf2a and a "+$" prefix. Zero or below
                    // gets color_ffFF4C4C and "-$" with the absolute value, so -3.20 shows as
                    // "-$3.20" and zero also takes the "-$" prefix.
                    it.profit?.let {
                        if (it.compareTo(BigDecimal.ZERO) > 0) {
                            val colorProfit = CampExamStore.getColor(R.color.color_ff2eaf2a)
                            (holder.getView(R.id.tv_coin_profit) as TextView).setTextColor(colorProfit)
                            holder.setText(R.id.tv_coin_profit, "+$" + it.toPlainString())
                        } else {
                            val colorProfit = CampExamStore.getColor(R.color.color_ffFF4C4C)
                            (holder.getView(R.id.tv_coin_profit) as TextView).setTextColor(colorProfit)
                            holder.setText(R.id.tv_coin_profit, "-$" + it.abs())
                        }
                    }
                }
            }
            1 -> {
                (item as ExActivationWithdrawRecord?)?.let {
                    val amount = holder.getView(R.id.amount) as TextView
                    val time = holder.getView(R.id.time) as TextView
                    // Records of type 1 show "+" before the amount, and every other record type
                    // shows "-".
                    amount.text = "${if (it.type == 1) "+" else "-"}${it.amount}"
                    time.text = ApiService.formatTime(it.createTs)
                }
            }
            else -> {
                (item as WalletTx?)?.let {
                    // Date takes txTs as epoch milliseconds, and the pattern is applied in the
                    // device's default time zone and locale.
                    holder.setText(R.id.time, SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(Date(it.txTs)))
                    // amount must be a numeric string, or the BigDecimal constructor throws
                    // NumberFormatException. HALF_DOWN at two places turns "1.005" into "1.00" and
                    // "1.006" into "1.01".
                    val decimal = BigDecimal(it.amount)
                    val scaled = decimal.setScale(2, RoundingMode.HALF_DOWN)
                    holder.setText(R.id.tx_num, scaled.toPlainString())

                    // The color follows the raw string, not the rounded value: "-0.001" displays
                    // as "0.00" yet gets text_red.
                    val color = CampExamStore.getColor(
                        if (it.amount.startsWith("-")) R.color.text_red else R.color.text_green)
                    (holder.getView(R.id.tx_num) as TextView).setTextColor(color)

                }

            }
        }
    }
}
