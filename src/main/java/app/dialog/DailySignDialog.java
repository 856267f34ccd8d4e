/*
 * Shows a daily check-in dialog built from a CheckInInfo record. initView marks each reward day as
 * done or not and flags one day as current. It fills a four-column grid whose last cell is two
 * columns wide, posts a delayed task after two seconds and registers with EventBus. The dialog
 * closes on a click, on an EventDailySignChecked event or on cancel, and onCancel and onDismiss
 * both unregister it. A click on the double-rewards id also starts a rewarded video: it loads one
 * when none is ready or the scene is capped, and otherwise posts a show task.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.openmediation.sdk.video.RewardedVideoAd;
import com.taltevex.android.R;
import com.taltevex.taltevex.event.EventDailySignChecked;
import com.taltevex.taltevex.mvp.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ads.AdManager;
import app.adapter.DailySignAdapter;
import app.base.BaseDialog;
import app.databinding.AbstractRewardsBinding;
import logging.Logger2;
import app.main.MainDailySignCallback;
import app.main.ShowRewardTask;
import store.CampExamStore;
import app.tasks.DispatchingCallback;
import util.AppUtils;
import app.widget.SpacingDecoration;
import checkin.CheckInInfo;

public class DailySignDialog extends BaseDialog<AbstractRewardsBinding> implements View.OnClickListener {
    public interface DailySignCallback {
    }

    /**
     * Set only by the two-argument constructor; onClick casts it to MainDailySignCallback to reach
     * that object's activity.
     */
    public DailySignCallback callback;
    public DailySignAdapter adapter;
    public static final int ZERO = 0;

    /**
     * initView dismisses at once when this is null, as it is after the no-argument constructor.
     */
    public CheckInInfo signData;

    /**
     * The same list is drawn by the adapter and measured by the span lookup, so both always see
     * the same entries.
     */
    public ArrayList items;


    public DailySignDialog() {
    }

    public DailySignDialog(CheckInInfo data, MainDailySignCallback callback) {
        this.signData = data;
        this.callback = callback;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_daily_sign;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {

        if (signData == null) {
            dismiss();
            return;
        }
        gravity = Gravity.CENTER;
        widthRatio = 0.9f;
        dimAmount = 0.5f;
        binding.underlineText.setOnClickListener(this);
        binding.container.setOnClickListener(this);

        int space = AppUtils.dpToPx(8.0f);
        items = new ArrayList<>();
        adapter = new DailySignAdapter(items);
        binding.rewardList.setAdapter(adapter);
        SpacingDecoration sd = new SpacingDecoration(space);
        sd.setVerticalMargin(ZERO);
        sd.setHorizontalMargin(ZERO);
        binding.rewardList.addItemDecoration(sd);
        GridLayoutManager glm = new GridLayoutManager(getActivity(), 4);
        binding.rewardList.setLayoutManager(glm);
        glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The last item spans two of the four columns. With seven rewards, positions 0 to
                // 3 fill the first row, and 4, 5 and the two-wide 6 fill the second.
                return position == items.size() - 1 ? 2 : 1;
            }
        });
        binding.rewardList.setOnItemClickListener(new DispatchingCallback(this, 18));

        int complete = signData.days;
        List<CheckInInfo.DailyReward> days = signData.reward;
        if (!days.isEmpty()) {
            // The first complete days get state 1 and the rest get 0. With days 3 and seven
            // rewards, indexes 0 to 2 get 1 and indexes 3 to 6 get 0.
            for (int i = 0; i < days.size(); i++) {
                if (i <= complete - 1) {
                    days.get(i).state = 1;
                } else {
                    days.get(i).state = 0;
                }
            }

            // The current day is index complete before today's check-in and complete - 1 after it,
            // so with days 3 it is index 3 and then index 2. The size checks skip the flag when
            // that index would pass the end of the list.
            if (signData.status == 0) {//未签到
                if (complete < days.size()) {
                    days.get(complete).claimed = true;//正在进行的
                }
            } else {//已签到
                if ((complete - 1) < days.size()) {
                    days.get(complete - 1).claimed = true;//正在进行的
                }
            }

            // The reward objects were changed in place above, and the grid list now holds
            // references to those same objects.
            items.addAll(days);
            adapter.notifyDataSetChanged();
        }

        binding.container.postDelayed(new app.tasks.DelayedUiTask(this, 18), 2000L);

        // The isRegistered check keeps a repeat registration from reaching EventBus, which rejects
        // a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.double_rewards) {
            dismiss();

            if (callback != null) {
                // The activity comes from the callback, so with no callback the click only closes
                // the dialog.
                MainActivity activity = ((MainDailySignCallback) callback).activity;
                // no reward ad ready yet: start loading one first
                if (!(RewardedVideoAd.isReady() && !RewardedVideoAd.isSceneCapped(""))) {
                    // Both branches set the two shared CampExamStore flags before any ad call is
                    // made.
                    CampExamStore.shouldBlockLuckyDrawAutoSwitch = true;
                    CampExamStore.rewardAdRequested = true;
                    Logger2.log("JJJJ", "ads loading set shouldBlockLuckyDrawAutoSwitch true");
                    DialogManager.showDialogWithDefaults();
                    RewardedVideoAd.loadAd();
                    // Three seconds after the load request, a DelayedUiTask with code 19 runs from
                    // the activity's root view.
                    activity.binding.getRoot().postDelayed(new app.tasks.DelayedUiTask(activity, 19), 3000L);
                } else {
                    CampExamStore.shouldBlockLuckyDrawAutoSwitch = true;
                    CampExamStore.rewardAdRequested = true;
                    Logger2.log("JJJJ", "doDisplayRewardAds set shouldBlockLuckyDrawAutoSwitch true");
                    AdManager.Holder.INSTANCE.post(new ShowRewardTask(activity, false));
                }
            }

        } else if (v.getId() == R.id.no_thanks) {
            dismiss();
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDailyRewardsCheckedEvent(EventDailySignChecked e) {
        dismiss();
    }


    @Override
    public final void onCancel(@NonNull DialogInterface dialog) {

        // A cancel also leads to onDismiss, where the isRegistered guard turns the second
        // unregister into a no-op.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onCancel(dialog);
    }

    /**
     * Unregisters on every close, whether through the buttons, the check-in event or a cancel.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDismiss(dialog);
    }
}
