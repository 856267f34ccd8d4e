/*
 * Hosts two NFT market pages, a shovel page and a cart page, in a ViewPager2 that only the radio
 * group can switch, and sends mint requests for them. mint shows a loading dialog, posts an
 * encrypted type and level body and hands the response to a MintObserver built on the presenter.
 * onMintResult, the NftMarketView callback, closes that dialog, writes the returned cart, hoes and
 * mint time into the shared mine detail, posts OnNftMintSuccess and refreshes one page, chosen by
 * the field model. A MineDetailChangedEvent from EventBus refreshes both pages. Registration
 * happens at the end of initData and ends in onDestroy.
 */
package com.taltevex.taltevex.mvp.nft

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import api.RequestBodies
import app.base.BaseActivity
import com.taltevex.android.R
import com.taltevex.foundation.model.BaseModel
import com.taltevex.taltevex.event.MineDetailChangedEvent
import com.taltevex.taltevex.event.OnNftMintSuccess
import com.taltevex.taltevex.model.MineHoes
import com.taltevex.taltevex.model.http.resp.MineMintResp
import app.databinding.ActivityNftMarketBinding
import app.dialog.DialogManager
import app.dialog.MintSuccessDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import market.CartFragment
import market.MintObserver
import market.NftMarketPresenter
import market.NftMarketView
import market.ShovelFragment
import api.ApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import app.promo.TrackingApi
import account.session.AppComponent
import app.tasks.DispatchingCallback
import toast.RewardToast
import text.StringUtils

class NftMarketActivity: BaseActivity<ActivityNftMarketBinding, NftMarketPresenter>(), NftMarketView, RadioGroup.OnCheckedChangeListener, View.OnClickListener  {
    /**
     * Page to open first, read from the "index" extra in initView and applied by selectTab in
     * initData; 0 is the shovel page and 1 the cart page.
     */
    @JvmField
    var tabIndex = 0
    /**
     * Item being minted, read in onMintResult: a MineHoes refreshes the shovel page, anything else
     * including null refreshes the cart page, and it is also handed to the success dialog.
     */
    @JvmField
    var model: BaseModel? = null

    companion object{
        @JvmStatic
        fun start(context: Context, i: Int){
            val intent = Intent(context, NftMarketActivity::class.java).putExtra("index", i)
            context.startActivity(intent)
        }
    }

    /**
     * Select page
     */
    fun selectTab(i: Int) {
        (binding as ActivityNftMarketBinding).viewPager.setCurrentItem(i)
        // Checking the button fires onCheckedChanged, which calls selectTab again; on that second
        // call the button is already checked, so the isChecked test ends the round trip after one
        // pass.
        val childAt = (binding as ActivityNftMarketBinding).radioGroup.getChildAt(i) as RadioButton
        if (!childAt.isChecked) {
            childAt.isChecked = true
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_nft_market
    }

    override fun createPresenter(): NftMarketPresenter {
        return NftMarketPresenter(this)
    }

    override fun initView() {
        tabIndex = intent.getIntExtra("index", 0)
    }

    /**
     * Maps each radio button to its pager position, cart to 1 and shovel to 0, matching the
     * adapter order in initData.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when(checkedId){
            R.id.radio_cart->{
                selectTab(1)
            }

            R.id.radio_shovel->{
                selectTab(0)
            }

        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == (binding as ActivityNftMarketBinding).ivBack.id){
            finish()
        }
    }

    override fun onDestroy() {
        unregisterEventBus()
        super.onDestroy()
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMineDetailChanged(event: MineDetailChangedEvent) {
        // Skips all work once the activity is closing, so no dialog or page is touched during
        // teardown.
        if (isFinishing) return
        DialogManager.dismissCurrent()
        // Reposts OnNftMintSuccess for other subscribers, then refreshes both pages. ViewPager2's
        // FragmentStateAdapter tags its fragments "f" plus the item id, which equals the position
        // here because getItemId is not overridden. A page that is not found is skipped by the
        // safe casts.
        EventBus.getDefault().post(OnNftMintSuccess())

        (supportFragmentManager.findFragmentByTag("f" + 0) as? ShovelFragment)?.refresh()
        (supportFragmentManager.findFragmentByTag("f" + 1) as? CartFragment)?.refresh()

    }

    override fun initData() {
        (binding as ActivityNftMarketBinding).ivBack.setOnClickListener(this)
        (binding as ActivityNftMarketBinding).radioGroup.setOnCheckedChangeListener(this)
        (binding as ActivityNftMarketBinding).tvGold.text = AppComponent.Holder.INSTANCE.wallet?.goldNum?.toString() ?: "0"

        // Position 0 is always the shovel page and 1 the cart page, the order that selectTab,
        // onCheckedChanged and the "f0"/"f1" tag lookups all assume.
        val stateAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return if (position == 0) ShovelFragment() else CartFragment()
            }

            override fun getItemCount(): Int {
                return 2
            }
        }
        (binding as ActivityNftMarketBinding).viewPager.adapter = stateAdapter
        (binding as ActivityNftMarketBinding).viewPager.offscreenPageLimit = 2
        (binding as ActivityNftMarketBinding).viewPager.isUserInputEnabled = false
        // Opens the page requested through start, using tabIndex as set in initView.
        selectTab(tabIndex)
        registerEventBus()
    }

    override fun initListener() {

    }

    /**
     * Closes the loading dialog that mint opened in every case; a failure or a null response only
     * shows a failure message.
     */
    override fun onMintResult(success: Boolean, mintResp: MineMintResp?) {
        DialogManager.dismissCurrent()
        if (success && mintResp != null) {
            if (mintResp.award > 0) {
                RewardToast.show(
                    this,
                    getString(R.string.s_limited_offer_toast_content),
                    mintResp.award.toString()
                )
            }
            val instance = AppComponent.Holder.INSTANCE
            val userInfo = instance.mineDetail
            val elapsed = System.currentTimeMillis() - mintResp.latestMintTime
            // elapsed plus latestMintTime adds back to the current clock: with latestMintTime 1000
            // and now 1600, elapsed is 600 and 1600 is stored.
            userInfo?.latestMintTime = mintResp.latestMintTime + elapsed
            userInfo?.cart = mintResp.cart
            userInfo?.hoes = mintResp.hoes
            instance.setMineDetail(userInfo)
            EventBus.getDefault().post(OnNftMintSuccess());
            TrackingApi.refreshWallet()


            // Only the page matching the minted item is refreshed here; onMineDetailChanged
            // refreshes both.
            if (model is MineHoes) {
                (supportFragmentManager.findFragmentByTag("f" + 0) as? ShovelFragment)?.refresh()
            } else {
                (supportFragmentManager.findFragmentByTag("f" + 1) as? CartFragment)?.refresh()
            }
            val successDialog = MintSuccessDialog()
            successDialog.show(this@NftMarketActivity)
            successDialog.item = model
            successDialog.listener = DispatchingCallback(this@NftMarketActivity, 26)
        } else {
            showMessage(getString(R.string.s_failed))
        }

    }

    @SuppressLint("CheckResult")
    fun mint(type: Int, level: Int) {
        DialogManager.showDialogWithDefaults()
        val marketPresenter = presenter as NftMarketPresenter
        val api = ApiService.getApi()
        // If building the JSON throws, the request is still sent, with an empty JSON-typed body
        // instead.
        val body: RequestBody = try {
            val json = JSONObject()
            json.put("type", type)
            json.put("level", level)
            RequestBodies.encryptedJsonBody(json)
        } catch (e: JSONException) {
            e.printStackTrace()
            StringUtils.emptyBody("application/json".toMediaTypeOrNull())
        }
        // The request runs on the IO scheduler and delivers on the main thread. bindToLifecycle ties
        // the subscription to the view's lifecycle.
        api.mintMine(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose((marketPresenter.view as NftMarketView).bindToLifecycle())
            .subscribe(MintObserver(marketPresenter))
    }
}
