/*
 * Runs a timed quiz. initView reads the mode and raises two CampExamStore flags that onDestroy
 * lowers, initData wires a ViewPager2 that users cannot swipe, and initListener shows a loading
 * dialog and asks the presenter for page 1. onQuestionsLoaded builds one QuestionFragment per
 * question on page 1 and appends fragments for later pages, while pageListener starts a question's
 * countdown when its page is selected. Leaving mid-exam goes through CampQuitDialog, and
 * submission results arrive in onSubmitResult.
 */
package com.taltevex.taltevex.mvp.camp;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.viewpager2.widget.ViewPager2;

import pager.QuestionPagerAdapter;

import analytics.AnalyticsEvent;

import app.base.BaseActivity;
import app.base.BasePresenter;

import app.tasks.DispatchingCallback;
import app.tasks.ExamSubmitAction;

import camp.exam.CampExamCallback;
import camp.exam.CampExamDismissListener;
import camp.exam.CampExamPresenter;
import camp.exam.CampExamTask;
import camp.exam.CampExamView;
import camp.exam.QuestionFragment;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;
import com.taltevex.taltevex.model.CampExamRecord;
import com.taltevex.taltevex.model.Question;
import com.taltevex.taltevex.model.http.resp.GetQuestionResp;

import api.ApiService;

import app.databinding.CampExamBinding;

import app.base.BaseDialog;

import app.dialog.CampAdsRewardDialog;
import app.dialog.CampQuitDialog;
import app.dialog.DialogManager;
import app.dialog.ErrorDialog;

import java.util.ArrayList;
import java.util.List;

import storage.kv.KeyValueStore;

import store.CampExamStore;

import tasks.DelayedReloadTask;

import toast.RewardToast;

import util.JsonUtils;

public class CampExamActivity extends BaseActivity implements CampExamView, TitleView.OnTitleClickListener {

    public static final int NONE_VALUE = 0;

    public int mode = 1;
    /**
     * Empty until a load succeeds; onKeyDown uses this emptiness to let back leave without a quit
     * dialog.
     */
    public String setId = "";
    public int level = 0;
    public List<Question> questions;

    /**
     * The same list is handed to the adapter, so pages appear by adding fragments here and then
     * notifying the adapter.
     */
    public ArrayList pagerFragments;
    public QuestionPagerAdapter adapter;

    /**
     * Holds the delayed reload; onDestroy clears it.
     */
    public Handler handler = new Handler();

    public ViewPager2.OnPageChangeCallback pageListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public final void onPageSelected(int position) {
            super.onPageSelected(position);
            // Any exception from the lookup or cast, such as a position beyond the list, is caught
            // and ignored.
            try {
                QuestionFragment fragment = (QuestionFragment) pagerFragments.get(position);
                if (fragment != null) {
                    // Only an unanswered question (answerStatus -1) whose timer is not already
                    // running is started, so selecting a page again does not restart a running
                    // timer.
                    if (!fragment.timerRunning && fragment.question.answerStatus == -1) {
                        fragment.startCountdown();
                    }
                }
            } catch (Exception ignored) {}
        }
    };

    @Override
    public final void onSubmitResult(boolean succ){
        DialogManager.dismissCurrent();
        // Success offers the reward dialog for the current level; failure shows an error dialog
        // whose dismiss listener is attached after show.
        if(succ){
            BaseDialog dialog = new CampAdsRewardDialog(level, new CampExamCallback(this));
            dialog.show(this);
        }else{
            BaseDialog dialog=new ErrorDialog();
            dialog.show(this);
            dialog.dismissListener = new CampExamDismissListener(this);
        }
    }

    public final void checkDailyLimit() {
        CampExamRecord campExamRecord = CampExamStore.getRecord();
        // At 30 recorded attempts the screen closes, e.g. a count of 29 passes and 30 stops; the
        // isFinishing check avoids posting work to an activity that is already closing.
        if (campExamRecord.count >= 30) {
            showMessage(getString(R.string.s_camp_30_limited));
            finish();
        } else {
            if (isFinishing()) return;
            runOnUiThread(new CampExamTask(CampExamActivity.this, 1));
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        return new CampExamPresenter(this);
    }

    @Override
    public final void initData() {
        ((CampExamBinding) binding).titleView.setTitle(getString(R.string.s_camp_info_title));
        ((CampExamBinding) binding).titleView.setLeftImage(R.drawable.icon_title_back);
        ((CampExamBinding) binding).titleView.setListener(this);

        pagerFragments = new ArrayList();
        adapter = new QuestionPagerAdapter(this, pagerFragments);
        ((CampExamBinding) binding).viewPager.setAdapter(adapter);
        ((CampExamBinding) binding).viewPager.setUserInputEnabled(false);
        ((CampExamBinding) binding).viewPager.registerOnPageChangeCallback(pageListener);
    }

    @Override
    public final void initListener() {
        DialogManager.showDialogWithDefaults();
        ((CampExamPresenter) presenter).loadQuestions(mode, 1, "");
    }

    @Override
    public final void initView() {
        mode = getIntent().getIntExtra("mode",1);
        CampExamStore.shouldBlockLuckyDrawAutoSwitch = true;
        CampExamStore.rewardAdRequested = true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_camp_exam;
    }

    @Override
    public final void onQuestionsLoaded(boolean isSucc, GetQuestionResp data, int page, String error) {
        DialogManager.dismissCurrent();
        if (isSucc && data.questions != null && !data.questions.isEmpty()) {
            setId = data.batchId;
            // Page 1 counts one attempt and persists it as JSON under CAMP_EXAM_KEY_TIMES; this is
            // the count checked against the limit of 30.
            if(page == 1) {
                // first page: count this attempt and build the question pages
                CampExamRecord campExamRecord = CampExamStore.getRecord();
                campExamRecord.count++;
                KeyValueStore.Holder.instance.writeString("CAMP_EXAM_KEY_TIMES", JsonUtils.toJson(campExamRecord));
                questions = data.questions;
                // 打点questions size
                AnalyticsEvent questionsEvent = new AnalyticsEvent("camp_questions");
                Bundle bundle = new Bundle();
                bundle.putString("size", "" + questions.size());
                questionsEvent.params = bundle;
                ApiService.trackEvent(questionsEvent);
                AnalyticsEvent startEvent = new AnalyticsEvent("start_traning");
                Bundle startBundle = new Bundle();
                startBundle.putString("set_id", setId);
                startBundle.putString("mode", "" + mode);
                startEvent.params = startBundle;
                ApiService.trackEvent(startEvent);
                for (int i = 0; i < questions.size(); i++) {
                    pagerFragments.add(QuestionFragment.newInstance(i, questions.get(i), setId, setId, 1));
                }
                // After notifying, the offscreen limit is set to the question count, so every page
                // stays created on either side of the current one.
                adapter.notifyDataSetChanged();
                ((CampExamBinding) binding).viewPager.setOffscreenPageLimit(data.questions.size());
                ((CampExamBinding) binding).progressBar.setProgress(0);
            } else {
                // A reset flag on a later page shows an error and schedules a reload one second
                // later, leaving the current list untouched.
                if(data.reset == 1) {
                    showToast(getString(R.string.s_dialog_error));
                    handler.postDelayed(new DelayedReloadTask(this, 23),1000);
                    return;
                }
                int size = questions.size();
                int dataSize = data.questions.size();
                questions.addAll(data.questions);
                // New fragments continue the index, e.g. 10 existing and 5 new questions give
                // indices 10 to 14 and notifyItemRangeInserted(10, 5).
                for (int i = size; i < questions.size(); i++) {
                    pagerFragments.add(QuestionFragment.newInstance(i, questions.get(i), "", setId, 1));
                }
                adapter.notifyItemRangeInserted(size, dataSize);
            }
            // Any positive award is shown in a reward toast.
            if(data.award > 0) {
                RewardToast.show(this, getString(R.string.s_limited_offer_toast_content), "" + data.award);
            }
        } else {
            // A failed load, or one with no questions, closes the screen with the error text.
            showMessage(error);
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // Lowers the flags raised in initView and drops pending delayed reloads so none runs after
        // destroy.
        CampExamStore.shouldBlockLuckyDrawAutoSwitch = false;
        CampExamStore.rewardAdRequested = false;
        handler.removeCallbacksAndMessages(null);
        ((CampExamBinding) binding).viewPager.unregisterOnPageChangeCallback(pageListener);
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Once a set is loaded, back opens the quit dialog and the key is consumed; before
            // that, default back handling applies.
            if (!TextUtils.isEmpty(setId)) {
                new CampQuitDialog(new DispatchingCallback(this, 22)).show(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onBackClick() {
        // With the progress bar full the exam is over, so back closes directly; otherwise the quit
        // dialog is shown.
        if(((CampExamBinding) binding).progressBar.getProgress()==((CampExamBinding) binding).progressBar.getMax()) {
            finish();
            return;
        }
        new CampQuitDialog(new ExamSubmitAction(this,19)).show(this);
    }

    @Override
    public final void onTitleRightClick() {

    }
}
