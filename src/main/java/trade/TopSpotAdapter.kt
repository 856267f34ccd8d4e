/*
 * Binds rows of one fixed layout chosen by type: type 1 uses the referral gold layout, and any
 * other type uses the top-spot layout. convert branches on the same type, binding
 * TradeTopSpotResp.Item for type 0 and ReferralRecord for every other type, so the layout and the
 * bound model must be chosen together.
 */
package trade

import adapter.BaseViewHolder
import adapter.SingleLayoutAdapter
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltevex.android.R
import com.taltevex.taltevex.TalteVexApp
import com.taltevex.taltevex.model.ReferralRecord
import com.taltevex.taltevex.model.http.resp.TradeTopSpotResp
import com.taltevex.taltevex.widgets.TradeRateChangeView
import api.ApiService
import ui.DensityUtils
import util.AppUtils
import util.ImageLoader

internal class TopSpotAdapter(val type:Int) :
    SingleLayoutAdapter(
        if (type == 1) R.layout.item_referral_golds else R.layout.item_trade_spot_top
    ){
        public override fun convert(holder: BaseViewHolder, item: Any?, position: Int) {
        when(type) {
            0 -> {
                (item as TradeTopSpotResp.Item?)?.let {
                    val container = holder.getView(R.id.container) as ConstraintLayout
                    val coinIcon = holder.getView(R.id.iv_coin_logo) as ImageFilterView
                    val coinChange = holder.getView(R.id.tv_coin_change) as TradeRateChangeView
                    // Only the last row gets a 30dp bottom margin; other rows are reset to zero
                    // because row views are recycled and could otherwise keep it.
                    if (position == data.size - 1) {
                        DensityUtils.setBottomMargin(AppUtils.dpToPx(30f), container)
                    } else {
                        DensityUtils.setBottomMargin(AppUtils.dpToPx(00f), container)
                    }

                    ImageLoader.load(container.context, it.logo, coinIcon)
                    holder.setText(R.id.tv_coin_name, it.name)
                    // A null price or rate skips its setter, so that view keeps whatever it showed
                    // before.
                    it.price?.let { holder.setText(R.id.tv_coin_price, ApiService.formatAmount(it.toPlainString())) }
                    holder.setVisible(R.id.iv_fire, it.fire == 1)

                    it.rate?.let { coinChange.setRateText(it.toFloat()) }
                }
            }
            else->{
                (item as ReferralRecord?)?.let {
                    // This local type is a string resource id that shadows the adapter's type.
                    // goldType 1 shows the invite label, and any other value shows the commission
                    // label.
                    val type = if (it.goldType == 1) R.string.s_invite else R.string.s_commission
                    holder.setText(R.id.name, TalteVexApp.getAppContext().getString(type))
                    holder.setText(R.id.time, ApiService.formatTime(it.createTs))
                    holder.setText(R.id.count, "" + it.goldNum)
                }
            }
        }
    }
}
