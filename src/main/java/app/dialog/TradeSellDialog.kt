/*
 * A bottom-sheet dialog for selling a coin. initData shows the loading overlay and chains two
 * requests, price then balance, through SellNowPriceObserver and SellBalanceObserver. Those
 * observers store nowPrice and usdBalance here and fill the balance line. initView sets up the
 * sell button, a four-column percent grid, and SellAmountWatcher on the input field. All of these
 * helpers read and write this dialog's public fields and views directly, so the fields act as
 * shared state between them.
 */
package app.dialog

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import api.RequestBodies
import app.adapter.BaseAdapter
import app.adapter.BaseViewHolder
import app.base.BaseDialog
import util.AppUtils
import util.JsonUtils
import app.databinding.SellBaseBinding
import app.model.PercentOption
import api.ApiService
import app.tasks.ActionFunction
import app.tasks.DispatchAdapter
import app.tasks.DispatchingCallback2
import animation.AnimationHelper
import app.view.ViewUtils
import app.view.setSafeClick
import decoration.DividerDecoration
import com.taltevex.android.R
import com.taltevex.taltevex.model.http.req.TradeSellReq
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import java.math.BigDecimal

class TradeSellDialog : BaseDialog<SellBaseBinding> {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    var percentAdapter: SellPercentAdapter? = null
    var coinName: String = ""
    var selectedPosition = -1

    /**
     * Coin amount to sell; the sell button acts only while it is above zero.
     */
    var amount = BigDecimal("0.00")
    var nowPrice = BigDecimal("0.00")
    /**
     * Set by SellBalanceObserver from the balance request made for coinName.
     */
    var usdBalance = BigDecimal("0.00")
    /**
     * Number of decimal places for amounts.
     */
    var decimalScale = 6

    val percentList = arrayListOf<PercentOption>()

    val disposables: ArrayList<Disposable> = arrayListOf()

    /**
     * The no-argument form leaves coinName empty, so initView dismisses the dialog unless coinName
     * is assigned first.
     */
    constructor() : super()

    /**
     * Stores the coin name in lower case; initView uppercases it again for the balance title.
     */
    constructor(coinName: String) : this() {
        this.coinName = coinName.lowercase()
    }

    override val layoutId: Int
        get() = R.layout.dialog_trade_sell

    /**
     * Shows a clickable overlay with a spinning image while requests run.
     */
    fun showLoading() {
        binding.loadingContainer.isClickable = true
        binding.loadingContainer.visibility = View.VISIBLE
        binding.loadingImg.startAnimation(AnimationHelper.rotate())
    }

    fun hideLoading() {
        binding.loadingContainer.visibility = View.GONE
        binding.loadingImg.clearAnimation()
    }

    /**
     * Collects the subscriptions that are not yet disposed into a separate list, then disposes
     * them before the view is torn down.
     */
    override fun onDestroyView() {
        val disposeds = arrayListOf<Disposable>()
        disposables.forEach {
            if (!it.isDisposed) {
                disposeds.add(it)
            }
        }
        disposeds.forEach(Disposable::dispose)
        super.onDestroyView()
    }

    override fun initData() {
        // The overlay is hidden by SellNowPriceObserver on a missing price or a failure, and
        // otherwise by SellBalanceObserver once the balance arrives.
        showLoading()
        ApiService.getApi().getTradePrice(coinName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(DispatchingCallback2(this, 12))
            .subscribe(
                SellNowPriceObserver(this)
            )
    }

    override fun initView() {
        // An empty coin name closes the dialog before any views are wired.
        if (coinName.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        gravity = Gravity.BOTTOM
        widthRatio = 1.0
        dimAmount = 0.5f
        animStyle = R.style.anima_dialog_bottom_show

        binding.sellButton.setSafeClick {
            // Only a positive amount is checked here; this dialog has no estimate to require.
            if (amount > BigDecimal.ZERO) {
                ViewUtils.hideKeyboard(binding.input)
                showLoading()
                // The lowercase coin and the amount are serialized to JSON and passed to
                // RequestBodies.encryptedStringBody. A JSONException leaves an empty JSON body
                // instead.
                val requestBody = try {
                    val req = TradeSellReq()
                    req.amount = amount.toPlainString()
                    req.crypto = coinName
                    RequestBodies.encryptedStringBody(JsonUtils.toJson(req))
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // Empty JSON body when the request cannot be serialized
                    "".toRequestBody("application/json".toMediaType())
                }
                // TradeSellObserver receives the result of the sell request.
                ApiService.getApi().sellTrade(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(ActionFunction(this, 13))
                    .subscribe(
                        TradeSellObserver(
                            this
                        )
                    )
            }
        }

        // The title takes the coin symbol in upper case; the buy dialog fills the same string
        // resource with USD.
        binding.balanceAmount.text =
            getString(R.string.s_usd_balance_title, coinName.uppercase())

        // The default options fill the list shared with the adapter and, through this dialog, with
        // the watcher.
        percentList.addAll(PercentOption.defaultPercentList())

        binding.percentList.layoutManager = GridLayoutManager(context, 4)
        binding.percentList.addItemDecoration(
            DividerDecoration(
                context,
                0,
                1
            ).apply {
                setSpace(AppUtils.dpToPx(8f))
            }
        )
        val adapter = SellPercentAdapter(percentList)
        percentAdapter = adapter
        binding.percentList.adapter = adapter
        // Chip taps go to DispatchAdapter, which is given this dialog and 11.
        binding.percentList.setOnItemClickListener(
            DispatchAdapter(
                this,
                11
            )
        )

        binding.input.addTextChangedListener(
            SellAmountWatcher(
                this
            )
        )
    }

    /**
     * Works like the buy adapter but uses the sell-style selector background; a null option shows
     * as unselected.
     */
    class SellPercentAdapter(dataList: kotlin.collections.ArrayList<PercentOption>) :
        BaseAdapter<PercentOption>(R.layout.item_trade_fast_percent, dataList) {
        override fun convert(
            viewHolder: BaseViewHolder,
            percentOption: PercentOption?,
            position: Int
        ) {
            viewHolder.setText(R.id.tv_percent, percentOption?.label)
            val indicatorView = viewHolder.getView<View>(R.id.iv_indicator)
            indicatorView.setBackgroundResource(R.drawable.selector_trade_sell_percent_bg)
            indicatorView.isSelected = percentOption?.selected ?: false
        }
    }
}
