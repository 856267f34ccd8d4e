/*
 * Runs the lucky-draw screen from one shared GetLuckyDrawResp, drawResp, which comes from the
 * launching intent or, when absent, from a fetch through ApiService. Each presenter callback
 * (onDrawDataLoaded, onSwapResult, onDrawResult) writes new values into drawResp and redraws the
 * prize panel, spin count, three-step invite progress and three swap slots. A winning spin is
 * matched to a reward item by id and revealed through a delayed ShowResultRunnable, so the wheel
 * turns for at least 2500 ms. Back navigation is ignored while the panel spins, and subtitles run
 * only between onResume and onPause.
 */
package com.taltevex.taltevex.mvp.luckydraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;
import com.taltevex.taltevex.event.EventShouldCancelAutoSpinSwitch;
import com.taltevex.taltevex.event.OnLuckyDrawSpinChanged;
import com.taltevex.taltevex.event.WalletChangedEvent;
import com.taltevex.taltevex.model.Wallet;
import com.taltevex.taltevex.model.http.resp.GetLuckyDrawResp;
import com.taltevex.taltevex.model.http.resp.PostLuckyDrawResp;
import com.taltevex.taltevex.model.http.resp.ResSwapUsdtToSpin;
import com.taltevex.taltevex.mvp.luckydraw.model.LuckyDraw;
import com.taltevex.taltevex.mvp.luckydraw.widget.LuckyDrawPanel;

import org.greenrobot.eventbus.EventBus;

import account.session.AppComponent;
import analytics.AnalyticsEvent;
import app.barrage.StringBarrageManager;
import app.base.BaseActivity;
import app.click.OnClickDispatcher;
import app.databinding.ActivityLuckyDrawBinding;
import app.dialog.DialogManager;
import app.ui.inputlayout.PositionClickListener;
import logging.Logger2;
import luckydraw.LuckyDrawObserver;
import luckydraw.LuckyDrawPresenter;
import luckydraw.LuckyDrawView;
import luckydraw.ShowResultRunnable;
import api.ApiService;
import ui.luckydraw.LuckyDrawWinDialog;
import store.BiddingStore;
import app.promo.TrackingApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LuckyDrawActivity extends BaseActivity<ActivityLuckyDrawBinding, LuckyDrawPresenter> implements
        LuckyDrawView, TitleView.OnTitleClickListener, LuckyDrawPanel.Callback {

    /**
     * The extra is added only for non-null data; without it, initView leaves drawResp null and
     * initListener fetches the data instead. initView reads the extra back with
     * getSerializableExtra under the same "data" key.
     */
    public static void start(Context context, GetLuckyDrawResp data) {
        Intent intent = new Intent(context, LuckyDrawActivity.class);
        if (data != null) {
            intent.putExtra("data", data);
        }
        context.startActivity(intent);
    }

    /**
     * Shared state for the whole screen, null until data arrives from the intent or the fetch.
     * refreshRewards, refreshSwapViews, onSwapResult and onDrawResult dereference it without a
     * null check, so they assume data has already loaded.
     */
    public GetLuckyDrawResp drawResp;
    public static final int INITIAL_INDEX = 0;

    public StringBarrageManager subtitleHelper;

    @Override
    public final void initView() {
        // drawResp is reset to null when the intent has no extra, so a re-entry through
        // onNewIntent without data starts a fresh fetch instead of reusing old data.
        if ((this.getIntent() != null) && (this.getIntent()
                .hasExtra("data"))) {
            drawResp = (GetLuckyDrawResp) getIntent().getSerializableExtra("data");
        } else {
            drawResp = null;
        }
        subtitleHelper = new StringBarrageManager();

    }

    @Override
    public final void initData() {
        binding.titleView.setLeftImage(R.drawable.icon_title_back);
        TitleView titleView = binding.titleView;
        titleView.rightImageView.setImageResource(R.drawable.icon_title_luckydraw_faq);
        titleView.rightImageView.setVisibility(View.VISIBLE);
        binding.titleView.setTitle(getString(R.string.s_spin_title));
        binding.titleView.setListener(this);
        binding.luckyDrawPanel.setCallback(this);
        binding.inviteButton.setOnClickListener(new OnClickDispatcher(this, 4));
        binding.swapButton.setOnClickListener(new PositionClickListener(this, 7));
    }

    @Override
    public final void initListener() {
        EventBus.getDefault().post(new EventShouldCancelAutoSpinSwitch());
        // draw rewards
        if (drawResp != null) {
            refreshRewards();
        } else {
            // The loading dialog stays up until onDrawDataLoaded dismisses it.
            DialogManager.showDialogWithDefaults();
            LuckyDrawPresenter presenter = this.presenter;
            // The request runs on the io scheduler and is delivered on the main thread. It is
            // bound to the view lifecycle, and LuckyDrawObserver handles the result for the
            // presenter.
            ApiService.getApi().getLuckyDraw().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(((LuckyDrawView) presenter.view).bindToLifecycle()).subscribe(new LuckyDrawObserver(presenter));
        }
    }

    public final void refreshRewards() {
        // With no reward items the panel is hidden and the method returns early, so the spin
        // count, invite progress and swap views are not drawn.
        if ((drawResp.reward == null) || (drawResp.reward.items == null) || drawResp.reward.items.isEmpty()) {
            binding.luckyDrawPanel.setVisibility(View.GONE);
            return;
        }
        binding.luckyDrawPanel.setData(drawResp.reward.items);

        int spinNum = drawResp.spinNum;
        binding.spinNumText.setText("x" + spinNum);
        binding.luckyDrawPanel.setSpinNum(spinNum);

        // refresh spin view & get spin view.
        binding.spinTipsText.setText(getString(R.string.s_get_spin_tips, "" + drawResp.invitePerSpin));
        // Invites count in three stages of invitePerSpin each. With invitePerSpin=5 and
        // inviteNumToday=15 or more, the completed layout replaces the progress rows.
        if (drawResp.inviteNumToday >= drawResp.invitePerSpin * 3) {
            binding.inviteDoneLayout.setVisibility(View.VISIBLE);
            binding.inviteProgressLayout.setVisibility(View.GONE);

            binding.step1Done.setVisibility(View.VISIBLE);
            binding.step1Undone.setVisibility(View.GONE);

            binding.step2Done.setVisibility(View.VISIBLE);
            binding.step2Undone.setVisibility(View.GONE);

            binding.step3Done.setVisibility(View.VISIBLE);
            binding.step3Undone.setVisibility(View.GONE);
        } else {
            binding.inviteDoneLayout.setVisibility(View.GONE);
            binding.inviteProgressLayout.setVisibility(View.VISIBLE);
            // Continuing the example: 3 invites shows 3/5, 0/5, 0/5, and 7 invites takes the next
            // branch, showing 5/5, 2/5, 0/5 with step 1 done.
            if (drawResp.inviteNumToday < drawResp.invitePerSpin) {
                binding.inviteProgress1.setText(drawResp.inviteNumToday + "/" + drawResp.invitePerSpin);
                binding.inviteProgress2.setText("0/" + drawResp.invitePerSpin);
                binding.inviteProgress3.setText("0/" + drawResp.invitePerSpin);

                binding.step1Undone.setVisibility(View.VISIBLE);
                binding.step1Done.setVisibility(View.GONE);

                binding.step2Done.setVisibility(View.GONE);
                binding.step2Undone.setVisibility(View.VISIBLE);

                binding.step3Done.setVisibility(View.GONE);
                binding.step3Undone.setVisibility(View.VISIBLE);
            } else if (drawResp.inviteNumToday < drawResp.invitePerSpin * 2) {
                binding.inviteProgress1.setText(drawResp.invitePerSpin + "/" + drawResp.invitePerSpin);
                binding.inviteProgress2.setText(
                        (drawResp.inviteNumToday - drawResp.invitePerSpin) + "/" + drawResp.invitePerSpin);
                binding.inviteProgress3.setText("0/" + drawResp.invitePerSpin);

                binding.step1Undone.setVisibility(View.GONE);
                binding.step1Done.setVisibility(View.VISIBLE);

                binding.step2Done.setVisibility(View.GONE);
                binding.step2Undone.setVisibility(View.VISIBLE);

                binding.step3Done.setVisibility(View.GONE);
                binding.step3Undone.setVisibility(View.VISIBLE);
            } else {
                // At 12 invites this branch shows 5/5, 5/5, and the third row shows 12-10=2/5.
                binding.inviteProgress1.setText(drawResp.invitePerSpin + "/" + drawResp.invitePerSpin);
                binding.inviteProgress2.setText(drawResp.invitePerSpin + "/" + drawResp.invitePerSpin);

                binding.step1Undone.setVisibility(View.GONE);
                binding.step1Done.setVisibility(View.VISIBLE);

                binding.step2Done.setVisibility(View.VISIBLE);
                binding.step2Undone.setVisibility(View.GONE);

                if (drawResp.inviteNumToday >= drawResp.invitePerSpin * 3) {
                    binding.inviteProgress3.setText(drawResp.invitePerSpin + "/" + drawResp.invitePerSpin);
                    binding.step3Done.setVisibility(View.VISIBLE);
                    binding.step3Undone.setVisibility(View.GONE);
                } else {
                    binding.inviteProgress3.setText(
                            (drawResp.inviteNumToday - drawResp.invitePerSpin * 2) + "/" + drawResp.invitePerSpin);
                    binding.step3Done.setVisibility(View.GONE);
                    binding.step3Undone.setVisibility(View.VISIBLE);
                }
            }
        }

        // refresh swap views.
        refreshSwapViews();
    }

    // refresh swap number.
    public final void refreshSwapViews() {
        // The swap section appears only for a positive dailySwapLimit. The three slots fill from
        // dailyUsedSwap: 2 shows two used and one unused, and any value of 3 or more shows all
        // three used.
        binding.swapLayout.setVisibility(drawResp.dailySwapLimit > 0 ? View.VISIBLE : View.GONE);
        if (drawResp.dailySwapLimit > 0) {
            if (drawResp.dailyUsedSwap >= 3) {
                binding.swap1Used.setVisibility(View.VISIBLE);
                binding.swap2Used.setVisibility(View.VISIBLE);
                binding.swap3Used.setVisibility(View.VISIBLE);
                binding.swap1Unused.setVisibility(View.GONE);
                binding.swap2Unused.setVisibility(View.GONE);
                binding.swap3Unused.setVisibility(View.GONE);
            } else if (drawResp.dailyUsedSwap >= 2) {
                binding.swap1Used.setVisibility(View.VISIBLE);
                binding.swap2Used.setVisibility(View.VISIBLE);
                binding.swap3Used.setVisibility(View.GONE);
                binding.swap1Unused.setVisibility(View.GONE);
                binding.swap2Unused.setVisibility(View.GONE);
                binding.swap3Unused.setVisibility(View.VISIBLE);
            } else if (drawResp.dailyUsedSwap >= 1) {
                binding.swap1Used.setVisibility(View.VISIBLE);
                binding.swap2Used.setVisibility(View.GONE);
                binding.swap3Used.setVisibility(View.GONE);
                binding.swap1Unused.setVisibility(View.GONE);
                binding.swap2Unused.setVisibility(View.VISIBLE);
                binding.swap3Unused.setVisibility(View.VISIBLE);
            } else {
                binding.swap1Used.setVisibility(View.GONE);
                binding.swap2Used.setVisibility(View.GONE);
                binding.swap3Used.setVisibility(View.GONE);
                binding.swap1Unused.setVisibility(View.VISIBLE);
                binding.swap2Unused.setVisibility(View.VISIBLE);
                binding.swap3Unused.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onSwapResult(boolean succ, String msg, ResSwapUsdtToSpin data) {
        // The loading dialog is dismissed on both outcomes. Any exception thrown during the update
        // is caught and dropped, which can leave only part of the view refreshed.
        try {
            DialogManager.dismissCurrent();
            if (!succ) {
                showMessage(msg);
            } else {
                // The server's counters overwrite the local ones before the views and the wallet
                // are redrawn from them.
                drawResp.spinNum = data.spinNum;
                drawResp.dailyUsedSwap = data.dailyUsedSwap;
                drawResp.dailySwapLimit = data.dailySwapLimit;

                // refresh wallet balance data in local storage.
                AppComponent app = AppComponent.Holder.INSTANCE;
                Wallet wallet = app.getWallet();
                // stripTrailingZeros can produce exponent form, which toPlainString turns back
                // into digits. For example, 100.00 becomes 1E+2 and then "100", and 12.500 becomes
                // "12.5".
                wallet.usdtNum = data.usdtNum.stripTrailingZeros()
                        .toPlainString();
                app.saveWallet(wallet);

                // refresh wallet balance view.
                EventBus.getDefault()
                        .post(new WalletChangedEvent());
                binding.spinNumText.setText("x" + drawResp.spinNum);
                // While the wheel is turning the count goes through setSpinNumRaw; otherwise it
                // goes through setSpinNum.
                if (binding.luckyDrawPanel.spinning) {
                    binding.luckyDrawPanel.setSpinNumRaw(drawResp.spinNum);
                } else {
                    binding.luckyDrawPanel.setSpinNum(drawResp.spinNum);
                }
                refreshSwapViews();
                EventBus.getDefault()
                        .post(new OnLuckyDrawSpinChanged(drawResp));
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * The container is cleared before restarting, so calls from both onResume and onDrawDataLoaded
     * do not stack subtitle views. Nothing starts while the activity is not resumed or when there
     * are no subtitles.
     */
    public final synchronized void refreshSubtitles() {
        if ((drawResp != null) && (drawResp.subtitles != null) && (!drawResp.subtitles.isEmpty()) && resumed) {
            binding.subtitleContainer.removeAllViews();
            subtitleHelper.start(binding.subtitleContainer, drawResp.subtitles);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_lucky_draw;
    }

    @Override
    public final LuckyDrawPresenter createPresenter() {
        return new LuckyDrawPresenter(this);
    }


    @Override
    public final void onResume() {
        super.onResume();
        refreshSubtitles();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Removes the views, drops queued texts and cancels pending handler callbacks so no
        // subtitle is posted while paused; onResume restarts them.
        binding.subtitleContainer.removeAllViews();
        subtitleHelper.pendingTexts.clear();
        subtitleHelper.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onBackClick() {
        // Leaving during a spin is ignored so the result can still be shown; onKeyDown does the
        // same for the hardware back key.
        if (binding.luckyDrawPanel.spinning) {
            return;
        }
        finish();
    }

    @Override
    public final void onSpinClick(View v) {
        new OnClickDispatcher(this, 7).onClick(v);
    }

    @Override
    public final void onFaqClick() {

        startActivity(new Intent(this, LuckyDrawRulesActivity.class));
    }

    @Override
    public final void onDrawDataLoaded(boolean success, String message, GetLuckyDrawResp data) {
        DialogManager.dismissCurrent();
        // A failed load shows the message and closes the screen, and invalid data closes it
        // without a message. Otherwise the data is stored, then rendered, then the subtitles
        // start.
        if (!success) {
            showMessage(message);
            finish();
        } else if (!data.isDataValid()) {
            finish();
        } else {
            drawResp = data;
            refreshRewards();
            refreshSubtitles();
        }
    }

    // time the current spin started; the result dialog waits until the spin has run long enough.
    public long startTime;

    @Override
    public final void onDrawResult(boolean succ, int code, String msg, PostLuckyDrawResp data) {
        // A failed draw stops the wheel with no target by setting resultIndex to -1 and raising
        // shouldStop. For code 100044 the shown and panel spin counts are also zeroed and an
        // analytics event is sent.
        if (!succ) {
            showMessage(msg);
            if (code == 100044) {
                binding.spinNumText.setText("x0");
                binding.luckyDrawPanel.setSpinNumRaw(0);
                ApiService.trackEvent(new AnalyticsEvent("spin_empty_error"));
            }
            LuckyDrawPanel panel = binding.luckyDrawPanel;
            panel.resultIndex = -1;
            panel.shouldStop = true;
        } else {
            int targetIndex = -1;
            // Linear search for the first reward item whose id equals the drawn id; targetIndex
            // stays -1 when none matches.
            for (int i = 0; i < drawResp.reward.items.size(); i++) {
                if (drawResp.reward.items.get(i).id == data.id) {
                    targetIndex = i;
                    break;
                }
            }

            // An unmatched id updates only the displayed and panel counts and stops the wheel
            // without a target. drawResp.spinNum and the spin-changed event are left untouched in
            // this branch.
            if (targetIndex == -1) {
                binding.spinNumText.setText("x" + data.spinNum);
                binding.luckyDrawPanel.setSpinNumRaw(data.spinNum);
                LuckyDrawPanel panel = binding.luckyDrawPanel;
                panel.resultIndex = -1;
                panel.shouldStop = true;
            } else {
                binding.spinNumText.setText("x" + data.spinNum);
                binding.luckyDrawPanel.setSpinNumRaw(data.spinNum);
                drawResp.spinNum = data.spinNum;
                EventBus.getDefault()
                        .post(new OnLuckyDrawSpinChanged(drawResp));
                int finalTargetIndex = targetIndex;
                // delay, so will show win dialog later.
                // the spinning time should be at least 2500 ms.
                long elapsed = System.currentTimeMillis() - startTime;
                // The delay is the rest of the 2500 ms minimum. A result that arrives 900 ms after
                // startTime waits 1600 ms, and one at 3000 ms runs at once.
                binding.spinNumText.postDelayed(new ShowResultRunnable(this, finalTargetIndex),
                        elapsed >= 2500L
                                ? 0L
                                : 2500L - elapsed);
            }
        }
    }

    // show reward dialog.
    public final void showRewardDetail(int index) {
        // A negative index shows nothing. Otherwise the wallet is refreshed and the matched reward
        // item is passed to the win dialog under the "data" argument key.
        if (index >= 0) {
            TrackingApi.refreshWallet();
            LuckyDraw draw = drawResp.reward.items.get(index);
            LuckyDrawWinDialog dialog = new LuckyDrawWinDialog();
            Bundle b = new Bundle();
            b.putSerializable("data", draw);
            dialog.setArguments(b);
            dialog.show(this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag stays true for the activity's lifetime and is cleared in onDestroy before the
        // superclass teardown.
        BiddingStore.active = true;
    }

    @Override
    public final void onDestroy() {
        BiddingStore.active = false;
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.luckyDrawPanel.spinning) {
                // Returning true consumes the back key while spinning, so the superclass never
                // sees it.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger2.log(TAG, "onNewIntent");
        // setIntent must come first so that initView reads the new extras. initData is not rerun
        // because the views and listeners are already set up.
        setIntent(intent);
        initView();
        initListener();
    }
}
