/*
 * Wallet tab screen that shows cached profile, balance and mining data, and asks the presenter for
 * remote data whose results come back through the view callbacks. initData starts four presenter
 * loads. initListener wires clicks, registers for EventBus, and fills the views from the cached
 * singletons in AppComponent. Loaded responses are kept in public fields that onClick later passes
 * to the next screen. EventBus events re-run the matching refresh method on the main thread until
 * onDestroy unregisters.
 */
package app.wallet.main;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import account.session.AppComponent;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.BasePresenter;
import app.databinding.ExchangeStepsBinding;
import app.dialog.Guide4Dialog;
import app.promo.TrackingApi;

import com.taltevex.android.R;
import com.taltevex.taltevex.event.EventBingxBoundRefresh;
import com.taltevex.taltevex.event.EventRefreshDogeInfo;
import com.taltevex.taltevex.event.ExActivationActivityChangedEvent;
import com.taltevex.taltevex.event.MineDetailChangedEvent;
import com.taltevex.taltevex.event.OnNftMintSuccess;
import com.taltevex.taltevex.event.ProfileChangedEvent;
import com.taltevex.taltevex.event.WalletChangedEvent;
import com.taltevex.taltevex.model.MineCart;
import com.taltevex.taltevex.model.MineHoes;
import com.taltevex.taltevex.model.User;
import com.taltevex.taltevex.model.Wallet;
import com.taltevex.taltevex.model.http.resp.GetBingxBindInfo;
import com.taltevex.taltevex.model.http.resp.GetDogeResp;
import com.taltevex.taltevex.model.http.resp.MineDetailResp;
import com.taltevex.taltevex.model.http.resp.RespGetExActivation;
import com.taltevex.taltevex.model.http.resp.TokenRateResp;
import com.taltevex.taltevex.mvp.luckydraw.doge.DogeWithdrawActivity;
import com.taltevex.taltevex.mvp.settings.SettingsActivity;
import com.taltevex.taltevex.mvp.wallet.activation.ExActivationActivity;
import com.taltevex.taltevex.mvp.wallet.detail.WalletDetailActivity;
import com.taltevex.taltevex.mvp.wallet.preregister.LinkBingxActivity;
import com.taltevex.taltevex.mvp.wallet.swap.SwapActivity;

import api.ApiService;

import analytics.AnalyticsEvent;

import java.math.BigDecimal;

import util.ImageLoader;
import util.JsonUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import storage.kv.KeyValueStore;

import level.LevelIntroController;

public class MainWalletFragment extends BaseFragment<ExchangeStepsBinding, BasePresenter> implements ExActivationTaskRulesView, View.OnClickListener {

    public GetBingxBindInfo bingxBindInfo;
    public RespGetExActivation exActivation;
    public GetDogeResp dogeInfo;
    public TokenRateResp tokenRate;

    public MainWalletFragment() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_main_wallet;
    }

    @Override
    public final BasePresenter createPresenter() {
        // The presenter is created as MineContract, so the casts below assume this type; returning
        // a different BasePresenter would make them throw ClassCastException.
        return new MineContract(this);
    }

    @Override
    public final void initData() {
        ((MineContract) presenter).loadBingxBindInfo();
        ((MineContract) presenter).loadTokenRate();
        ((MineContract) presenter).loadExchanges();
        refreshDogeInfo();
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initListener() {
        binding.imageView.setOnClickListener(this);
        binding.textView11.setOnClickListener(this);
        binding.textView9.setOnClickListener(this);
        binding.textView12.setOnClickListener(this);
        binding.linearLayout3.setOnClickListener(this);
        binding.frameLayout.setOnClickListener(this);
        binding.linearLayout2.setOnClickListener(this);
        binding.textView.setOnClickListener(this);

        // The subscription starts here and ends in onDestroy, so events are delivered for the
        // whole life of the fragment.
        registerEventBus();
        // These reads take local cached state only, so the views are filled at once without
        // waiting for any network result.
        refreshUserInfo();
        refreshWalletBalance();
        refreshMineInfo();
    }

    public final void refreshMineInfo() {
        // If no mine detail is cached yet, the views keep whatever they already show; a later
        // MineDetailChangedEvent or OnNftMintSuccess calls this again.
        MineDetailResp mineDetailResp = AppComponent.Holder.INSTANCE.getMineDetail();
        if (mineDetailResp == null) {
            return;
        }
        MineHoes mineHoes = mineDetailResp.getCurrentMineHoes();
        MineCart mineCart = mineDetailResp.getCurrentMineCart();
        // Hoes and cart are updated on their own, so a null cart does not stop the hoes image and
        // rate from showing.
        if (mineHoes != null) {
            ImageLoader.load(getActivity(), mineHoes.imgUrl, binding.imageView3);
            binding.textView8.setText(mineHoes.rate + "/s");
        }
        if (mineCart != null) {
            ImageLoader.load(getActivity(), mineCart.imgUrl, binding.imageView2);
            binding.textView7.setText(mineCart.goldLimit + "");
        }
    }

    public final void refreshUserInfo() {
        User user = AppComponent.Holder.INSTANCE.getUserInfo();
        // With no cached user, a default male avatar, an empty name and level "1" are shown.
        if (user == null) {
            binding.imageView.setImageResource(R.drawable.icon_avatar_male);
            binding.textView11.setText("");
            binding.textView6.setText(getString(R.string.s_lv_format, "1"));
        } else {
            // gender 1 is male, anything else falls back to the female avatar
            if (user.gender != 1) {
                binding.imageView.setImageResource(R.drawable.icon_avatar_female);
            } else {
                binding.imageView.setImageResource(R.drawable.icon_avatar_male);
            }
            binding.textView11.setText(user.userName);
            binding.textView6.setText(getString(R.string.s_lv_format, user.level + ""));
        }
    }

    public final void refreshWalletBalance() {
        Wallet wallet = AppComponent.Holder.INSTANCE.getWallet();
        // A missing wallet shows both balances as "0" rather than leaving the previous text.
        if (wallet == null) {
            binding.textView5.setText(getString(R.string.s_balance_label) + " 0");
            binding.textView10.setText(getString(R.string.s_balance_label) + " 0");
        } else {
            binding.textView5.setText(getString(R.string.s_balance_label) + " " + ApiService.formatAmount(wallet.goldNum));
            binding.textView10.setText(getString(R.string.s_balance_label) + " " + ApiService.formatAmount(wallet.usdtNum));
        }
    }

    public final void refreshDogeInfo() {
        ((MineContract) presenter).loadDogeInfo();
    }

    @Override
    public final void onExActivationLoaded(boolean success, RespGetExActivation activation) {
        // A failed or empty response leaves the activation frame and the stored exActivation as
        // they were.
        if (!success || activation == null) {
            return;
        }
        if (activation.remain == null) {
            return;
        }
        // Show the entry while quota remains or an order is still valid
        boolean shouldDisplay = activation.remain.compareTo(BigDecimal.ZERO) > 0 || activation.orderStatusValid();
        if (!shouldDisplay) {
            return;
        }
        // The response is stored only when the entry is displayed, so the click handler finds it
        // null otherwise and does nothing.
        exActivation = activation;
        binding.frameLayout.setVisibility(View.VISIBLE);
        Animation rotateAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.zoom_shrink);
        // INFINITE with REVERSE makes the zoom animation play forward and backward without end
        // while the frame is visible.
        rotateAnim.setRepeatCount(Animation.INFINITE);
        rotateAnim.setRepeatMode(Animation.REVERSE);
        binding.frameLayout.startAnimation(rotateAnim);
        // The frame hides itself 5000 ms later through hideActivationRunnable, which onDestroy
        // removes from the view's queue.
        binding.frameLayout.postDelayed(hideActivationRunnable, 5000);
    }

    public Runnable hideActivationRunnable = () -> binding.frameLayout.setVisibility(View.GONE);

    @Override
    public final void onBingxBindInfoLoaded(boolean success, GetBingxBindInfo getBingxBindInfo) {
        // On failure bingxBindInfo keeps its previous value, so a later click still uses the last
        // good response.
        if (!success) {
            return;
        }
        bingxBindInfo = getBingxBindInfo;
        if (getBingxBindInfo.canDisplay()) {
            binding.linearLayout.setVisibility(View.VISIBLE);
            // toPlainString avoids exponent notation; a reward of 5 gives "+5" and "≈ 5USD".
            binding.textView2.setText(new StringBuilder("+").append(bingxBindInfo.reward.toPlainString()).toString());
            binding.textView3.setText(new StringBuilder("≈ ").append(bingxBindInfo.reward.toPlainString()).append("USD").toString());
        } else {
            // When the entry is hidden, the response is saved as JSON under "binded_bingx" in the
            // key-value store.
            KeyValueStore.Holder.instance.writeString("binded_bingx", JsonUtils.toJson(bingxBindInfo));
            binding.linearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onTokenRateLoaded(boolean success, String errorMessage, TokenRateResp tokenRate) {
        // On failure the previous tokenRate stays, and it may still be null when SwapActivity is
        // opened.
        if (!success) {
            showToast(errorMessage);
            return;
        }
        this.tokenRate = tokenRate;
    }

    @Override
    public final void onDogeInfoLoaded(boolean success, GetDogeResp respOrNull) {
        // On failure the container is hidden, but dogeInfo keeps any earlier value.
        if (!success || respOrNull.remain == null) {
            binding.linearLayout2.setVisibility(View.GONE);
            return;
        }
        dogeInfo = respOrNull;
        binding.linearLayout2.setVisibility(View.VISIBLE);
        // stripTrailingZeros drops trailing zeros, so 12.500 shows as "12.5".
        binding.textView4.setText(respOrNull.remain.stripTrailingZeros().toPlainString());
        // order status 2 means the withdrawal is under review
        if (respOrNull.orderStatus == 2) {
            binding.underlineTextView.setText(getString(R.string.s_doge_action_reviewing));
        } else {
            binding.underlineTextView.setText(getString(R.string.s_doge_action_withdraw));
        }
    }

    @Override
    public final void onClick(View v) {
        // Clicks arriving after the fragment is detached have no activity to start screens from,
        // so they are ignored.
        if (getActivity() == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.avatar:
            case R.id.username:
                SettingsActivity.start(getActivity());
                break;
            case R.id.lv_container:
                new LevelIntroController((BaseActivity) getActivity()).show();
                break;
            case R.id.withdraw:
                ApiService.trackEvent(new AnalyticsEvent("wallet_swap_click"));
                SwapActivity.start(getActivity(), tokenRate);
                break;
            case R.id.title_detail:
                WalletDetailActivity.start(getActivity());
                break;
            case R.id.bingx_link:
                // Each of these entries opens its screen only after the matching response has been
                // loaded and stored.
                if (bingxBindInfo != null) {
                    LinkBingxActivity.start(getActivity(), bingxBindInfo);
                }
                break;
            case R.id.activation_frame:
                if (exActivation != null) {
                    ExActivationActivity.start(getActivity(), exActivation);
                }
                break;
            case R.id.doge_container:
                if (dogeInfo != null) {
                    DogeWithdrawActivity.start(getActivity(), dogeInfo);
                }
                break;
        }
    }

    @Override
    public final void onDestroy() {
        unregisterEventBus();
        // Any exception from removing the pending hide callback is ignored so that super.onDestroy
        // still runs.
        try {
            binding.frameLayout.removeCallbacks(hideActivationRunnable);
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Every subscriber runs on the main thread, since each one writes to views or to fields that
     * onClick reads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onProfileChanged(ProfileChangedEvent event) {
        refreshUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onMineDetailChanged(MineDetailChangedEvent event) {
        refreshMineInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onExActivationChanged(ExActivationActivityChangedEvent event) {
        // Only the stored object is replaced; the frame's visibility and animation are left
        // unchanged.
        this.exActivation = event.activation;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onNftMintSucccess(OnNftMintSuccess mintSuccess) {
        refreshMineInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onWalletChanged(WalletChangedEvent event) {
        refreshWalletBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onShouldRefreshBingxStatus(EventBingxBoundRefresh event) {
        // The bind info is reloaded only while its entry is visible; once a response hides it,
        // this event no longer reloads it.
        if (binding.linearLayout.getVisibility() == View.VISIBLE) {
            ((MineContract) presenter).loadBingxBindInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onRefreshDogeInfo(EventRefreshDogeInfo event) {
        refreshDogeInfo();
    }

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The analytics event is sent on every resume, not only the first.
        ApiService.trackEvent(new AnalyticsEvent("show_wallet"));

        // Show the wallet guide only once
        KeyValueStore store = KeyValueStore.Holder.instance;
        if (!store.readBoolean("guid_4")) {
            // The flag is set before the dialog is shown, so the guide does not appear again on a
            // later resume even if this one is dismissed early.
            store.setFlag("guid_4");
            new Guide4Dialog(() -> {
            }).show(getActivity());
        }

        TrackingApi.refreshWallet();
    }

}
