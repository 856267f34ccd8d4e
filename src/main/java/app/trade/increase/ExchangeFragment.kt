/*
 * Turns an amount of gold typed by the user into trading USD through the tradeExchange request,
 * with a live estimate worked out from the server's swap rate. initData asks for a wallet refresh
 * and fetches the rate, which is stored in rate and read by the input's text watcher; until it
 * arrives the estimate line stays blank. The balance is read from the session wallet and redrawn
 * on each WalletChangedEvent while the fragment is registered on the event bus, from initListener
 * until onDestroyView. A swap is sent only for a positive amount that is no more than that
 * balance, and either answer hides the loading overlay.
 */
package app.trade.increase

import account.session.AppComponent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import animation.AnimationHelper
import api.ApiService
import api.RequestBodies
import app.base.BaseFragment
import app.base.DefaultPresenter
import app.base.ViewContract
import app.databinding.SwapBaseBinding
import app.promo.TrackingApi
import app.view.setSafeClick
import com.taltevex.android.R
import com.taltevex.foundation.network.common.BaseObserver
import com.taltevex.taltevex.event.TradeIncreaseUsdEvent
import com.taltevex.taltevex.event.WalletChangedEvent
import com.taltevex.taltevex.model.http.resp.TradeSwapRateResp
import com.taltevex.taltevex.model.http.resp.TradeSwapResp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import toast.RewardToast
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Exchange page of the increase-USD dialog: turns some of the user's gold into trading USD at the
 * server's swap rate (gold per USD). The gold shown is the session wallet's, refreshed on open and
 * after a swap.
 */
class ExchangeFragment : BaseFragment<SwapBaseBinding, DefaultPresenter>(), ViewContract {
    /**
     * Stays null until getSwapRate answers; a null or non-positive rate keeps the estimate blank,
     * so the division never runs with a zero divisor.
     */
    private var rate: BigDecimal? = null

    override fun getLayoutId(): Int = R.layout.fragment_trade_increase_exchange

    override fun createPresenter(): DefaultPresenter = DefaultPresenter(this)

    /**
     * A missing wallet or a goldNum that does not parse as a number counts as zero, so the swap
     * button then turns down any positive amount with the not-enough toast.
     */
    private fun goldBalance(): BigDecimal {
        val gold = AppComponent.Holder.INSTANCE.wallet?.goldNum
        return gold?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    /**
     * Empty or non-numeric input reads as zero, which the swap button ignores.
     */
    private fun inputGold(): BigDecimal = binding.input.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO

    private fun showLoading(show: Boolean) {
        binding.loadingContainer.visibility = if (show) View.VISIBLE else View.GONE
        if (show) binding.coinLogo.startAnimation(AnimationHelper.rotate()) else binding.coinLogo.clearAnimation()
    }

    override fun initView() {
        // Called directly with null so the balance line is filled once before any event arrives.
        onWalletChanged(null)
        binding.tvMax.text = getString(R.string.s_trade_max)
        showLoading(false)
    }

    /**
     * EventBus delivers this on the main thread, but only while the fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletChanged(event: WalletChangedEvent?) {
        binding.tvTotalCoin.text = getString(R.string.s_trade_gold_balance, ApiService.formatAmount(goldBalance()))
    }

    override fun onDestroyView() {
        unregisterEventBus()
        super.onDestroyView()
    }

    override fun initListener() {
        registerEventBus()
        binding.tvMax.setSafeClick {
            // Fills in the whole balance in plain notation (no exponent); the text change also
            // runs the watcher, so the estimate updates.
            binding.input.setText(goldBalance().toPlainString())
        }
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The local copy lets Kotlin smart-cast the mutable property to non-null for the
                // checks and the division.
                val rate = rate
                // The estimate is cut down, not rounded, to two decimals: 257.9 gold at a rate of
                // 100 shows 2.57.
                binding.tvExchangeTip.text = if (rate == null || rate.signum() <= 0) "" else
                    getString(R.string.s_trade_exchange_estimate, inputGold().divide(rate, 2, RoundingMode.DOWN).toPlainString())
            }
        })
        binding.btnSwap.setSafeClick {
            val gold = inputGold()
            // Zero or empty input does nothing and shows no message.
            if (gold.signum() <= 0) {
                return@setSafeClick
            }
            // Compared against the wallet balance as last read in the session.
            if (gold > goldBalance()) {
                RewardToast.showToast(activity, getString(R.string.s_exchange_not_enough1))
                return@setSafeClick
            }
            showLoading(true)
            // Only the gold amount goes in the body, as a plain decimal string under gold_num.
            ApiService.getApi().tradeExchange(RequestBodies.encryptedJsonBody(JSONObject().put("gold_num", gold.toPlainString())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilDestroy())
                .subscribe(object : BaseObserver<TradeSwapResp?>() {
                    override fun onResult(data: TradeSwapResp?) {
                        showLoading(false)
                        TrackingApi.refreshWallet()
                        RewardToast.showToast(activity, getString(R.string.s_success))
                        // Lets other listeners know that the USD balance has gone up.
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
        TrackingApi.refreshWallet()
        ApiService.getApi().getSwapRate()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilDestroy())
            .subscribe(object : BaseObserver<TradeSwapRateResp?>() {
                override fun onResult(data: TradeSwapRateResp?) {
                    // A null response or null rate returns early, leaving the previous rate and
                    // rate text in place.
                    rate = data?.rate ?: return
                    binding.tvExchangeDes.text = getString(R.string.s_trade_exchange_rate, ApiService.formatAmount(data.rate))
                }

                // On failure the rate stays unset, so the estimate stays blank.
                override fun onFailure(code: Int, message: String) {}
            })
    }
}
