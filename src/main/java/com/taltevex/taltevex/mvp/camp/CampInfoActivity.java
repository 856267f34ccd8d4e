/*
 * Lets the user pick a quiz difficulty: each of the three buttons logs its own analytics event and
 * calls startExam with mode 1, 2 or 3. startExam applies the same 30-attempt limit as
 * CampExamActivity.checkDailyLimit, reading the count from CampExamStore. Below the limit it
 * starts the exam on the UI thread.
 */
package com.taltevex.taltevex.mvp.camp;

import android.view.View;

import analytics.AnalyticsEvent;

import app.base.BaseActivity;
import app.base.BasePresenter;

import camp.exam.ExamResultPresenter;
import camp.exam.ExamResultView;
import camp.exam.StartCampExamTask;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;
import com.taltevex.taltevex.model.CampExamRecord;

import api.ApiService;

import app.databinding.CampInfoBinding;

import store.CampExamStore;

public class CampInfoActivity extends BaseActivity implements ExamResultView, TitleView.OnTitleClickListener, View.OnClickListener {

    public final void startExam(int mode) {
        CampExamRecord campExamRecord = CampExamStore.getRecord();
        // With 30 or more recorded attempts the picker closes with a message; the count rises when
        // an exam's first question page loads.
        if (campExamRecord.count >= 30) {
            showMessage(getString(R.string.s_camp_30_limited));
            finish();
        } else {
            // Skips starting when the activity is already closing.
            if (isFinishing()) return;
            runOnUiThread(new StartCampExamTask(CampInfoActivity.this, mode));
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        return new ExamResultPresenter(this);
    }

    @Override
    public final void onTitleRightClick() {

    }

    @Override
    public void onClick(View v) {
        // Easy maps to mode 1, normal to 2 and hard to 3, each after its own analytics event.
        switch (v.getId()) {
            case R.id.easy_go:
                ApiService.trackEvent(new AnalyticsEvent("quiz_click_simple"));
                startExam(1);
                break;
            case R.id.normal_go:
                ApiService.trackEvent(new AnalyticsEvent("quiz_click_middle"));
                startExam(2);
                break;
            case R.id.hard_go:
                ApiService.trackEvent(new AnalyticsEvent("quiz_click_difficult"));
                startExam(3);
                break;
        }
    }

    @Override
    public final void onBackClick() {
        finish();
    }

    @Override
    public final void initData() {
        ((CampInfoBinding) binding).titleView.setLeftImage(R.drawable.icon_title_back);
        ((CampInfoBinding) binding).titleView.setTitle(getString(R.string.s_camp_info_title));
        ((CampInfoBinding) binding).titleView.setListener(this);
        ((CampInfoBinding) binding).easyGo.setOnClickListener(this);
        ((CampInfoBinding) binding).hardGo.setOnClickListener(this);
        ((CampInfoBinding) binding).normalGo.setOnClickListener(this);
    }

    @Override
    public final void initListener() {

    }

    @Override
    public final void initView() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_camp_info;
    }
}
