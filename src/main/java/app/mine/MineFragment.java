/*
 * Runs a mining screen where gold rises once per second while mining is active and once per tap,
 * capped by the equipped cart's gold limit, and a tap meter that doubles the gold rate once it
 * fills. initListener prepares the animation and restores the saved tap meter, and initData asks
 * the presenter for gold and detail data. onDetailLoaded stores the detail, and showDetail then
 * either starts the background counting loop or the post-mining countdown. Taps add gold, fill the
 * meter, may start mining through the presenter and schedule a report two seconds after the last
 * tap. The gold counters are shared between the UI thread and the background loop and are updated
 * under the fragment's lock; counting is the flag that ends the loop.
 */
package app.mine;

import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.taltevex.android.R;
import com.taltevex.taltevex.event.MineDetailChangedEvent;
import com.taltevex.taltevex.event.OnNftMintSuccess;
import com.taltevex.taltevex.event.ProfileChangedEvent;
import com.taltevex.taltevex.event.WalletChangedEvent;
import com.taltevex.taltevex.model.MineCart;
import com.taltevex.taltevex.model.MineHoes;
import com.taltevex.taltevex.model.TapProgress;
import com.taltevex.taltevex.model.Wallet;
import com.taltevex.taltevex.model.http.resp.MineBoostResp;
import com.taltevex.taltevex.model.http.resp.MineDetailResp;
import com.taltevex.taltevex.model.http.resp.MineGoldsResp;
import com.taltevex.taltevex.model.http.resp.MineStartResp;
import com.taltevex.taltevex.mvp.main.MainActivity;
import com.taltevex.taltevex.mvp.nft.NftMarketActivity;

import analytics.AnalyticsEvent;
import anim.FrameAnimationDrawable;
import api.ApiService;
import app.base.BaseFragment;
import app.databinding.ContentBinding;
import app.dialog.DialogManager;
import app.dialog.Guide3Dialog;
import app.promo.BackgroundExecutor;
import logging.Logger2;
import account.session.AppComponent;
import storage.kv.KeyValueStore;
import toast.RewardToast;
import util.ImageLoader;
import util.JsonUtils;

import java.util.Timer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<ContentBinding, MineContract.MinePresenter> implements MineContract.MineView, View.OnClickListener {

    public static final String TAG = MineFragment.class.getSimpleName();
    /**
     * Total gold shown in hintText. It is raised to the detail's todayGoldNum when that is larger
     * and grows through addGold.
     */
    public long mineGoldNum = 0;
    /**
     * Gold in the equipped cart shown in titleText. addGold never leaves it above
     * mineCart.goldLimit.
     */
    public int cartGoldNum = 0;
    /**
     * Seconds of mining counted so far, which are also the loadingBar progress. startCountdown's
     * loop stops when this reaches the bar's max.
     */
    public int elapsedSeconds = 0;
    /**
     * While true, startCountdown's background loop keeps ticking and a second call returns at
     * once. Clearing it ends the loop at its next check.
     */
    public boolean counting = false;
    public MineCart mineCart;
    public MineHoes mineHoes;
    public AnimationDrawable frameAnimation;
    public FrameAnimationDrawable frameDrawable;
    public TapProgress tapProgress;
    public TapCounter tapCounter = new TapCounter();
    /**
     * Seconds left until one day after mining started, set by showDetail for the CountdownTask
     * when mining is finished.
     */
    public long remainingSeconds = 0;
    /**
     * Keeps reportBoost to one call per filled meter. onBoostLoaded sets it back to false.
     */
    public boolean boostReported = false;
    /**
     * True while a startMining request is pending, so repeated taps send only one. onStartLoaded
     * clears it on success and on failure.
     */
    public boolean starting = false;
    /**
     * Set at the end of showDetail; afterwards showDetail returns at once, so the views are built
     * from the first detail only.
     */
    public boolean detailLoaded = false;
    public MineDetailResp mineDetail;
    public boolean reportPending = false;
    /**
     * Timer and task pair for the per-second boost tick. cancelBoostTimer clears both so a new
     * boost can replace them.
     */
    public Timer boostTimer;
    public TapProgressTask boostTask;
    public CountdownTask countdownTask;

    public Timer countdownTimer;

    public MineFragment() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_main_mining;
    }

    @Override
    public final MineContract.MinePresenter createPresenter() {
        return new MineContract.MinePresenter(this);
    }

    @Override
    public final void initListener() {
        binding.walletTitle.walletLayout.setOnClickListener(this);
        binding.footerRow.setOnClickListener(this);
        binding.infoRow.setOnClickListener(this);
        binding.valueText.setOnClickListener(this);
        // The layout background must be an animation-list, or this cast fails.
        frameAnimation = (AnimationDrawable) binding.rootFrame.getBackground();
        frameDrawable = new FrameAnimationDrawable();
        // Copies every frame with its duration into a FrameAnimationDrawable, which unlike
        // AnimationDrawable lets the code set a one-shot mode and change the frame interval.
        for (int i = 0; i < frameAnimation.getNumberOfFrames(); i++) {
            frameDrawable.addFrame(
                    frameAnimation.getFrame(i),
                    frameAnimation.getDuration(i));
        }
        binding.rootFrame.setBackground(frameDrawable);

        // Restores the meter that updateTapProgressView saves as JSON. An empty value keeps the
        // fresh default TapProgress.
        String tapProgressString = KeyValueStore.Holder.instance.readString("mine_tap_progress");
        tapProgress = new TapProgress();
        if (!TextUtils.isEmpty(tapProgressString)) {
            tapProgress = JsonUtils.fromJson(TapProgress.class, tapProgressString);
        }

        // Ends a saved boost that has outlasted its duration. Example: boostedDuration 100 and
        // boostedTime 101 s ago gives 101 > 100, so the meter resets to 0 of 100.
        if (tapProgress.boosted
                && (System.currentTimeMillis() - tapProgress.boostedTime) / 1000 > tapProgress.boostedDuration) {
            tapProgress.boosted = false;
            tapProgress.progress = 0;
            tapProgress.maxProgress = 100;
            tapProgress.boostedTime = 0;
        }

        updateTapProgressView();

        // Needed for the @Subscribe methods below to receive events; onDestroy unregisters.
        registerEventBus();

        refreshWalletGold();
    }

    public final void refreshWalletGold() {
        if (AppComponent.Holder.INSTANCE.getWallet() == null) {
            binding.walletTitle.walletText.setText("0.00");
        } else {
            binding.walletTitle.walletText.setText(
                    ApiService.formatAmount(AppComponent.Holder.INSTANCE.getWallet().goldNum)
            );
        }
    }


    /**
     * Both requests run independently and may complete in either order. onGoldsLoaded and
     * showDetail each keep the larger of the two gold figures, so the order does not matter.
     */
    @Override
    public final void initData() {
        presenter.fetchGolds();
        presenter.fetchDetail();
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void onGoldsLoaded(boolean success, MineGoldsResp result) {
        if (!success) {
            return;
        }
        try {
            // Keeps whichever is larger, the server's mine gold or today's gold from the detail.
            // Example: "120" and "150" give 150. If either number does not parse, the text shows
            // 0.
            mineGoldNum = Long.parseLong(result.mineGoldNum);
            if (mineDetail != null) {
                long todayGoldNum = Long.parseLong(mineDetail.todayGoldNum);
                if (todayGoldNum > mineGoldNum) {

                    mineGoldNum = todayGoldNum;
                }
            }
            binding.hintText.setText(mineGoldNum + "");

        } catch (NumberFormatException e) {
            binding.hintText.setText("0");
            Logger2.error(TAG, "getMineGoldsResuilt NumberFormatException " + result.mineGoldNum);
        }
    }

    /**
     * Posted after a one-shot tap or mining animation. It stops the drawable, then leaves the
     * frame in place with a 50 ms interval while mining runs (startFlag 1), or returns to the idle
     * first frame otherwise.
     */
    public Runnable resetFrameTask = new Runnable() {
        @Override
        public void run() {
            frameDrawable.stop();
            if (mineDetail != null && mineDetail.startFlag == 1) {
                frameDrawable.setFrameInterval(50);

            } else {
                frameDrawable.selectDrawable(0);
            }
        }
    };

    /**
     * reportPending allows only one tap report in flight. onTapReported clears it either way, but
     * takes the sent taps off the counters only on success, so failed taps are sent again with the
     * next report and taps made meanwhile wait for it.
     */
    public Runnable reportTapTask = new Runnable() {
        @Override
        public void run() {
            Logger2.debug(TAG, "reportTapRewardRunnable run ");
            if (reportPending) {
                return;
            }
            reportPending = true;
            // Snapshots the counts so onTapReported subtracts exactly what this request carried.
            // Example: 7 normal taps are sent and 3 more arrive meanwhile; after success, 3 remain
            // for the next report.
            tapCounter.sentNormalTaps = tapCounter.normalTaps;
            tapCounter.sentBoostTaps = tapCounter.boostTaps;
            presenter.reportTap(tapCounter.sentNormalTaps, tapCounter.sentBoostTaps);

            //检查视图层级
            checkViewHierarchy();
        }
    };

    /**
     * reportTapTask runs on the worker handler thread, so the tree walk is posted to the UI
     * thread, and it is skipped when the fragment is detached.
     */
    private void checkViewHierarchy() {
        if (!isAdded() || getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            traverseViewTree(binding.getRoot(), 0);
        });
    }

    /**
     * Logs the tree depth-first, indenting two spaces per level, with each group logged before its
     * children.
     */
    private void traverseViewTree(View view, int depth) {
        String indent = "  ".repeat(depth);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            Logger2.debug("ViewTree", indent + "GROUP: " + group.getClass().getSimpleName() +
                    " | visibility: " + viewVisibilityToString(group.getVisibility()) +
                    " | children: " + group.getChildCount() +
                    " | bg: " + group.getBackground());
            for (int i = 0; i < group.getChildCount(); i++) {
                traverseViewTree(group.getChildAt(i), depth + 1);
            }
        } else {
            Logger2.debug("ViewTree", indent + "VIEW: " + view.getClass().getSimpleName() +
                    " | visibility: " + viewVisibilityToString(view.getVisibility()) +
                    " | bg: " + view.getBackground());
        }
    }

    private String viewVisibilityToString(int visibility) {
        switch (visibility) {
            case View.VISIBLE: return "VISIBLE";
            case View.INVISIBLE: return "INVISIBLE";
            case View.GONE: return "GONE";
            default: return "UNKNOWN";
        }
    }

    /**
     * Synchronized because the background counting loop (through setProgress) and the UI thread
     * (through onClick) both call it. It returns without change once the cart is full.
     */
    public final synchronized void addGold(int count) {
        if (mineCart != null && cartGoldNum >= mineCart.goldLimit) {
            return;
        }
        mineGoldNum = mineGoldNum + count;
        cartGoldNum = cartGoldNum + count;

        boolean gold_full = false;
        // Clamps an overshoot. Example: goldLimit 100, cart 98, count 4 gives cart 102, so 2 is
        // taken back from mineGoldNum and the cart is set to 100.
        if (mineCart != null && cartGoldNum >= mineCart.goldLimit) {
            gold_full = true;

            mineGoldNum = mineGoldNum - (cartGoldNum - mineCart.goldLimit);
            cartGoldNum = mineCart.goldLimit;

        }

        // The caller may be the background loop, so the text updates are posted to the UI thread.
        if (isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        binding.hintText.setText(mineGoldNum + "");
                        binding.titleText.setText(cartGoldNum + "");
                    } catch (Exception e) {
                    }
                }
            });

            // A full cart marks the detail finished (startFlag 2) with a finish time, stops the
            // animation and clears counting so the loop exits. This happens only while the
            // fragment is attached.
            if (gold_full) {
                //挖矿存在，手动改一下状态
                mineDetail.startFlag = 2;
                mineDetail.finishTime = System.currentTimeMillis();
                stopMining();
                this.counting = false;
            }
        }
    }

    @Override
    public final void onTapReported(boolean success) {
        reportPending = false;
        if (success) {
            tapCounter.normalTaps -= tapCounter.sentNormalTaps;
            tapCounter.boostTaps -= tapCounter.sentBoostTaps;
        }
    }

    /**
     * Called each second by the background loop and from showDetail on the UI thread. The progress
     * value is also handed to two runnables posted to the UI thread.
     */
    public final void setProgress(int progress) {
        binding.loadingBar.setProgress(progress);

        if (isAdded() && getActivity() != null) {
            getActivity().runOnUiThread(new ProgressRunnable(this, progress));
        }

        if(isAdded() && getActivity() != null) {
            getActivity().runOnUiThread(new CountdownRunnable(this, progress));
        }

        // Expects mineDetail to be set. Once mining is finished, ticks still move the bar but add
        // no gold.
        if (mineDetail.startFlag == 2) {
            return;
        }

        // Each tick adds the hoe's rate, doubled while boosted. Example: rate 3 while boosted adds
        // 6 per second. showDetail's setProgress(0) adds nothing because of the progress check.
        if (mineHoes != null) {
            // 确保只有在挖矿工具存在且进度大于0时才添加金币
            if(binding.loadingBar.getProgress() > 0){
                int goldAdd = mineHoes.rate;
                if (tapProgress.boosted) {
                    goldAdd = goldAdd * 2;
                }
                addGold(goldAdd);
            }

        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ApiService.trackEvent(new AnalyticsEvent("show_mine"));
        // This does nothing unless a detail has arrived and has not yet been shown.
        showDetail();

        KeyValueStore store = KeyValueStore.Holder.instance;
        // The flag is written before the dialog is shown, so the guide appears at most once.
        if (!store.readBoolean("guid_3")) {
            store.setFlag("guid_3");
            new Guide3Dialog().show(getActivity());
        }
        updateFrameAnimation();
    }

    /**
     * When no mining is running, it only stops the drawable and resets it to the idle frame. When
     * mining runs, it plays one 50 ms-per-frame pass and schedules resetFrameTask one second
     * later, removing any earlier pending reset first.
     */
    public final void updateFrameAnimation() {
        if (mineDetail == null || mineDetail.startFlag != 1 || !isAdded()) {
            if (frameDrawable.isRunning()) {
                frameDrawable.stop();
                frameDrawable.selectDrawable(0);
            }
            return;
        }
        if (frameDrawable.isRunning()) {
            return;
        }

        // 取消之前的恢复任务
        binding.rootFrame.removeCallbacks(resetFrameTask);
        frameDrawable.setOneShot(true);
        frameDrawable.setFrameInterval(50);
        frameDrawable.start();

        // 设置恢复到 idle 的任务（延迟1秒）
        binding.rootFrame.postDelayed(resetFrameTask, 1000);
    }

    /**
     * Posted to the UI thread and skipped when detached or the activity is finishing. It also
     * saves the meter under mine_tap_progress, the key initListener reads back.
     */
    public final void updateTapProgressView() {
        if (!isAdded() || getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            if (getActivity() == null || getActivity().isFinishing()) return;
            try {
                Logger2.debug(TAG, "updateProgressByTapState " + JsonUtils.toJson(tapProgress));
                binding.progressBar.setProgress(tapProgress.progress);
                binding.progressBar.setMax(tapProgress.maxProgress);
                // The dark bar drawable marks a boost in progress.
                Drawable drawable = ContextCompat.getDrawable(getActivity(),
                        tapProgress.boosted ? R.drawable.progressbar_mining_speed_dark : R.drawable.progressbar_mining_speed);
                binding.progressBar.setProgressDrawable(drawable);

                KeyValueStore.Holder.instance.writeString("mine_tap_progress", JsonUtils.toJson(tapProgress));
                if (mineHoes != null) {
                    binding.labelText.setText("x" + (mineHoes.rate * (tapProgress.boosted ? 2 : 1)));
                    binding.priceText.setText("x" + (tapProgress.boosted ? "2" : "1"));
                }
            } catch (Resources.NotFoundException e) {
            }
        });
    }

    /**
     * Cancels the timer and its task and nulls both, so a null check shows whether a boost tick is
     * scheduled.
     */
    public final void cancelBoostTimer() {
        if (boostTimer != null) {
            boostTimer.cancel();
            boostTimer = null;
        }
        if (boostTask != null) {
            boostTask.cancel();
            boostTask = null;
        }
    }

    @Override
    public final void onBoostLoaded(boolean success, int code, String msg, MineBoostResp result) {
        Logger2.debug(TAG, "onBoostResult succcess:" + success + " errorCode:" + code + " errorMsg:" + msg
                +" result "+ (result == null ? "null" : JsonUtils.toJson(result)));
        // Runs whatever success reports. A missing result uses a 100-second boost; otherwise the
        // response's lastTime is used.
        int timeout = 100;
        if (result != null) {
            timeout = result.lastTime;
        }
        tapProgress.boosted = true;
        tapProgress.boostedTime = System.currentTimeMillis();
        tapProgress.boostedDuration = timeout;
        // Progress and max both start at the boost duration, so the meter begins full.
        tapProgress.maxProgress = tapProgress.boostedDuration;
        tapProgress.progress = tapProgress.boostedDuration;
        cancelBoostTimer();
        boostTask = new TapProgressTask(this);
        boostTimer = new Timer();
        // Starts TapProgressTask immediately and then every second, replacing any earlier boost
        // timer.
        boostTimer.scheduleAtFixedRate(boostTask, 0, 1000);

        // Allows the next meter fill to report a boost again.
        boostReported = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletChanged(WalletChangedEvent event) {
        refreshWalletGold();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileChanged(ProfileChangedEvent event) {
        updateAnimation();
    }

    /**
     * Only a completed purchase reloads the shared detail and redraws. false keeps the current
     * loadingBar max.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMineDetailChanged(MineDetailChangedEvent event) {
        if (event == null) {
            return;
        }

        if (event.isPurchaseVipSuccess) {
            mineDetail = AppComponent.Holder.INSTANCE.getMineDetail();
            refreshMineInfo(false);
            updateAnimation();
        }
    }

    /**
     * Takes the shared detail again after a mint, refreshes the gear views without changing the
     * bar max, and rebuilds the animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNftMintSucess(OnNftMintSuccess item) {
        mineDetail = AppComponent.Holder.INSTANCE.getMineDetail();
        refreshMineInfo(false);
        updateAnimation();
    }

    /**
     * Picks the animation by the user's gender (1 or any other value) and the hoe level (1, 2, 3
     * or -1); any other level keeps the previous animation. It dereferences mineHoes, so
     * refreshMineInfo must have set it.
     */
    public final void updateAnimation() {
        if (mineDetail == null || AppComponent.Holder.INSTANCE.getUserInfo() == null) {
            return;
        }
        if (AppComponent.Holder.INSTANCE.getUserInfo().gender == 1) {
            //男
            if (mineHoes.level == 1) {
                frameAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_mine_male_h1);
            } else if (mineHoes.level == 2) {
                frameAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_mine_male_h2);
            } else if (mineHoes.level == 3) {
                frameAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_mine_male_h3);
            } else if (mineHoes.level == -1) {
                frameAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_mine_male_vip);
            }
        } else {
            //女
            if (mineHoes.level == 1) {
                frameAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_mine_female_h1);
            } else if (mineHoes.level == 2) {
                frameAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_mine_female_h2);
            } else if (mineHoes.level == 3) {
                frameAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_mine_female_h3);
            } else if (mineHoes.level == -1) {
                frameAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_mine_female_vip);
            }
        }
        // Builds a new FrameAnimationDrawable and makes it the background. The old drawable and
        // any run in progress are dropped.
        if (frameAnimation != null) {
            frameDrawable = new FrameAnimationDrawable();
            for (int i = 0; i < frameAnimation.getNumberOfFrames(); i++) {
                frameDrawable.addFrame(
                        frameAnimation.getFrame(i),
                        frameAnimation.getDuration(i));
            }
            binding.rootFrame.setBackground(frameDrawable);
        }
    }

    /**
     * Needs a detail and an attached fragment, and runs only once (see detailLoaded). It first
     * cancels the countdown and boost timers and stops the animation, then rebuilds every view
     * from mineDetail.
     */
    public final void showDetail() {
        if (mineDetail == null || !isAdded() || getActivity() == null) {
            return;
        }
        if (detailLoaded) {
            return;
        }
        Logger2.debug(TAG, "detail " + JsonUtils.toJson(mineDetail));

        cancelCountdownTimer();

        stopMining();
        cancelBoostTimer();

        // The bar is reset to 0 of 100 here; refreshMineInfo(true) below sets the real max.
        binding.loadingBar.setMax(100);
        setProgress(0);

        binding.amountText.setText("00:00:00");

        // Holds the same lock as addGold, so the counting loop cannot change the gold counters
        // during this rebuild.
        synchronized (this) {
            try {
                // Raises the total only when onGoldsLoaded has already set a positive value;
                // otherwise onGoldsLoaded does this merge when it arrives.
                if (mineGoldNum > 0) {
                    long todayGoldNum = Long.parseLong(mineDetail.todayGoldNum);
                    if (mineGoldNum < todayGoldNum) {
                        mineGoldNum = todayGoldNum;
                        binding.hintText.setText(mineGoldNum + "");
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                // Today's gold becomes the cart fill. A non-integer value keeps the previous cart
                // value.
                cartGoldNum = Integer.parseInt(mineDetail.todayGoldNum);
            } catch (NumberFormatException e) {
            }
            binding.titleText.setText(mineDetail.todayGoldNum);

            refreshMineInfo(true);

            binding.labelText.setText("x" + (mineHoes.rate * (tapProgress.boosted ? 2 : 1)));
            binding.priceText.setText(tapProgress.boosted ? "x2" : "x1");
            updateAnimation();

            binding.detailRow.setVisibility(View.GONE);
            // startFlag 0 means not started, 1 means running, and any other value is treated as
            // finished.
            if (mineDetail.startFlag == 0) {
                counting = false;
            } else if (mineDetail.startFlag == 1) {
                // Elapsed seconds come from the server's nowTime and startTime in milliseconds.
                // Example: a 360000 ms gap gives 360. The larger value wins, so a local count that
                // is ahead is not moved back.
                int elapsedSec = (int) (mineDetail.nowTime - mineDetail.startTime) / 1000;
                if (elapsedSeconds < elapsedSec) {
                    elapsedSeconds = elapsedSec;
                }
                Logger2.debug(TAG, "count " + elapsedSeconds);
                updateFrameAnimation();
                startCountdown();
            } else {
                counting = false;
                // Fills the bar; with startFlag not 0 or 1 this adds no gold.
                setProgress(binding.loadingBar.getMax());

                counting = false;
                //挖完了
                long finishTime = mineDetail.startTime + 86400000; // 一天后结束
                binding.detailRow.setVisibility(View.VISIBLE);
                // Seconds until the day ends. Example: mining started one hour ago gives 86400 -
                // 3600 = 82800.
                long remaining = (finishTime - System.currentTimeMillis()) / 1000; // 转换为秒
                cancelCountdownTimer();

                remainingSeconds = remaining;
                countdownTask = new CountdownTask(this);
                countdownTimer = new Timer();
                countdownTimer.scheduleAtFixedRate(countdownTask, 0, 1000);
            }

        }
        detailLoaded = true;
    }

    /**
     * Takes the current hoe and cart from the detail and fills their icons and labels. When
     * switcher is true, it also sets the bar max to the number of seconds needed to fill the cart.
     */
    public final void refreshMineInfo(boolean switcher) {

        mineHoes = mineDetail.getCurrentMineHoes();
        mineCart = mineDetail.getCurrentMineCart();
        long latest = mineDetail.latestMintTime;

        if (mineHoes != null) {
            ImageLoader.load(
                    getActivity(),
                    mineHoes.imgUrl,
                    binding.badgeIcon);
            binding.badgeText.setText(mineHoes.rate + "/s");
        }
        if (mineCart != null) {
            ImageLoader.load(
                    getActivity(),
                    mineCart.imgUrl,
                    binding.leftIcon);

            binding.subtitleText.setText("/" + mineCart.goldLimit);
        }

        if (switcher) {
            if (mineCart != null && mineHoes != null) {
                // This is ceiling division of the limit by the rate. Example: goldLimit 100 and
                // rate 3 give 33 remainder 1, so max is 34.
                int max = mineCart.goldLimit % mineHoes.rate == 0 ? mineCart.goldLimit / mineHoes.rate : (mineCart.goldLimit / mineHoes.rate) + 1;
                binding.loadingBar.setMax(max);
            }
        }

        boolean badgeState = false;
        boolean leftHint = false;
        boolean rightHint = false;
        Wallet wallet = AppComponent.Holder.INSTANCE.getWallet();

        // The upgrade candidate is the item after the equipped hoe. There is none when nothing is
        // equipped or the equipped hoe is last.
        int index = -1;
        for (int i = 0; i < mineDetail.hoes.size(); i++) {
            if (mineDetail.hoes.get(i).equiped == 1) {
                index = i;
                break;
            }
        }
        MineHoes nextHoes = null;
        if (index != -1 && index != mineDetail.hoes.size() - 1) {
            nextHoes = mineDetail.hoes.get(index + 1);
        }
        // Shows the upgrade hint when the next item has a positive price, the wallet's gold covers
        // it, and at least one day has passed since latestMintTime.
        if (nextHoes != null && wallet != null && (nextHoes.mintGoldPrice > 0
                && nextHoes.mintGoldPrice <= Integer.parseInt(wallet.goldNum)
                && (System.currentTimeMillis() - (latest + 86400000) >= 0))) {
            leftHint = true;

        }
        if (leftHint) {
            binding.closeIcon.setVisibility(View.VISIBLE);
            ImageLoader.loadIcon(getActivity(), binding.closeIcon);
            badgeState = true;

        } else {
            binding.closeIcon.setVisibility(View.GONE);
        }

        // The same check as for hoes, applied to the cart list, drives the other hint icon.
        index = -1;
        for (int i = 0; i < mineDetail.cart.size(); i++) {
            if (mineDetail.cart.get(i).equiped == 1) {
                index = i;
                break;
            }
        }
        MineCart nextCart = null;
        if (index != -1 && index != mineDetail.cart.size() - 1) {
            nextCart = mineDetail.cart.get(index + 1);
        }
        if (nextCart != null && wallet != null
                && (nextCart.mintGoldPrice > 0
                && nextCart.mintGoldPrice <= Integer.parseInt(wallet.goldNum)
                && (System.currentTimeMillis() - (latest + 86400000) >= 0))) {
            rightHint = true;
        }
        if (rightHint) {
            binding.actionIcon.setVisibility(View.VISIBLE);
            ImageLoader.loadIcon(getActivity(), binding.actionIcon);
            badgeState = true;
        } else {
            binding.actionIcon.setVisibility(View.GONE);
        }

        // Either hint lights the badge on the host activity. The cast requires that host to be
        // MainActivity with a BaseMainBinding.
        if (badgeState) {
            MainActivity activity = (MainActivity) getActivity();
            ((app.databinding.BaseMainBinding) activity.binding).mineHint.setVisibility(View.VISIBLE);
            ImageLoader.loadIcon(activity, ((app.databinding.BaseMainBinding) activity.binding).mineHint);
        } else {
            MainActivity activity = (MainActivity) getActivity();
            ((app.databinding.BaseMainBinding) activity.binding).mineHint.setVisibility(View.GONE);
        }
    }

    /**
     * Only one loop runs, because of the counting guard. max is read once here, so a later change
     * to the bar max does not affect a loop already running.
     */
    public final void startCountdown() {
        if (counting) {
            return;
        }
        int max = binding.loadingBar.getMax();

        counting = true;
        BackgroundExecutor.Holder.INSTANCE.execute(new Runnable() {
            @Override
            public void run() {
                // Each pass adds one second, feeds setProgress and sleeps one second. Example: max
                // 34 and elapsed 30 give four ticks. After the loop it stops only the animation.
                while (elapsedSeconds < max && counting) {

                    try {
                        elapsedSeconds = elapsedSeconds + 1;
                        setProgress(elapsedSeconds);
                        Thread.sleep(1000); // 每秒更新一次
                    } catch (InterruptedException e) {
                        // An interrupt is logged and the loop continues.
                        e.printStackTrace();
                    }
                }
                stopMining();

            }
        });
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.nft_cart:
                if (mineDetail == null) {
                    return;
                }
                NftMarketActivity.start(getActivity(), 1);
                break;
            case R.id.nft_shovel:
                if (mineDetail == null) {
                    return;
                }
                NftMarketActivity.start(getActivity(), 0);
                break;
            // A tap plays a faster 20 ms-per-frame pass and resets it after 300 ms, but only when
            // no animation is already running; the tap still counts either way.
            case R.id.tap:
                synchronized (this) {
                    if (!frameDrawable.isRunning()) {
                        // 取消之前的恢复任务
                        binding.rootFrame.removeCallbacks(resetFrameTask);
                        frameDrawable.setOneShot(true);
                        frameDrawable.setFrameInterval(20);
                        frameDrawable.start();
                        // 设置恢复到 idle 的任务（延迟0.3秒）
                        binding.rootFrame.postDelayed(resetFrameTask, 300);
                    }
                }
                // Taps before the detail arrives or after mining finishes only animate.
                if (mineDetail == null || mineDetail.startFlag == 2) {
                    return;
                }
                int goldIncrement = mineHoes.rate;

                synchronized (this) {
                    // 再次检查 mineDetail 是否为空
                    if (mineDetail != null && mineDetail.startFlag <= 0 && !starting) {
                        starting = true;
                        mineDetail.startFlag = 1;
                        presenter.startMining();
                    }
                }
                if (tapProgress.boosted) {
                    goldIncrement = goldIncrement * 2;
                }
                binding.addNumber.addNumberText(goldIncrement);
                //增加魔晶
                addGold(goldIncrement);
                // Unboosted taps fill the meter. Example: progress 99 plus one tap gives 100,
                // which starts a 100-second boost and reports it once. Boosted taps are only
                // counted.
                if (!tapProgress.boosted) {
                    tapCounter.normalTaps++;
                    tapProgress.progress++;
                    if (tapProgress.progress >= 100) {
                        tapProgress.boosted = true;
                        tapProgress.progress = 100;
                        tapProgress.maxProgress = 100;
                        tapProgress.boostedDuration = 100;
                        tapProgress.boostedTime = System.currentTimeMillis();
                        if (!boostReported) {
                            Logger2.debug(TAG, "reportBoosted");
                            boostReported = true;
                            presenter.reportBoost();
                        }
                    }
                    updateTapProgressView();
                } else {
                    tapCounter.boostTaps++;
                }

                // 移除之前的任务
                BackgroundExecutor executor = BackgroundExecutor.Holder.INSTANCE;
                Handler handler = executor.handler;
                if (handler != null) {
                    handler.removeCallbacks(reportTapTask);
                }
                // 工作线程的 Handler 按需创建
                synchronized (executor) {
                    if (executor.handler == null) {
                        HandlerThread thread = new HandlerThread("WorkHander");
                        thread.start();
                        executor.handler = new Handler(thread.getLooper());
                    }
                }
                executor.handler.postDelayed(reportTapTask, 2 * 1000);

                break;
            case R.id.title_wallet:
                MainActivity activity = (MainActivity) getActivity();
                activity.selectWalletTab();
                break;
            default:
                break;
        }
    }

    /**
     * Only stops the animation and shows its idle frame on the UI thread. It does not clear
     * counting, so the background loop keeps running.
     */
    public final void stopMining() {
        if (isAdded()) {
            getActivity().runOnUiThread(() -> {
                if (frameDrawable != null && frameDrawable.isRunning()) {
                    frameDrawable.stop();
                    frameDrawable.selectDrawable(0);
                }
            });
        }
    }

    @Override
    public final void onStartLoaded(boolean success, int code, MineStartResp result) {
        if (!success) {
            // A failure with code 10013 leaves the detail running; any other failure sets it back
            // to 0 so a later tap can retry.
            if (code == 10013) {
                mineDetail.startFlag = 1;
            } else {
                mineDetail.startFlag = 0;
            }
            // 如果启动失败，确保重置标志
            starting = false;
            return;
        }
        if (result.award > 0) {
            String append = "" + result.award;
            RewardToast.show(getActivity(), getString(R.string.s_limited_offer_toast_content), append);
        }
        mineDetail.startFlag = 1;
        starting = false;
        // Success restarts the count from zero and starts the per-second loop, which the counting
        // guard keeps single.
        elapsedSeconds = 0; // 重新开始进度累积
        startCountdown();
    }

    @Override
    public final void onDetailLoaded(boolean success, String message, MineDetailResp result) {
        // The current dialog is dismissed on both success and failure.
        DialogManager.dismissCurrent();

        if (!success) {
            showToast(message);
            return;
        }
        mineDetail = result;
        showDetail();
    }

    @Override
    public final void onDestroy() {
        // Clearing counting ends the background loop at its next check. Both timers are cancelled
        // before the event bus is released.
        counting = false;
        cancelBoostTimer();
        cancelCountdownTimer();
        unregisterEventBus();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Stops only the animation; the counting loop and the timers keep running while paused.
        stopMining();
        super.onPause();
    }

    /**
     * Same pattern as cancelBoostTimer, for the post-mining countdown.
     */
    public final void cancelCountdownTimer() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if(countdownTask != null){
            countdownTask.cancel();
            countdownTask = null;
        }
    }


    /**
     * Taps since the last successful report, split into taps made while boosted and taps made
     * while not boosted, and the counts the report in flight carries.
     */
    public final class TapCounter {
        public int normalTaps = 0;
        public int boostTaps = 0;
        public int sentNormalTaps = 0;
        public int sentBoostTaps = 0;
    }
}
