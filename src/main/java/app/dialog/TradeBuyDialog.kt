/*
 * A bottom-sheet dialog for buying a coin with USD. initData shows the overlay and fetches the
 * coin's price, which BuyNowPriceObserver handles. initView loads the USD balance, builds a
 * four-column grid of percent chips and attaches BuyAmountTextWatcher, which keeps amount,
 * estimatedCoinAmount and the confirm state current. Confirm sends a buy request, and
 * TradeBuyObserver handles its result. These helpers hold this dialog and change its public fields
 * and views directly, so those fields are shared state.
 */
package app.dialog

import android.annotation.SuppressLint
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import api.RequestBodies
import app.adapter.BaseAdapter
import app.adapter.BaseViewHolder
import app.base.BaseDialog
import util.AppUtils
import util.JsonUtils
import account.session.AppComponent
import app.databinding.AbstractSearchListBinding
import app.input.DecimalInputFilter
import app.model.PercentOption
import api.ApiService
import storage.kv.KeyValueStore
import app.tasks.ActionFunction
import app.tasks.DispatchAdapter
import app.tasks.ExamSubmitAction
import animation.AnimationHelper
import app.view.ViewUtils
import app.view.setSafeClick
import decoration.DividerDecoration
import com.taltevex.android.R
import com.taltevex.taltevex.model.http.req.TradeBuyReq
import com.taltevex.taltevex.model.http.resp.TradeAssetResp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import java.math.BigDecimal

class TradeBuyDialog : BaseDialog<AbstractSearchListBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set in initView; the watcher calls notifyDataSetChanged on it when typing clears a chip.
     */
    var percentAdapter: BuyPercentAdapter? = null
    var coinName: String = ""
    /**
     * Index of the chosen percent chip, or -1 when none is chosen.
     */
    var selectedPosition = -1

    /**
     * USD amount typed by the user, at decimalScale.
     */
    var amount = BigDecimal("0.00")
    /**
     * Coin price from the price request; it stays 0.00 until a non-null price arrives.
     */
    var nowPrice = BigDecimal("0.00")
    /**
     * Read in initView from the session's trade asset; it stays 0.00 if none is found.
     */
    var usdBalance = BigDecimal("0.00")
    /**
     * Amount divided by nowPrice, written by the watcher only after a successful division; confirm
     * requires it to be above zero.
     */
    var estimatedCoinAmount = BigDecimal("0.00")
    /**
     * Number of decimal places used both when parsing the amount and when dividing by the price.
     */
    var decimalScale = 6

    val percentList = arrayListOf<PercentOption>()

    val disposables: ArrayList<Disposable> = arrayListOf()

    override val layoutId: Int
        get() = R.layout.dialog_trade_buy

    fun showLoading() {
        binding.overlay.isClickable = true
        binding.overlay.visibility = View.VISIBLE
        binding.clearButton.startAnimation(AnimationHelper.rotate())
    }

    fun hideLoading() {
        binding.overlay.visibility = View.GONE
        binding.clearButton.clearAnimation()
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
        // The overlay stays up until BuyNowPriceObserver hides it, on success or failure.
        showLoading()
        ApiService.getApi().getTradePrice(coinName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(DispatchAdapter(this, 10))
            .subscribe(BuyNowPriceObserver(this))
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Without a coin name there is nothing to price or buy, so the dialog closes at once.
        // coinName has to be assigned before the dialog is shown, since no constructor sets it.
        if (coinName.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        gravity = Gravity.BOTTOM
        widthRatio = 1.0
        dimAmount = 0.5f
        animStyle = R.style.anima_dialog_bottom_show

        binding.subtitleText.setSafeClick {
            // Both checks must pass: a positive amount and a positive estimate.
            if (amount > BigDecimal.ZERO && estimatedCoinAmount > BigDecimal.ZERO) {
                ViewUtils.hideKeyboard(binding.searchInput)
                showLoading()
                // The amount and coin name are serialized to JSON and passed to
                // RequestBodies.encryptedStringBody. A JSONException leaves an empty JSON body
                // instead.
                val requestBody = try {
                    val req = TradeBuyReq()
                    req.amount = amount.toPlainString()
                    req.crypto = coinName
                    RequestBodies.encryptedStringBody(JsonUtils.toJson(req))
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // Empty JSON body when the request cannot be serialized
                    "".toRequestBody("application/json".toMediaType())
                }
                ApiService.getApi().buyTrade(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(ExamSubmitAction(this, 14))
                    .subscribe(
                        TradeBuyObserver(
                            this
                        )
                    )
            }
        }

        // The balance comes from the session's cached trade asset. If that is null, the JSON
        // stored under "trade_asset" is parsed and cached back in the session. With neither,
        // usdBalance keeps 0.00, which the watcher treats as not enough balance.
        val userSession = AppComponent.Holder.INSTANCE
        if (userSession.tradeAsset == null) {
            val tradeAssetJson = KeyValueStore.Holder.instance.readString("trade_asset")
            if (!TextUtils.isEmpty(tradeAssetJson)) {
                userSession.tradeAsset = JsonUtils.fromJson(
                    TradeAssetResp::class.java,
                    tradeAssetJson
                )
            }
        }
        usdBalance = userSession.tradeAsset?.usdAccount ?: usdBalance
        binding.titleText.text = getString(R.string.s_usd_balance_title, "USD") + " " + usdBalance

        // The default options are appended to the same list that the adapter and the watcher use.
        percentList.addAll(PercentOption.defaultPercentList())

        // Four columns, with 8dp spacing set on the divider decoration.
        binding.list.layoutManager = GridLayoutManager(context, 4)
        binding.list.addItemDecoration(
            DividerDecoration(
                context,
                0,
                1
            ).apply {
                setSpace(AppUtils.dpToPx(8f))
            }
        )
        val adapter = BuyPercentAdapter(percentList)
        this.percentAdapter = adapter
        binding.list.adapter = adapter
        // Chip taps go to ActionFunction, which is given this dialog and 12.
        binding.list.setOnItemClickListener(
            ActionFunction(
                this,
                12
            )
        )

        // Typed text passes through DecimalInputFilter before the watcher parses it.
        binding.searchInput.filters = arrayOf<InputFilter>(DecimalInputFilter())
        binding.searchInput.addTextChangedListener(
            BuyAmountTextWatcher(
                this
            )
        )
    }

    /**
     * Draws each percent chip: its label, the buy-style selector background, and a selected state
     * taken from the option, which is false when the option is null.
     */
    class BuyPercentAdapter(dataList: kotlin.collections.ArrayList<PercentOption>) :
        BaseAdapter<PercentOption>(R.layout.item_trade_fast_percent, dataList) {
        override fun convert(
            viewHolder: BaseViewHolder,
            percentOption: PercentOption?,
            position: Int
        ) {
            viewHolder.setText(R.id.tv_percent, percentOption?.label)
            val indicatorView = viewHolder.getView<View>(R.id.iv_indicator)
            indicatorView.setBackgroundResource(R.drawable.selector_trade_buy_percent_bg)
            indicatorView.isSelected = percentOption?.selected ?: false
        }
    }
}
