/*
 * Exam-success screen that shows the quiz reward pool, a banner ad for non-VIP users, and two
 * actions: practise or set a calendar reminder. initView reads the QuizActivity extra and finishes
 * when it is missing, and initData returns early in that case so no view reads a null quiz. The
 * practise button opens CampInfoActivity. The remind button requests calendar permissions if they
 * are missing; onRequestPermissionsResult then either opens app settings and reports the denial,
 * or completes the same reminder path as an already-granted click. Back handling may show a random
 * interstitial for non-VIP users, then finishes.
 */
package com.taltevex.taltevex.mvp.exam;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import ads.AdManager;
import ads.BannerUtils;
import api.ApiService;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.base.DefaultPresenter;
import app.base.ViewContract;
import androidx.core.app.ActivityCompat;
import app.databinding.ExamSuccessBinding;

import app.promo.BackgroundExecutor;
import app.promo.CalendarHelper;
import app.promo.CalendarReminderTask;
import account.session.AppComponent;
import storage.kv.KeyValueStore;

import com.openmediation.sdk.banner.BannerAd;
import com.openmediation.sdk.banner.BannerAdListener;
import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;
import com.taltevex.taltevex.model.QuizActivity;
import com.taltevex.taltevex.mvp.camp.CampInfoActivity;

import util.AppUtils;

public class ExamSuccessActivity extends BaseActivity implements ViewContract, TitleView.OnTitleClickListener, View.OnClickListener {

    /**
     * Kept so onDestroy can destroy the ad; null for VIP users.
     */
    public BannerAd banner;

    /**
     * Read from the "quizActivity" extra; when it is null the activity finishes without binding
     * views.
     */
    public QuizActivity quiz;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_exam_succcess;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new DefaultPresenter(this);
    }

    @Override
    public final void initView() {
        quiz = (QuizActivity) getIntent().getSerializableExtra("quizActivity");
        // finish only schedules the close, so later setup still runs; that is why initData checks
        // for a null quiz again.
        if (quiz == null) {
            finish();
        }
    }

    @Override
    public final void initData() {
        if (quiz == null) {
            return;
        }
        ((ExamSuccessBinding) binding).titleView.setLeftImage(R.drawable.icon_title_back);
        ((ExamSuccessBinding) binding).titleView.setTitle("");
        ((ExamSuccessBinding) binding).titleView.setListener(this);
        ((ExamSuccessBinding) binding).rewardText.setText(quiz.rewardPool);
        ((ExamSuccessBinding) binding).practiseButton.setOnClickListener(this);
        ((ExamSuccessBinding) binding).remindButton.setOnClickListener(this);
    }

    @Override
    public final void initListener() {
        if (!AppComponent.Holder.INSTANCE.isVip()) {
            banner = AdManager.Holder.INSTANCE.loadBanner(new BannerAdListener() {
                @Override
                public void onBannerAdLoaded(String placementId, View view) {
                    ApiService.reportAdLoaded();
                    BannerUtils.attachCentered(view, ((ExamSuccessBinding) binding).bannerContainer);
                }

                @Override
                public void onBannerAdLoadFailed(String placementId, com.openmediation.sdk.utils.error.Error error) {

                }

                @Override
                public void onBannerAdClicked(String placementId) {

                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // The interstitial chance and the start of the camp screen both happen before this screen
        // closes.
        if (v.getId() == R.id.practise) {
            if (!AppComponent.Holder.INSTANCE.isVip()) {
                boolean b = AppUtils.randomInt(0, 100) <= 50;
                if (b) {
                    AdManager.Holder.INSTANCE.showInterstitial(null);
                }
            }

            startActivity(new Intent(this, CampInfoActivity.class));
            finish();

        } else if (v.getId() == R.id.remind) {
            if (!CalendarHelper.hasCalendarPermission(this)) {
                // onRequestPermissionsResult does not check request code 9999; it reacts to any
                // result by rechecking calendar permission.
                requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, 9999);
            } else {
                showGreenToast(getString(R.string.s_reminded));

                // The reminder task runs on the background executor only while the
                // "calendar_reminder" flag reads false; this class never writes that flag.
                boolean unset = !KeyValueStore.Holder.instance.readBoolean("calendar_reminder");
                if (unset) {
                    BackgroundExecutor.Holder.INSTANCE.execute(new CalendarReminderTask());
                }
                finish();
            }
        }
    }




    @Override
    public final void onDestroy() {
        if (!AppComponent.Holder.INSTANCE.isVip()) {
            if (banner != null) {
                banner.destroy();
            }
        }
        super.onDestroy();
    }



    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key so the default back behaviour does not also run.
            onBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Rechecks permission through CalendarHelper instead of reading grantResults.
        if (!CalendarHelper.hasCalendarPermission(this)) {
            // no rationale can be shown any more, so send the user to the app settings
            if ((Build.VERSION.SDK_INT < 33
                    && TextUtils.equals("android.permission.POST_NOTIFICATIONS", Manifest.permission.WRITE_CALENDAR))
                    ? true : !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_CALENDAR)) {
                // After a denial, a false rationale result usually means the user chose not to be
                // asked again, so the system dialog would no longer appear.
                AppUtils.openAppSettings(this);
            }
            // The denial message is shown whether or not settings were opened, and the activity
            // stays open.
            showMessage(getString(R.string.s_permission_denied));
        } else {
            showGreenToast(getString(R.string.s_reminded));

            // Same reminder scheduling as the already-granted branch of onClick, followed by
            // closing the screen.
            boolean unset = !KeyValueStore.Holder.instance.readBoolean("calendar_reminder");
            if (unset) {
                BackgroundExecutor.Holder.INSTANCE.execute(new CalendarReminderTask());
            }
            finish();
        }
    }

    @Override
    public final void onBackClick() {
        if (!AppComponent.Holder.INSTANCE.isVip()) {
            // A draw of 0 to 50 from randomInt(0, 100) shows the interstitial; higher values skip
            // it.
            boolean b = AppUtils.randomInt(0, 100) <= 50;
            if (b) {
                AdManager.Holder.INSTANCE.showInterstitial(null);
            }
        }

        finish();
    }

    @Override

    public final void onLayoutReady() {

    }

    public static final int DEFAULT_CODE = 0;
}
