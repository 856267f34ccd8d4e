/*
 * Shows one air-drop quiz from the "data" argument: its reward pool, its expiry as HH:mm, and a
 * single action button whose label and background follow the quiz status. Clicking the button
 * either opens the exam screen or, once the quiz is past expiry, writes a calendar reminder after
 * the calendar permissions are granted. Event-bus success and failure events for the same
 * activityId change the status in place and redraw the button. Registration with the bus happens
 * in initListener and ends in onDestroy.
 */
package app.airdrop;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.taltevex.android.R;
import com.taltevex.taltevex.event.AirDropQuizFailedEvent;
import com.taltevex.taltevex.event.AirDropQuizSuccessEvent;
import com.taltevex.taltevex.model.QuizActivity;
import com.taltevex.taltevex.mvp.airdrop.AirDropExamActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import androidx.activity.result.contract.ActivityResultContracts;

import api.ApiService;
import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.DefaultPresenter;
import app.base.FragmentGreenToastTask;
import app.base.ViewContract;
import app.databinding.AbstractThreeTextBinding;
import app.promo.BackgroundExecutor;
import app.promo.CalendarHelper;
import app.promo.CalendarReminderTask;
import app.tasks.DispatchAdapter;
import logging.Logger2;
import runtime.ClickUtils;
import storage.kv.KeyValueStore;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AirDropExamFragment extends BaseFragment implements ViewContract, View.OnClickListener {

    public static final String TAG = AirDropExamFragment.class.getSimpleName();

    public QuizActivity quizActivity;

    public ActivityResultLauncher<String[]> permissionLauncher;

    /**
     * The launcher is registered in the constructor, because AndroidX only accepts
     * registerForActivityResult before the fragment reaches the created state.
     */
    public AirDropExamFragment() {

        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new DispatchAdapter(this, 17)
        );
    }

    @Override
    public final BasePresenter createPresenter() {
        return new DefaultPresenter(this);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        // Requires a Serializable QuizActivity under "data". initListener and the click and event
        // handlers all read quizActivity, so this assignment has to have happened before any of
        // them run.
        quizActivity = (QuizActivity) getArguments().getSerializable("data");
    }

    @Override
    public final void initListener() {
        ((AbstractThreeTextBinding) binding).firstText.setOnClickListener(this);
        ((AbstractThreeTextBinding) binding).secondText.setText(ApiService.formatAmount(quizActivity.rewardPool));
        // The button state is drawn once before subscribing, so it is already correct when the
        // first event arrives.
        refreshExamState();
        registerEventBus();
    }

    // status: 0 = not taken, 1 = remind, 2 = finished, 3 = failed
    public final void refreshExamState() {
        ((AbstractThreeTextBinding) binding).thirdText.setText(new SimpleDateFormat("HH:mm").format(new Date(quizActivity.expireTime)));
        if (quizActivity.status == 3) {
            ((AbstractThreeTextBinding) binding).firstText.setText(getString(R.string.s_failed));
            ((AbstractThreeTextBinding) binding).firstText.setBackgroundResource(R.drawable.shape_btn_grey);
        } else if (quizActivity.status == 2) {
            ((AbstractThreeTextBinding) binding).firstText.setText(getString(R.string.s_finished));
            ((AbstractThreeTextBinding) binding).firstText.setBackgroundResource(R.drawable.shape_btn_grey);
        } else if (quizActivity.status == 1) {
            ((AbstractThreeTextBinding) binding).firstText.setText(getString(R.string.s_exam_remind_me));
            ((AbstractThreeTextBinding) binding).firstText.setBackgroundResource(R.drawable.shape_btn_grey);
        } else {
            // A quiz that is not yet taken but has expired is moved to status 1 in memory as well
            // as drawn that way. For example, an expireTime of 1000 read at time 1000 gives status
            // 1 and the grey remind button.
            if (System.currentTimeMillis() >= quizActivity.expireTime) {
                quizActivity.status = 1;
                ((AbstractThreeTextBinding) binding).firstText.setText(getString(R.string.s_exam_remind_me));
                ((AbstractThreeTextBinding) binding).firstText.setBackgroundResource(R.drawable.shape_btn_grey);
            } else {
                ((AbstractThreeTextBinding) binding).firstText.setText(getString(R.string.s_play_now));
                ((AbstractThreeTextBinding) binding).firstText.setBackgroundResource(R.drawable.shape_btn_red);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_airdrop_limited_exam;
    }

    @Override
    public final void onClick(View view) {
        // Clicks from any other view are ignored. This is only a click from the action button.
        if (view.getId() == R.id.exam_play) {

            if (quizActivity == null) {
                return;
            }

            // A second click within 800 ms of the previous one is dropped, so the exam screen or
            // the permission request cannot be opened twice.
            if (ClickUtils.isFastClick(800L)) {
                return;
            }

            // The expiry check runs on the click as well as on redraw, because time may pass after
            // the last refresh. In that case the user is told and the button switches to the
            // remind state without opening the exam.
            if (quizActivity.status == 0
                    && System.currentTimeMillis() >= quizActivity.expireTime) {
                showToast(getString(R.string.s_exam_expired));
                quizActivity.status = 1;
                refreshExamState();
                return;
            }

            // Only status 0 opens the exam and only status 1 sets a reminder. Statuses 2 and 3
            // make the click do nothing.
            if (quizActivity.status == 0) {
                final int defaultValue = AirDropExamActivity.defaultValue;
                getActivity().startActivity(new Intent(getActivity(), AirDropExamActivity.class).putExtra("quizActivity",
                        quizActivity));
            } else if (quizActivity.status == 1) {

                // Without calendar permission, the launcher asks for both write and read, and the
                // reminder is not written on this path.
                if (!CalendarHelper.hasCalendarPermission(getActivity())) {
                    permissionLauncher.launch(new String[]{
                            "android.permission.WRITE_CALENDAR",
                            "android.permission.READ_CALENDAR"});
                } else {
                    writeCalendarReminder();
                }
            }
        }
    }

    public final void writeCalendarReminder() {
        Logger2.log(TAG, "doWriteCalendarReminder");

        final int defaultValue = CalendarHelper.logTag;
        // The reminder task is queued only while the "calendar_reminder" flag reads false. The
        // toast below is shown either way.
        if (!KeyValueStore.Holder.instance.readBoolean("calendar_reminder")) {
            BackgroundExecutor.Holder.INSTANCE.execute(new CalendarReminderTask());
        }

        String string = getString(R.string.s_reminded);
        // The toast is posted to the UI thread only while the fragment is attached and its
        // activity is usable, which avoids calling getActivity() on a detached fragment.
        if (AirDropExamFragment.this.isAdded()
                && !AirDropExamFragment.this.isActivityUnavailable()) {
            AirDropExamFragment.this.getActivity()
                    .runOnUiThread(new FragmentGreenToastTask(AirDropExamFragment.this, string));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityQuizSuccess(AirDropQuizSuccessEvent event) {
        // Events for other quizzes are ignored. The match is by activityId alone, and a match
        // makes the status terminal.
        if (event.activityId == quizActivity.activityId) {
            quizActivity.status = 2;
            refreshExamState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityQuizFailed(AirDropQuizFailedEvent event) {
        if (event.activityId == quizActivity.activityId) {
            quizActivity.status = 3;
            refreshExamState();
        }
    }

    @Override
    public final void onDestroy() {
        unregisterEventBus();
        super.onDestroy();
    }
}
