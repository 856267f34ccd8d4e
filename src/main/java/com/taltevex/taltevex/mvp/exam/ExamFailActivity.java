/*
 * Exam-failure screen that offers a reviving card, shows a randomised description and, for non-VIP
 * users, a banner ad. initData fills the title bar and texts and wires the revive and close
 * buttons to listener objects created with the values 2 and 4. initListener starts the banner load
 * and keeps the returned BannerAd so onDestroy can release it. Both the hardware back key and the
 * title's back button go through onBackClick, which for non-VIP users may show an interstitial
 * before finishing.
 */
package com.taltevex.taltevex.mvp.exam;

import android.view.KeyEvent;
import android.view.View;

import ads.AdManager;
import ads.BannerUtils;
import api.ApiService;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.base.DefaultPresenter;
import app.base.ViewContract;
import app.databinding.ExamFailBinding;
import app.dialog.DialogClickListener;
import account.session.AppComponent;
import text.StringUtils;

import com.openmediation.sdk.banner.BannerAd;
import com.openmediation.sdk.banner.BannerAdListener;
import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;
import com.taltevex.taltevex.model.QuizActivity;

import util.AppUtils;

public class ExamFailActivity extends BaseActivity implements ViewContract, TitleView.OnTitleClickListener {

    /**
     * Set only for non-VIP users; stays null when no banner was requested.
     */
    public BannerAd banner;



    @Override
    public final int getLayoutId() {
        return R.layout.activity_exam_fail;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new DefaultPresenter(this);
    }

    @Override
    public final void initView() {
        QuizActivity qa = (QuizActivity) getIntent().getSerializableExtra("quizActivity");
    }


    /**
     * The number in the description comes from AppUtils.randomInt(10, 80) and is drawn again each
     * time the screen is built. The revive text highlights the reviving-card phrase with a 20dp
     * heart icon.
     */
    @Override
    public final void initData() {
        ((ExamFailBinding) binding).titleView.setLeftImage(R.drawable.icon_title_back);
        ((ExamFailBinding) binding).titleView.setTitle("");
        ((ExamFailBinding) binding).titleView.setListener(this);
        ((ExamFailBinding) binding).reviveText.setText(StringUtils.highlightWithIcon(getString(R.string.s_invite_get_reviving_card), AppComponent.Holder.INSTANCE.context.getString(R.string.s_reviving_card), R.drawable.icon_heart, AppUtils.dpToPx(20.0F), 0, AppUtils.dpToPx(5.0F)));
        ((ExamFailBinding) binding).descText.setText(getString(R.string.s_exam_failed_desc, "" + AppUtils.randomInt(10, 80)));
        ((ExamFailBinding) binding).reviveButton.setOnClickListener(new DialogClickListener(this, 2));
        ((ExamFailBinding) binding).closeButton.setOnClickListener(
            new CloseClickListener(this, 4)
        );
    }

    @Override
    public final void initListener() {
        if (!AppComponent.Holder.INSTANCE.isVip()) {
            // When the banner loads, the callback reports the load and then adds the ad view,
            // centered, into bannerContainer. Load failures and clicks are ignored.
            banner = AdManager.Holder.INSTANCE.loadBanner(new BannerAdListener() {
                @Override
                public void onBannerAdLoaded(String placementId, View view) {
                    ApiService.reportAdLoaded();
                    BannerUtils.attachCentered(view, ((ExamFailBinding) binding).bannerContainer);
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
    public final void onDestroy() {
        // Repeats initListener's VIP check; the null check covers a banner that was never created.
        if (!AppComponent.Holder.INSTANCE.isVip()) {
            if (banner != null) {
                banner.destroy();
            }
        }
        super.onDestroy();
    }



    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key sends it through onBackClick, so the interstitial chance applies
        // before the activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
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
