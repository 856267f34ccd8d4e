/*
 * Runs the main tabbed screen: a ViewPager whose page is chosen only through a radio-group tab
 * bar, plus the start-up requests and a chain of one-time popups. initListener sends the profile,
 * level-config, home and banner requests and then starts the chain. The chain runs version check,
 * upgrade or notice dialog, limited-offer dialog, first-withdraw dialog, then daily check-in, and
 * each stage either shows a dialog and stops or calls the next stage. Whether a popup was already
 * seen is kept as persisted flags in KeyValueStore, and several popups are also held back while
 * WithdrawAlertDialog.shown is set.
 */
package com.taltevex.taltevex.mvp.main;

import account.session.AppComponent;

import app.airdrop.AirdropHomeFragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import api.ApiService;

import app.media.DialogClickListener;

import app.base.BaseActivity;
import app.base.BasePresenter;

import checkin.CheckInInfo;

import com.taltevex.android.R;
import com.taltevex.taltevex.event.LimitedOfferSwitchEvent;
import com.taltevex.taltevex.model.RespLimitedOffer;
import com.taltevex.taltevex.model.http.req.ReportTaskAdReq;
import com.taltevex.taltevex.model.http.resp.CheckVersionResp;
import com.taltevex.taltevex.model.http.resp.GetBingxBindInfo;
import com.taltevex.taltevex.model.http.resp.RespGetLevelConfig;
import com.taltevex.taltevex.model.http.resp.TaskAdResp;

import app.databinding.BaseMainBinding;
import app.databinding.ExchangeStepsBinding;

import app.dialog.AppNoticeDialog;
import app.dialog.AppUpgradeDialog;
import app.dialog.BindBingxSuccessDialog;
import app.dialog.FirstWithdrawableDialog;
import app.dialog.LimitedBonusTipsDialog;
import app.dialog.RewardsCongratulationsDialog;
import app.dialog.RewardsDoubleDialog;
import app.dialog.WithdrawAlertDialog;

import store.CampExamStore;

import home.CheckInTaskCallback;
import home.MainPagerAdapter;
import home.MainPresenter;
import home.MainView;

import java.math.BigDecimal;
import java.util.List;

import util.JsonUtils;

import logging.Logger2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permission.PermissionUtils;

import app.promo.LevelConfigObserver;
import promo.MineInfoObserver;
import app.promo.PromoUtils;
import app.promo.TrackingApi;

import app.receiver.AuthEventReceiver;

import io.reactivex.schedulers.Schedulers;

import storage.kv.KeyValueStore;

import tasks.PostTask;

import text.StringUtils;

import toast.RewardToast;

import app.wallet.main.MainWalletFragment;

/**
 * Acts as the MainView for MainPresenter, which calls back into the on…Result methods, and as the
 * tab bar's checked-change listener.
 */
public class MainActivity extends BaseActivity implements MainView, RadioGroup.OnCheckedChangeListener {

    public static final int DEFAULT_TYPE;
    /**
     * Created in initData; its airdropFragment and walletFragment fields are read by the
     * limited-offer stage and by onActivityResult, and each is null-checked before use.
     */
    public MainPagerAdapter pagerAdapter;

    static {
        DEFAULT_TYPE = 0;
    }

    /**
     * Every later presenter call casts this instance back to MainPresenter.
     */
    @Override
    public final BasePresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void initView() {

    }

    /**
     * User swiping is off, so pages change only through onCheckedChanged. An offscreen limit of 5
     * keeps pages 0–4 alive once they are created, so every tab page mapped below stays loaded.
     */
    @Override
    public final void initData() {
        pagerAdapter = new MainPagerAdapter(this);
        ((BaseMainBinding) binding).viewPager.setAdapter(pagerAdapter);
        ((BaseMainBinding) binding).viewPager.setUserInputEnabled(false);
        ((BaseMainBinding) binding).viewPager.setCurrentItem(0);
        ((BaseMainBinding) binding).viewPager.setOffscreenPageLimit(5);
        ((BaseMainBinding) binding).tabGroup.setOnCheckedChangeListener(this);
    }

    /**
     * Sends the start-up requests and runs startDialogsFlow last. The popup chain reads
     * pagerAdapter, so it relies on initData having already set it.
     */
    @Override
    public final void initListener() {
        TrackingApi.loadTaltevexLink();
        //获取个人信息
        ApiService.getApi()
                .getMineDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new MineInfoObserver());

        TrackingApi.checkLocation();

        String configStr = KeyValueStore.Holder.instance.readString("level_config");
        boolean isLevelExpire = true;
        if (!TextUtils.isEmpty(configStr)) {
            // The cached JSON is parsed only to read its saveTime.
            RespGetLevelConfig config = JsonUtils.fromJson(RespGetLevelConfig.class, configStr);
            // The cached level config counts as fresh for one day (60 × 60 × 1000 × 24 ms) after its
            // saveTime; an empty cache or an older copy triggers a new fetch.
            if (System.currentTimeMillis() - config.saveTime <= 60 * 60 * 1000 * 24) {
                isLevelExpire = false;
            }
        }
        // The level config is requested only when the cache is missing or older than a day.
        if (isLevelExpire) {
            ApiService.getApi().getLevelConfig()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new LevelConfigObserver());
        }
        ((MainPresenter) presenter).getHomeData();
        ((MainPresenter) presenter).getBannerStatus();

        startDialogsFlow();

    }

    public int checkStep = 0;

    /**
     * First link of the popup chain; the rest continues from onVersionCheckResult once the
     * presenter replies.
     */
    private void startDialogsFlow() {
        Logger2.info(TAG, "startDialogsFlow first version-check");
        ((MainPresenter) presenter).checkVersion();
    }

    /**
     * If the activity is finishing, the whole chain stops here. showDialog false skips the upgrade
     * and notice dialogs and goes straight to the limited-offer stage.
     */
    @Override
    public final void onVersionCheckResult(List<CheckVersionResp> list, boolean showDialog) {
        Logger2.info(TAG, "version check back");
            if(isFinishing()){
                Logger2.info(TAG, "version check back return for finishing");
                return;
            }
            if (showDialog) {
                Logger2.info(TAG, "handleVersionAndNotice");
                handleVersionAndNotice(list);
            } else {
                checkLimitedOfferAlert();
            }
    }

    /**
     * Scans the list for one upgrade entry and one notice entry, and a later entry of the same
     * bizType replaces an earlier one. The upgrade entry has priority: if its dialog is shown, the
     * notice waits for a later launch.
     */
    private void handleVersionAndNotice(List<CheckVersionResp> list) {
        CheckVersionResp versionResp = null;
        CheckVersionResp noticeResp = null;
        for (CheckVersionResp item : list) {
            if (item.bizType.equals("FORCE_UPGRADE")) {
                versionResp = item;
            } else if (item.bizType.equals("APP_NOTICE")) {
                noticeResp = item;
            }
        }
        Logger2.info(TAG, StringUtils.newBuilder("displayNotice ").append(versionResp==null).append(" ").append(noticeResp==null).toString());
        if (versionResp != null) {
            boolean shown = KeyValueStore.Holder.instance.readBoolean("upgrade_" + versionResp.versionCode);
            // Because && binds tighter than ||, a forced upgrade (forceUpgrade == 1) shows every
            // time, ignoring both checks. A non-forced one shows only if its per-version flag is
            // unset and no withdraw alert is up. Example: forceUpgrade 0 with the flag already set
            // falls through to the notice.
            if (versionResp.forceUpgrade == 1 || shown == false && !WithdrawAlertDialog.shown) {
                new AppUpgradeDialog(new DialogClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        // Choosing position 0 in the upgrade dialog leaves the app through exit().
                        if (pos == 0) {
                            exit();
                        }

                    }

                }, versionResp).show(MainActivity.this);
                // The flag is keyed by versionCode, so each new version gets its own one-time
                // prompt.
                KeyValueStore.Holder.instance.setFlag("upgrade_" + versionResp.versionCode);
                return;
            }
        }
        if (noticeResp != null) {
            // Notices are shown once per noticeId, and like the non-forced upgrade they are held
            // back while a withdraw alert is up.
            boolean shown = KeyValueStore.Holder.instance.readBoolean("notice_" + noticeResp.noticeId);
            if (shown == false && !WithdrawAlertDialog.shown) {
                new AppNoticeDialog(noticeResp).show(MainActivity.this);
                KeyValueStore.Holder.instance.setFlag("notice_" + noticeResp.noticeId);
                return;
            }
        }
        checkLimitedOfferAlert();
    }

    /**
     * Shows the limited-bonus tips only if the airdrop page exists and has loaded its offer, and
     * only while the one-time flag is unset. Any exception thrown in this stage is caught, and the
     * chain still moves on to the first-withdraw check.
     */
    public final void checkLimitedOfferAlert() {
        Logger2.info(TAG, "second checkWtcFallbackAlert");
        try {
            Logger2.info(TAG, "third checkLimitedOfferAlert");
            AirdropHomeFragment frag = pagerAdapter.airdropFragment;
            if (frag != null && frag.limitedOffer != null) {
                RespLimitedOffer rsp = frag.limitedOffer;
                boolean shown = KeyValueStore.Holder.instance.readBoolean("alert_limited_bonus1");
                if (!shown && !WithdrawAlertDialog.shown) {
                    // The flag is set before the dialog opens, so the tips appear at most once
                    // even if the user dismisses them.
                    KeyValueStore.Holder.instance.setFlag("alert_limited_bonus1");
                    new LimitedBonusTipsDialog(new DialogClickListener() {
                        @Override
                        public void onItemClick(int pos) {
                            // Any position below 1 shows a non-cancelable congratulations dialog
                            // with zero reward and revive counts. Other positions start the
                            // airdrop task, but only after checkLogin passes.
                            if (pos < 1) {
                                RewardsCongratulationsDialog way = new RewardsCongratulationsDialog(0, 0, getString(R.string.s_won_rewards_text));
                                way.setCancelable(false);
                                way.show(MainActivity.this);
                                return;
                            }

                            if (checkLogin()) {
                                // These CampExamStore flags are set before the task starts, so
                                // they are already in place when the reward ad flow reads them.
                                CampExamStore.shouldBlockLuckyDrawAutoSwitch = true;
                                CampExamStore.rewardAdRequested = true;
                                MissionHelper.clickAirdropTask(MainActivity.this, "",
                                        MissionHelper.trans(AirdropHomeFragment.TASK_SOURCE_DIALOG,3,rsp.equityType));
                            }
                        }
                    }).show(MainActivity.this);
                    return;
                }
            }
            checkFirstWithdrawAndDailySign();

        }catch (Exception anexc){
            checkFirstWithdrawAndDailySign();
        }
    }

    /**
     * Ignores results other than RESULT_OK. Request 1005 carries the exchange-binding info in the
     * RETURN_RESULT extra: it is stored on the wallet page, the steps layout is hidden, the info
     * is persisted as JSON, and a success dialog is shown with the reward amount.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1005) {
            MainWalletFragment frag = pagerAdapter.walletFragment;
            if (frag != null) {
                frag.bingxBindInfo = (GetBingxBindInfo) data.getSerializableExtra("android.intent.extra.RETURN_RESULT");
                ((ExchangeStepsBinding) frag.binding).linearLayout.setVisibility(View.GONE);
                KeyValueStore.Holder.instance.writeString("binded_bingx", JsonUtils.toJson(frag.bingxBindInfo));
                BindBingxSuccessDialog successDialog = new BindBingxSuccessDialog();
                BigDecimal reward = frag.bingxBindInfo.reward;
                successDialog.show(frag.getActivity());
                successDialog.amount = reward;
            }
        }
    }

    /**
     * checkStep becomes 4 on entry and 6 once it moves on to the daily check-in. The
     * first-withdraw dialog needs all of these: a gold balance of at least 160000, the flag unset,
     * the activity resumed, and no withdraw alert. For example, 160000 gives compareTo 0 and
     * qualifies, while 159999 does not.
     */
    public final void checkFirstWithdrawAndDailySign() {
        checkStep = 4;
        Logger2.info(TAG, "4- checkFirstWithdrawTips");
        BigDecimal goldNum = new BigDecimal(AppComponent.Holder.INSTANCE.getUserInfo().goldNum);
        BigDecimal WEI_NUM = new BigDecimal("160000");
        if (goldNum.compareTo(WEI_NUM) >= 0 && KeyValueStore.Holder.instance.readBoolean("alert_first_withdraw") == false && resumed == true && !WithdrawAlertDialog.shown) {
            KeyValueStore.Holder.instance.setFlag("alert_first_withdraw");
            new FirstWithdrawableDialog().show(MainActivity.this);
            return;
        }
        checkStep = 6;
        Logger2.info(TAG, "5 checkDailySign");
        // the check-in status is only requested from the second launch on
        int c = KeyValueStore.Holder.instance.kv.getInt("start_counter", 1);
        KeyValueStore.Holder.instance.kv.putInt("start_counter", c + 1);
        if (c > 1) {
            ((MainPresenter) presenter).checkInStatus();
        }
    }

    /**
     * On failure, the server message is shown if there is one, otherwise a generic error. On
     * success, a toast shows any awarded amount and the wallet is refreshed. An ad-watched
     * check-in is reported to the server with doubling set; otherwise a dialog offers to double
     * the reward.
     */
    @Override
    public final void onCheckinResult(boolean success, CheckInInfo resp, String msg, boolean watchedAd) {
        if (!success) {
            if (!TextUtils.isEmpty(msg)) {
                showToast(msg);
            } else {
                showMessage(getString(R.string.s_dialog_error));
            }
            return;
        }
        if(resp.awarded>0) {
            RewardToast.show(MainActivity.this, getString(R.string.s_limited_offer_toast_content), "" + resp.awarded);
        }
        TrackingApi.refreshWallet();

        if (watchedAd) {
            ((MainPresenter) presenter).reportTaskAd(ReportTaskAdReq.TYPE_AD_REWARD_CHECKIN,true);
        } else {
            RewardsDoubleDialog way = new RewardsDoubleDialog(resp.rewardNum, resp.revivingCard, new RewardsDoubleDialog.Listener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onDoubleAward() {
                    // The reward-ad flags are set before the promo opens, and CheckInTaskCallback
                    // reports the check-in ad type when it finishes.
                    CampExamStore.shouldBlockLuckyDrawAutoSwitch = true;
                    CampExamStore.rewardAdRequested = true;
                    PromoUtils.openPromo(MainActivity.this, new CheckInTaskCallback(MainActivity.this, ReportTaskAdReq.TYPE_AD_REWARD_CHECKIN));
                }
            });
            way.show(MainActivity.this);
        }

    }

    /**
     * Does nothing if the activity is finishing or the ad task failed. For status 0, a PostTask is
     * posted on the ViewPager's handler to run 3000 ms later.
     */
    @Override
    public final void onTaskAdFinished(CheckInInfo info, boolean success) {
        if(isFinishing()) return;
        if(success==false) return;
        if(info.status == 0) {
            ((BaseMainBinding) binding).viewPager.postDelayed(new PostTask(19, this, info), 3000L);
        }
    }

    /**
     * Jumps without animation, and does nothing if the page is already current.
     */
    public final void selectTab(int index) {
        if (((BaseMainBinding) binding).viewPager.getCurrentItem() != index) {
            ((BaseMainBinding) binding).viewPager.setCurrentItem(index, false);
        }
    }

    /**
     * Checking the radio button fires onCheckedChanged, which does the page switch to index 4.
     */
    public final void selectWalletTab() {
        RadioButton tabWallet = ((BaseMainBinding) binding).tabGroup.findViewById(R.id.tab_wallet);
        tabWallet.setChecked(true);
    }

    /**
     * Runs on the main thread because it touches views. Event types map to tabs: 1 main, 2
     * referral, 3 mining, 4 wallet. Other values are ignored, and no event type selects the trade
     * tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLimitedOfferEvent(LimitedOfferSwitchEvent e) {
        if (e.type == 1) {
            RadioButton tabWallet = ((BaseMainBinding) binding).tabGroup.findViewById(R.id.tab_main);
            tabWallet.setChecked(true);
        }else if (e.type == 3) {
            RadioButton tabWallet = ((BaseMainBinding) binding).tabGroup.findViewById(R.id.tab_mining);
            tabWallet.setChecked(true);
        }else  if (e.type == 2) {
            RadioButton tabWallet = ((BaseMainBinding) binding).tabGroup.findViewById(R.id.tab_referral);
            tabWallet.setChecked(true);
        }else  if (e.type == 4) {
            RadioButton tabWallet = ((BaseMainBinding) binding).tabGroup.findViewById(R.id.tab_wallet);
            tabWallet.setChecked(true);
        }
    }


    /**
     * Shows a toast for a positive award. The congratulations dialog appears when the reward was
     * doubled or rewardNum is non-zero, and its title depends on doubleReward; this path also
     * refreshes the wallet.
     */
    @Override
    public final void showTaskAdReward(boolean success, TaskAdResp resp, boolean doubleReward) {
        if (success && resp != null) {
            if(resp.award>0) {
                RewardToast.show(MainActivity.this, getString(R.string.s_limited_offer_toast_content), "" + resp.award);
            }
            if(doubleReward || resp.rewardNum != 0) {
                TrackingApi.refreshWallet();
                String title = doubleReward? getString(R.string.s_rewards_double_success):getString(R.string.s_won_rewards_text);
                RewardsCongratulationsDialog way = new RewardsCongratulationsDialog(resp.rewardNum, resp.reviveCard, title);
                way.show(MainActivity.this);
            }
        }
    }

    /**
     * Registered for the token-expired and suspicious-location actions in onCreate and
     * unregistered in onDestroy.
     */
    public AuthEventReceiver tokenReceiver = new AuthEventReceiver();
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.taltevex.android.ACTION_TOKEN_EXPIRED");
        filter.addAction("com.taltevex.android.ACTION_LOCATION_SUSPICIOUS");
        // Not exported, so only broadcasts sent from within this app reach the token and location
        // receiver. Registered before super.onCreate, whose initListener starts the location check
        // that it answers.
        registerReceiver(tokenReceiver, filter, RECEIVER_NOT_EXPORTED);
        super.onCreate(savedInstanceState);
        registerEventBus();

        // POST_NOTIFICATIONS is a runtime permission from API 33 on, so earlier versions skip the
        // request. 9997 is the request code passed to PermissionUtils.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            boolean granted = ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
            if (granted != true) {
                PermissionUtils.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 9997);
            }
        }

    }


    /**
     * The EventBus and receiver are removed before super.onDestroy. An exception from
     * unregisterReceiver is caught and printed so teardown still reaches super.
     */
    @Override
    public final void onDestroy() {
        unregisterEventBus();
        try {
            unregisterReceiver(tokenReceiver);
        }catch (Exception anexc){
            anexc.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Maps tab ids to page indexes: main 0, referral 1, trade 2, mining 3, wallet 4. Any other id
     * leaves the page unchanged.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.tab_wallet:
                selectTab(4);
                break;
            case R.id.tab_trade:
                selectTab(2);
                break;
            case R.id.tab_mining:
                selectTab(3);
                break;
            case R.id.tab_referral:
                selectTab(1);
                break;
            case R.id.tab_main:
                selectTab(0);
                break;
        }
    }
}
