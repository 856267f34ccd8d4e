/*
 * Shows the daily rewards screen: a coin counter, a banner, a check-in reward grid, a draw button
 * backed by reward ads and a notification task row. initListener starts the banner, check-in and,
 * while notifications are off, notification status requests, whose observers report back through
 * the DailyRewardsView callbacks below. Ad and check-in results animate the counter and refill the
 * grid through showRewards. Ad draws used are counted in KeyValueStore under DAILY_REWARD_COUNT,
 * which updateDrawButton compares with MAX_REWARD. The notification reward is claimed in onResume
 * once resumeRefresh is true, its coins are animated on OpenNotificationRewardEvent, and onDestroy
 * clears the handler and the EventBus registration.
 */
package com.taltevex.taltevex.mvp.rewards

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseActivity
import com.taltevex.android.R
import com.taltevex.taltevex.TalteVexApp
import com.taltevex.taltevex.event.OpenNotificationRewardEvent
import com.taltevex.taltevex.model.http.resp.TaskAdResp
import com.taltevex.taltevex.model.http.resp.TaskNotificationStatusResp
import com.youth.banner.indicator.CircleIndicator
import constants.CacheKeys
import checkin.CheckInInfo
import checkin.RewardListResponse
import app.databinding.HomeHeaderBaseBinding
import decoration.SpaceItemDecoration
import app.dialog.DialogManager
import app.dialog.RewardsCongratulationsDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import api.ApiService
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import promo.AdHelper
import app.promo.TrackingApi
import promo.TrackingObserver
import rewards.BackClickListener
import rewards.BannerObserver
import rewards.CheckInInfoObserver
import rewards.DailyRewardsAdapter
import rewards.DailyRewardsPresenter
import rewards.DailyRewardsView
import rewards.DrawClickListener
import rewards.NotificationStatusObserver
import rewards.OpenNotificationClickListener
import rewards.RewardBannerAdapter
import rewards.RewardSpanSizeLookup
import account.session.AppComponent
import storage.kv.KeyValueStore
import app.tasks.DispatchingCallback
import app.tasks.ExamSubmitAction
import app.tasks.MultiTaskRunnable2
import toast.RewardToast
import text.StringUtils
import ui.DensityUtils
import util.AppUtils

class DailyRewardsActivity : BaseActivity<HomeHeaderBaseBinding, DailyRewardsPresenter>(), DailyRewardsView {
    /**
     * One-shot flag read by onResume: it is cleared before the claim, so each setting triggers at
     * most one notification reward claim.
     */
    @JvmField
    var resumeRefresh = false

    /**
     * Coins from the last notification status response, held until an OpenNotificationRewardEvent
     * animates them; stays 0 if no status arrived.
     */
    @JvmField
    var pendingReward = 0
    /**
     * Created with an empty list in initData; showRewards replaces its items on each load or
     * check-in.
     */
    lateinit var mDailyRewardsAdapter: DailyRewardsAdapter
    /**
     * Bound to the looper of the thread that creates the activity, the main thread; it runs the
     * delayed post-check-in task and is emptied in onDestroy.
     */
    @JvmField
    val handler = Handler(Looper.myLooper()!!)

    companion object{
        // Daily cap on ad draws; writing it into DAILY_REWARD_COUNT is also how the draw button is
        // switched off at once.
        private const val MAX_REWARD = 30
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_rewards_daily
    }

    override fun createPresenter(): DailyRewardsPresenter {
        return DailyRewardsPresenter(this)
    }

    override fun initView() {

    }

    override fun initData() {
        // The loading view stays up until onRewardsLoaded hides it, whether or not rewards arrive.
        emotionView.show()
        registerEventBus()
        (binding as HomeHeaderBaseBinding).counterView.setText(AppComponent.Holder.INSTANCE.wallet?.goldNum?.toString() ?: "0")
        DensityUtils.setOnClick((binding as HomeHeaderBaseBinding).bannerIcon, BackClickListener(this))
        DensityUtils.setOnClick((binding as HomeHeaderBaseBinding).listView1, DrawClickListener(this))
        DensityUtils.setOnClick((binding as HomeHeaderBaseBinding).firstRow, OpenNotificationClickListener(this))
        updateDrawButton()
        mDailyRewardsAdapter = DailyRewardsAdapter(mutableListOf())
        (binding as HomeHeaderBaseBinding).listView2.setAdapter(mDailyRewardsAdapter)
        (binding as HomeHeaderBaseBinding).listView2.addItemDecoration(SpaceItemDecoration(AppUtils.dpToPx(8f)).apply {
            itemLR = 0
            itemTB = 0
        })
        // Four columns, with each item's width in columns decided by RewardSpanSizeLookup.
        GridLayoutManager(this, 4).apply {
            (binding as HomeHeaderBaseBinding).listView2.layoutManager = this
            spanSizeLookup = RewardSpanSizeLookup(this@DailyRewardsActivity)
        }
        (binding as HomeHeaderBaseBinding).listView2.setOnItemClickListener(DispatchingCallback(this, 29))

    }

    override fun initListener() {
        val rewardsPresenter = presenter as DailyRewardsPresenter
        val scheduler = Schedulers.io()
        ApiService.getApi().getBanner().subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
            .compose((rewardsPresenter.view as DailyRewardsView).bindToLifecycle())
            .subscribe(BannerObserver(rewardsPresenter))
        ApiService.getApi().getTaskReward().subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
            .compose((rewardsPresenter.view as DailyRewardsView).bindToLifecycle())
            .subscribe(CheckInInfoObserver(rewardsPresenter))
        // The notification status is fetched only while notifications are off, so with them on
        // onNotificationStatus is not reached from here.
        if (!AppUtils.areNotificationsEnabled(this)) {
            ApiService.getApi().getNotificationReward().subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
                .compose((rewardsPresenter.view as DailyRewardsView).bindToLifecycle())
                .subscribe(NotificationStatusObserver(rewardsPresenter))
        }
    }

    override fun showDefaultDialog() {
        DialogManager.showDialog(false, false)
    }

    override fun onNetworkConnected() {
        DialogManager.dismissCurrent()
    }

    /**
     * Ad View Results
     */
    override fun onAdReward(isSuccess: Boolean, adResp: TaskAdResp?, isCheckIn: Boolean) {
        // Does nothing on failure or on a null response.
        if (isSuccess && adResp != null) {
            if (adResp.award > 0) {
                RewardToast.show(
                    this,
                    getString(R.string.s_limited_offer_toast_content),
                    adResp.award.toString()
                )
            }
            // A draw that is not a check-in and returns no coins caps the count, disabling the
            // button, and skips the animation and dialog. Otherwise a draw with adEnable 0 also
            // caps the count, a draw with ads still on adds one, and a check-in leaves the count
            // alone; all three then animate and show the dialog.
            if (!isCheckIn && adResp.rewardNum == 0) {
                KeyValueStore.Holder.instance.kv.putInt(CacheKeys.DAILY_REWARD_COUNT, MAX_REWARD)
                updateDrawButton()
            } else {
                if (!isCheckIn) {
                    if (adResp.adEnable == 0) {
                        KeyValueStore.Holder.instance.kv.putInt(CacheKeys.DAILY_REWARD_COUNT, MAX_REWARD)
                        updateDrawButton()
                    } else {
                        val store = KeyValueStore.Holder.instance
                        // A missing key reads as 0 and becomes 1. A stored 3 becomes 4. At 30 the
                        // button turns off.
                        val rewardTimesCount = store.kv.getInt(CacheKeys.DAILY_REWARD_COUNT, 0) + 1
                        store.kv.putInt(CacheKeys.DAILY_REWARD_COUNT, rewardTimesCount)
                        updateDrawButton()
                    }
                }
                animateCoins(adResp.rewardNum)
                // The dialog text is the doubled check-in message for check-ins and the
                // won-rewards message for draws.
                RewardsCongratulationsDialog(
                    adResp.rewardNum,
                    adResp.reviveCard,
                    getString(if (isCheckIn) R.string.s_rewards_double_success else R.string.s_won_rewards_text)
                ).show(this@DailyRewardsActivity)
                TrackingApi.refreshWallet()
            }
        }
    }

    /**
     * Banners Results
     */
    override fun onBannersLoaded(firstPage: Boolean, response: RewardListResponse?) {
        // Only the first page of banners is shown; a missing or empty list leaves the banner and
        // divider as they were. When shown, the banner loops every 3000 ms.
        if (!firstPage) return
        val items = response?.items
        if (items.isNullOrEmpty()) return
        (binding as HomeHeaderBaseBinding).banner.setVisibility(View.VISIBLE)
        (binding as HomeHeaderBaseBinding).headerDivider.setVisibility(View.VISIBLE)
        (binding as HomeHeaderBaseBinding).banner.addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(this)).setLoopTime(3000L)
            .setAdapter(RewardBannerAdapter(items, this))
            .setOnBannerListener(ExamSubmitAction(this, 28))
    }

    /**
     * Notification task status
     */
    override fun onNotificationStatus(resp: TaskNotificationStatusResp?) {
        // A null response changes nothing; status 0 shows the notification task row and any other
        // status hides it.
        if (resp != null) {
            pendingReward = resp.reward
            (binding as HomeHeaderBaseBinding).listView0.setVisibility(if (resp.status == 0) View.VISIBLE else View.GONE)
            (binding as HomeHeaderBaseBinding).titleText.setText(
                if (TextUtils.isEmpty(resp.text)) SpannableStringBuilder("")
                else SpannableStringBuilder(resp.text).let { stringBuilder ->
                    val index = resp.text?.indexOf("[:gold]") ?: -1
                    // indexOf finds only the first "[:gold]", and the span covers its seven
                    // characters, index to index + 7, so the icon draws over the marker. For "Get
                    // [:gold]50" index is 4 and the span runs 4 to 11. If the drawable cannot be
                    // loaded, the marker text stays.
                    if (index != -1) {
                        ContextCompat.getDrawable(
                            TalteVexApp.getAppContext(),
                            R.drawable.icon_title_coin
                        )?.apply {
                            // ImageSpan needs bounds to size the icon; here it is a 16 dp square.
                            setBounds(
                                0,
                                0,
                                AppUtils.dpToPx(16f),
                                AppUtils.dpToPx(16f)
                            )
                            stringBuilder.setSpan(
                                ImageSpan(this),
                                index,
                                index + 7,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    stringBuilder
                }
            )
        }
    }

    /**
     *Daily rewards
     */
    override fun onRewardsLoaded(info: CheckInInfo?) {
        // Clears the loading view even when info is null; rewards are shown only for non-null
        // info.
        emotionView.removeAllViews()
        emotionView.loadingAnimation?.cancel()
        emotionView.setVisibility(View.GONE)
        if (info != null) showRewards(info)
    }

    /**
     * Check-in result
     */
    override fun onCheckInResult(info: CheckInInfo?, message: String?, success: Boolean) {
        // A failure toasts only a non-empty message; a success with null info does nothing.
        if (!success) {
            if (!message.isNullOrEmpty()) {
                showToast(message)
            }
        } else {
            if (info != null) {
                if (info.awarded > 0) {
                    RewardToast.show(
                        this,
                        getString(R.string.s_limited_offer_toast_content),
                        info.awarded.toString()
                    )
                }
                animateCoins(info.rewardNum)
                showRewards(info)
                // Runs 800 ms later, the same length as the coin animation started above;
                // onDestroy removes it if the screen closes first.
                handler.postDelayed(MultiTaskRunnable2(19, this, info), 800)
                TrackingApi.refreshWallet()
            }
        }
    }

    override fun onDestroy() {
        DialogManager.dismissCurrent()
        // A null token removes every pending callback and message, including the delayed check-in
        // task.
        handler.removeCallbacksAndMessages(null)
        unregisterEventBus()
        super.onDestroy()
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenNotificationRewardEvent(event: OpenNotificationRewardEvent?) {
        if (event != null) {
            (binding as HomeHeaderBaseBinding).listView0.setVisibility(View.GONE)
            animateCoins(pendingReward)
        }
    }

    override fun onResume() {
        super.onResume()
        if (resumeRefresh) {
            resumeRefresh = false
            if (AppUtils.areNotificationsEnabled(this)) {
                val scheduler = Schedulers.io()
                // Subscribed and observed on the IO scheduler with no lifecycle binding, so the
                // claim is not tied to this screen's lifetime.
                ApiService.getApi().claimNotificationReward().subscribeOn(scheduler).observeOn(scheduler)
                    .subscribe(TrackingObserver())
            }
        }
    }

    /**
     * Display Daily Bonus
     */
    fun showRewards(info: CheckInInfo) {
        val currentDay = info.days
        val rewards = info.reward
        if (rewards.isNullOrEmpty()) return
        // Entries before index days get state 1 and the rest 0. With days 3 and five entries,
        // indexes 0 to 2 get state 1.
        for ((index, rewardResp) in rewards.withIndex()) rewardResp.state = if (index <= currentDay - 1) 1 else 0
        // Status 0 flags rewards[days] as claimed, index 3 in that example; any other status flags
        // rewards[days - 1], index 2. The size checks skip the flag when that index is past the
        // end.
        if (info.status == 0) {
            if (currentDay < rewards.size) {
                rewards[currentDay].claimed = true
            }
        } else {
            if (currentDay - 1 < rewards.size) {
                rewards[currentDay - 1].claimed = true
            }
        }
        mDailyRewardsAdapter.setItems(rewards)
    }

    /**
     * Gold coin Rolling animation
     */
    fun animateCoins(newCoins: Int) {
        // Starts from the number the counter shows now, or 0 if it is blank or not a number, so a
        // call during a running animation continues from the value on screen. Showing 120 and
        // adding 30 counts from 120 to 150 linearly over 800 ms.
        var currentCoins = 0
        (binding as HomeHeaderBaseBinding).counterView.text.toString().apply {
            if (!TextUtils.isEmpty(this)) {
                currentCoins = try {
                    this.trim().toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            }
        }
        val numberView = (binding as HomeHeaderBaseBinding).counterView
        // Cancels any running animation so two animators never write the counter at once.
        numberView.animator?.cancel()
        val animator = ValueAnimator.ofInt(currentCoins, currentCoins + newCoins)
        numberView.animator = animator
        animator?.duration = 800L
        numberView.animator?.interpolator = LinearInterpolator()
        numberView.animator?.addUpdateListener(CountUpdateListener(numberView, 2))
        numberView.animator?.start()
    }

    /**
     * Update the draw button state
     */
    fun updateDrawButton() {
        // The button is on only while the stored count is below 30 and reward ads are enabled: a
        // count of 29 keeps it on and 30 turns it off.
        val isRewardTime = KeyValueStore.Holder.instance.kv.getInt(CacheKeys.DAILY_REWARD_COUNT, 0) < MAX_REWARD && AdHelper.isRewardAdEnabled()
        val valueText = getString(R.string.s_daily_random_rewards_tip)
        // Both branches build the same tip text; only the icon, colored or gray, and the enabled
        // and selected states differ.
        if (isRewardTime) {
            (binding as HomeHeaderBaseBinding).listView1.isEnabled = true
            (binding as HomeHeaderBaseBinding).helpIcon.isSelected = true
            (binding as HomeHeaderBaseBinding).subtitleText.isSelected = true
            (binding as HomeHeaderBaseBinding).subtitleText.text = StringUtils.highlightWithIcon(
                valueText, "1000",
                R.drawable.icon_title_coin,
                DensityUtils.getScaledSize(this, 21), AppUtils.dpToPx(5f),
                AppUtils.dpToPx(5f)
            )
        } else {
            (binding as HomeHeaderBaseBinding).listView1.isEnabled = false
            (binding as HomeHeaderBaseBinding).helpIcon.isSelected = false
            (binding as HomeHeaderBaseBinding).subtitleText.isSelected = false
            (binding as HomeHeaderBaseBinding).subtitleText.text = StringUtils.highlightWithIcon(
                valueText, "1000",
                R.drawable.icon_title_coin_gray,
                DensityUtils.getScaledSize(this, 21), AppUtils.dpToPx(5f),
                AppUtils.dpToPx(5f)
            )
        }
    }
}
