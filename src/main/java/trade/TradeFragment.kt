/*
 * Runs the trading simulator screen: an asset header above a two-page, non-swipeable pager of top
 * spots and the user's holdings. TradeNotifyPresenter loads the asset summary and rank notices and
 * reports back through showAsset and showNotifyRank. refreshData reloads the asset and asks each
 * page's presenter to reload; it runs on data init, on every resume and after a buy or sell event.
 * Rank notices wait in notifyRank until the fragment is resumed. Event bus registration in
 * initListener pairs with unregistration in onDestroyView.
 */
package trade

import account.session.AppComponent
import analytics.AnalyticsEvent
import android.annotation.SuppressLint
import android.content.Intent
import app.base.BaseFragment
import app.databinding.TradeSimulatorBaseBinding
import app.dialog.IncreaseUsdDialog
import app.dialog.TradeGuide1Dialog
import app.dialog.TradeNotifyRankDialog
import app.withdraw.listener.RadioCheckedListener
import com.taltevex.android.R
import com.taltevex.taltevex.event.TradeIncreaseUsdEvent
import com.taltevex.taltevex.event.TradeNotifyRankEvent
import com.taltevex.taltevex.event.TradeSellBuyEvent
import com.taltevex.taltevex.model.http.resp.TradeAssetResp
import com.taltevex.taltevex.model.http.resp.TradeNotifyRankResp
import com.taltevex.taltevex.mvp.trade.history.TradeHistoryActivity
import com.taltevex.taltevex.mvp.trade.leaderboard.TradeLeaderBoardActivity
import com.taltevex.taltevex.mvp.trade.rule.TradeSimulatorRulesActivity
import api.ApiService
import storage.kv.KeyValueStore
import ui.DensityUtils
import util.AppUtils
import util.JsonUtils
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TradeFragment : BaseFragment<TradeSimulatorBaseBinding, TradeNotifyPresenter>(), TradeView {
    /**
     * FragmentStateAdapter tags the pages it creates "f" plus the item id, which by default equals
     * the position. This gives "f0" and "f1", the tags refreshData looks up.
     */
    var pagerAdapter: TradePagerAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_trade
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBuyOrSellSuccessEvent(event: TradeSellBuyEvent) {
        refreshData()
    }

    /**
     * Pairs with registerEventBus in initListener, so the event handlers stop when the view goes
     * away.
     */
    override fun onDestroyView() {
        unregisterEventBus()
        super.onDestroyView()
    }

    override
    fun initView() {}

    override fun onResume() {
        super.onResume()
        val kv = KeyValueStore.Holder.instance
        // The guide dialog shows once: the "guid_trade" flag is set before showing, so later
        // resumes skip it.
        if (!kv.readBoolean("guid_trade")) {
            kv.setFlag("guid_trade")
            TradeGuide1Dialog().show(activity)
        }
        this.showPendingNotifyRank()
        this.refreshData()
    }

    override fun createPresenter(): TradeNotifyPresenter {
        return TradeNotifyPresenter(this)
    }
    override fun initData() {
        presenter.loadNotifyRank()
        this.refreshData()
    }


    /**
     * The loading flag is cleared only in showAsset. While an asset request is pending, further
     * calls return early and also skip the page reloads, so overlapping triggers such as initData,
     * onResume and a buy or sell event do not stack requests.
     */
    public fun refreshData() {
        if (loading) {
            return
        }
        loading = true
        this.presenter.loadAsset()
        // A page whose fragment has not been created yet is not found, and its reload is skipped.
        val topSpot = childFragmentManager.findFragmentByTag("f0") as? TopSpotFragment
        topSpot?.let {
            it.presenter?.let {
                it.loadTopSpot()
            }
        }
        val mySpot = childFragmentManager.findFragmentByTag("f1") as? MySpotFragment
        mySpot?.let {
            it.presenter?.let {
                it.loadMySpot()
            }
        }
    }

    /**
     * 待展示的排名info
     */
    var notifyRank: TradeNotifyRankResp? = null
    /**
     * A successful notice is stored, and if the fragment is not resumed it waits for onResume to
     * show it. A failure or a null body leaves any stored notice untouched.
     */
    override fun showNotifyRank(success: Boolean, rank: TradeNotifyRankResp?) {
        if (success && rank != null) {
            this.notifyRank = rank
            if (!isResumed) {
                return
            }
            showPendingNotifyRank()
        }
    }

    /**
     * Shows at most one dialog per call: the weekly asset rank wins over the daily yield rank, and
     * notifyRank is cleared once a dialog is shown. If neither part is present, the notice stays
     * stored and is checked again on the next call.
     */
    public fun showPendingNotifyRank() {
        if (notifyRank != null) {
            if (notifyRank!!.weeklyAsset != null) {
                TradeNotifyRankDialog(
                    notifyRank!!.weeklyAsset!!.rank,
                    notifyRank!!.weeklyAsset!!.text
                ).show(this.activity)
                notifyRank = null
                return
            }
        }
        if (notifyRank != null) {
            if (notifyRank!!.dayYield != null) {
                TradeNotifyRankDialog(
                    notifyRank!!.dayYield!!.rank,
                    notifyRank!!.dayYield!!.text
                ).show(this.activity)
                notifyRank = null
                return
            }
        }
    }

    /**
     * Set by refreshData and cleared by every showAsset call, on success or failure, including
     * calls that follow a loadAsset made outside refreshData.
     */
    private var loading = false
    @SuppressLint("SetTextI18n")
    override fun showAsset(success: Boolean, asset: TradeAssetResp?) {
        loading = false
        // On success the asset is cached in AppComponent and written as JSON under "trade_asset"
        // before the header is updated. Each header field changes only when its value is present.
        if (success && asset != null) {
            AppComponent.Holder.INSTANCE.tradeAsset = asset
            KeyValueStore.Holder.instance.writeString("trade_asset", JsonUtils.toJson(asset))
            if (asset.total != null) {
                (binding as TradeSimulatorBaseBinding).totalMoneyText.text =
                    "$ " + ApiService.formatAmount(asset.total.toPlainString())
            }

            if (asset.usdAccount != null) {
                (binding as TradeSimulatorBaseBinding).usdAccountText.text =
                    ApiService.formatAmount(asset.usdAccount.toPlainString())
            }

            if (asset.spotAccount != null) {
                (binding as TradeSimulatorBaseBinding).spotAccountText.text =
                    "≈ " + ApiService.formatAmount(asset.spotAccount.toPlainString())
            }

            if (asset.yieldToday != null) {
                val yieldToday = asset.yieldToday
                if (yieldToday.amount != null) {
                    // Only a strictly positive amount gets a "+" prefix. For example, 12.5 shows
                    // as "+" followed by formatAmount("12.5"), while zero and negatives are
                    // formatted without one.
                    if (yieldToday.amount.compareTo(BigDecimal.ZERO) > 0) {
                        (binding as TradeSimulatorBaseBinding).todayProfitText.text =
                            "+" + ApiService.formatAmount(yieldToday.amount.toPlainString())
                    } else {
                        (binding as TradeSimulatorBaseBinding).todayProfitText.text =
                            ApiService.formatAmount(yieldToday.amount.toPlainString())
                    }
                }

                if (yieldToday.rate != null) {
                    (binding as TradeSimulatorBaseBinding).todayProfitRateView.setRateText(yieldToday.rate.toFloat())
                }
            }
        }
    }


    
    override fun initListener() {
        registerEventBus()
        // The pager keeps both pages alive with offscreenPageLimit 2 and ignores user drags, so
        // swiping never changes the page.
        pagerAdapter = TradePagerAdapter(this)
            
        (binding as TradeSimulatorBaseBinding).viewPager.offscreenPageLimit = 2
        (binding as TradeSimulatorBaseBinding).viewPager.adapter = pagerAdapter
        (binding as TradeSimulatorBaseBinding).viewPager.isUserInputEnabled = false

        (binding as TradeSimulatorBaseBinding).spotRadioGroup.setOnCheckedChangeListener(
            RadioCheckedListener(
                this,
                1
            )
        )


        val imageSize: Int = AppUtils.dpToPx(activity, 30f)

        val simulatorRules = (binding as TradeSimulatorBaseBinding).simulatorRulesIcon
        val simulatorLeaderboard = (binding as TradeSimulatorBaseBinding).leaderboardIcon
        val tradeRecord = (binding as TradeSimulatorBaseBinding).tradeHistoryIcon
        val addFreeMargin = (binding as TradeSimulatorBaseBinding).increaseUsdIcon

        DensityUtils.setSize(imageSize, simulatorRules)
        DensityUtils.setSize(imageSize, simulatorLeaderboard)
        DensityUtils.setSize(imageSize, tradeRecord)
        DensityUtils.setSize(imageSize, addFreeMargin)


        DensityUtils.setOnClick(
            simulatorRules
        ) {
            // getActivity() is null once the fragment is detached, and the click then does
            // nothing.
            getActivity()?.let {
                val intent = Intent(it, TradeSimulatorRulesActivity::class.java)
                it.startActivity(intent)
            }
        }

        DensityUtils.setOnClick(
            simulatorLeaderboard
        ) {
            getActivity()?.let {
                val intent = Intent(it, TradeLeaderBoardActivity::class.java)
                it.startActivity(intent)
            }
        }

        DensityUtils.setOnClick(
            tradeRecord
        ) {
            getActivity()?.apply {
                val intent = Intent(this, TradeHistoryActivity::class.java)
                startActivity(intent)
            }
        }

        DensityUtils.setOnClick(
            addFreeMargin
        ) {
            getActivity()?.apply {
                ApiService.trackEvent(AnalyticsEvent("trade_click_increase"))
                // The dialog is kept so that onIncreaseUsdSuccessEvent can dismiss it. The click
                // is tracked before the dialog is shown.
                increaseDialog = IncreaseUsdDialog()
                increaseDialog!!.show(this)
            }
        }
    }

    private var increaseDialog: IncreaseUsdDialog? = null
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIncreaseUsdSuccessEvent(event: TradeIncreaseUsdEvent?) {
        // dismissAllowingStateLoss lets the dismiss go through even after the activity state has
        // been saved. The asset is then reloaded.
        if (increaseDialog != null) {
            increaseDialog!!.dismissAllowingStateLoss()
        }
        this.presenter?.let {
            it.loadAsset()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestNotifyRankEventEvent(event: TradeNotifyRankEvent?) {
        // Each TradeNotifyRankEvent fetches rank notices again; the result reaches showNotifyRank.
        this.presenter.loadNotifyRank()
    }
}
