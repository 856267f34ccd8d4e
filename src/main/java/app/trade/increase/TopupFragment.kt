/*
 * Lists the server's USD packs and buys the one the user selects by sending its id to the
 * tradeExchange request. The selected index is shared by three parts: the list's click handler
 * sets it, the adapter's convert uses it to highlight a row, and the buy button uses it to find
 * the pack. The button does nothing until a pack is selected. On success the wallet is refreshed,
 * a success toast is shown and TradeIncreaseUsdEvent is posted; on failure the server's message is
 * shown. Both answers hide the loading overlay.
 */
package app.trade.increase

import adapter.BaseViewHolder
import adapter.SingleLayoutAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import animation.AnimationHelper
import api.ApiService
import api.RequestBodies
import app.base.BaseFragment
import app.base.DefaultPresenter
import app.base.ViewContract
import app.databinding.ListBaseBinding2
import app.promo.TrackingApi
import app.view.setSafeClick
import com.taltevex.android.R
import com.taltevex.foundation.network.common.BaseObserver
import com.taltevex.taltevex.event.TradeIncreaseUsdEvent
import com.taltevex.taltevex.model.http.resp.TradeProductsResp
import com.taltevex.taltevex.model.http.resp.TradeSwapResp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import toast.RewardToast

/**
 * Top-up page of the increase-USD dialog: the server's USD packs, each for a price in gold; the
 * picked pack is bought with the button; the server checks the gold. (In this layout's binding the
 * button is emptyText and the loading image refreshIcon.)
 */
class TopupFragment : BaseFragment<ListBaseBinding2, DefaultPresenter>(), ViewContract {
    /**
     * Position in the adapter's data of the selected pack; -1 means none and matches no row.
     */
    private var selected = -1

    private val adapter = object : SingleLayoutAdapter(R.layout.item_trade_increase_topup) {
        override fun convert(holder: BaseViewHolder, item: Any?, position: Int) {
            // A null item leaves the row unbound.
            val product = item as TradeProductsResp.Product? ?: return
            holder.setText(R.id.tv_usd_quantity, ApiService.formatAmount(product.amount))
            holder.setText(R.id.tv_usd_unit, "USD")
            holder.setText(R.id.tv_price, getString(R.string.s_trade_gold_price, product.goldPrice))
            // The selected row is marked selected and drawn fully opaque; every other row is
            // dimmed to 60% alpha.
            holder.itemView.isSelected = position == selected
            holder.itemView.alpha = if (position == selected) 1f else 0.6f
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_trade_increase_topup

    override fun createPresenter(): DefaultPresenter = DefaultPresenter(this)

    private fun showLoading(show: Boolean) {
        binding.loadingContainer.visibility = if (show) View.VISIBLE else View.GONE
        if (show) binding.refreshIcon.startAnimation(AnimationHelper.rotate()) else binding.refreshIcon.clearAnimation()
    }

    override fun initView() {
        showLoading(false)
    }

    override fun initListener() {
        binding.recyclerView.setLayoutManager(LinearLayoutManager(activity))
        binding.recyclerView.setAdapter(adapter)
        // Rebinds every row so the old highlight is cleared and the new one is drawn.
        binding.recyclerView.setOnItemClickListener { position ->
            selected = position
            adapter.notifyDataSetChanged()
        }
        binding.emptyText.setSafeClick {
            // getOrNull returns null for -1 or any position outside the data, so the tap does
            // nothing when no pack is selected.
            val product = adapter.data.getOrNull(selected) as TradeProductsResp.Product? ?: return@setSafeClick
            showLoading(true)
            // Only the pack's id is sent, under product_id, through the same request the exchange
            // page uses with gold_num.
            ApiService.getApi().tradeExchange(RequestBodies.encryptedJsonBody(JSONObject().put("product_id", product.id)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilDestroy())
                .subscribe(object : BaseObserver<TradeSwapResp?>() {
                    override fun onResult(data: TradeSwapResp?) {
                        showLoading(false)
                        TrackingApi.refreshWallet()
                        RewardToast.showToast(activity, getString(R.string.s_success))
                        EventBus.getDefault().post(TradeIncreaseUsdEvent())
                    }

                    override fun onFailure(code: Int, message: String) {
                        showLoading(false)
                        RewardToast.showToast(activity, message)
                    }
                })
        }
    }

    override fun initData() {
        ApiService.getApi().getTradeProducts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilDestroy())
            .subscribe(object : BaseObserver<TradeProductsResp?>() {
                override fun onResult(data: TradeProductsResp?) {
                    // The list is filled only here, once, when the fragment loads its data.
                    adapter.setData(data?.items)
                }

                // On failure the list is left as it was and no message is shown.
                override fun onFailure(code: Int, message: String) {}
            })
    }
}
