/*
 * Runs a timed quiz for the QuizActivity passed in the intent. initView reads it and raises
 * CampExamStore.shouldBlockLuckyDrawAutoSwitch, and initListener finishes unless status is 0 and
 * expireTime lies ahead; otherwise it loads the questions through the presenter. onQuestionsLoaded
 * adds one QuestionFragment per question to a ViewPager2 that the user cannot swipe, and the page
 * callback updates the progress text and starts each unanswered page's countdown. A correct answer
 * advances the pager, while a wrong one calls submitAndExit, which posts a failure event, sends a
 * quit request and opens the fail screen. Until the last question has an answer, back asks for
 * confirmation first.
 */
package com.taltevex.taltevex.mvp.airdrop;

import android.content.Intent;
import android.view.KeyEvent;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.taltevex.android.R;
import com.taltevex.foundation.network.common.BaseResponse;
import com.taltevex.foundation.widgets.title.TitleView;
import com.taltevex.taltevex.event.AirDropQuizFailedEvent;
import com.taltevex.taltevex.model.Question;
import com.taltevex.taltevex.model.QuizActivity;
import com.taltevex.taltevex.model.http.resp.GetQuestionResp;
import com.taltevex.taltevex.mvp.exam.ExamFailActivity;

import pager.QuestionPagerAdapter;
import ads.AdManager;
import analytics.AnalyticsEvent;
import api.ApiService;
import api.RequestBodies;
import app.base.BaseActivity;
import app.base.BasePresenter;
import store.CampExamStore;
import text.StringUtils;
import app.databinding.QuestionBaseBinding;
import app.dialog.DialogManager;
import app.dialog.QuizQuitDialog;
import app.dialog.RevivalDialog;
import camp.exam.QuestionFragment;
import quiz.AirDropExamPresenter;
import quiz.AirDropExamView;
import quiz.QuestionsObserver;
import toast.RewardToast;
import account.session.AppComponent;
import app.tasks.DispatchingCallback;
import app.tasks.DispatchingCallback2;
import app.promo.NoopObserver;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AirDropExamActivity extends BaseActivity<QuestionBaseBinding, AirDropExamPresenter> implements AirDropExamView, TitleView.OnTitleClickListener {

    /**
     * Read from the "quizActivity" extra; initData and initListener repeat the null check before
     * using it.
     */
    public QuizActivity quizActivity;
    /**
     * The same list is handed to the adapter, so adding pages to it and calling
     * notifyDataSetChanged shows them. Pages sit in question order.
     */
    public ArrayList fragments;
    public QuestionPagerAdapter adapter;
    public List<Question> questions;
    /**
     * While this dialog is added, goToNextQuestion does not move the pager.
     */
    public RevivalDialog currentFragment;

    /**
     * position indexes both questions and fragments. A correct answer sets answerStatus to 1. A
     * wrong answer shows an interstitial only to users who are not logged in, then ends the quiz
     * and opens the fail screen.
     */
    public final void handleAnswer(int position, boolean isCorrect) {
        if (isCorrect) {
            questions.get(position).answerStatus = 1;
            goToNextQuestion();
        } else {
            if (!AppComponent.Holder.INSTANCE.isLoggedIn()) {
                AdManager.Holder.INSTANCE.showInterstitial(null);
            }
            submitAndExit(false);
        }
    }

    /**
     * forceQuit is true from the quit dialog and skips the fail screen; both paths finish. The
     * quit request runs on the io scheduler and is not bound to this screen's lifecycle.
     */
    public final void submitAndExit(boolean forceQuit) {
        // post the event
        EventBus.getDefault().post(new AirDropQuizFailedEvent(quizActivity.activityId));
        
        // Appending "" turns the int id into the string sent as activity_id.
        String quizId = quizActivity.activityId + "";
        ApiService api = ApiService.getApi();
        RequestBody body;
        try {
            JSONObject object = new JSONObject();
            object.put("activity_id", quizId);
            body = RequestBodies.encryptedJsonBody(object);
        } catch (JSONException e) {
            e.printStackTrace();
            // fall back to a body built from the JSON media type alone
            body = StringUtils.emptyBody(MediaType.parse("application/json"));
        }
        Single<BaseResponse<Object>> request = api.quitQuizContest(body);
        Scheduler scheduler = Schedulers.io();
        // The quitQuizContest response goes to NoopObserver, so its result does not affect this screen.
        request.subscribeOn(scheduler).observeOn(scheduler).subscribe(new NoopObserver());

        if (!forceQuit) {
            // start fail activity
            startActivity(new Intent(this, ExamFailActivity.class).putExtra("quizActivity", quizActivity));
        }
        finish();
    }

    /**
     * The last page never advances. For example, with 5 questions, item 4 fails 4 < 4 and stays
     * put.
     */
    public final void goToNextQuestion() {
        if (currentFragment == null || !currentFragment.isAdded()) {
            int currentItem = binding.viewPager.getCurrentItem();
            if (currentItem < fragments.size() - 1) {
                binding.viewPager.setCurrentItem(currentItem + 1, true);
            }
        }
    }

    @Override
    public final AirDropExamPresenter createPresenter() {
        return new AirDropExamPresenter(this);
    }

    @Override
    public final void initView() {
        quizActivity = (QuizActivity) getIntent().getSerializableExtra("quizActivity");
        if (quizActivity == null) {
            finish();
        }
        // shouldBlockLuckyDrawAutoSwitch stays true for the life of this screen and is cleared in onDestroy.
        CampExamStore.shouldBlockLuckyDrawAutoSwitch = true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_airdrop_exam;
    }

    @Override
    public final void initData() {
        if (quizActivity == null) {
            return;
        }
        // The title is blank with a back icon, and its clicks route to onTitleBack and
        // onTitleRightClick.
        binding.titleView.setTitle("");
        binding.titleView.setLeftImage(R.drawable.icon_title_back);
        binding.titleView.setListener(this);

        fragments = new ArrayList<>();
        adapter = new QuestionPagerAdapter(this, fragments);

        binding.viewPager.setAdapter(adapter);
        // With swiping off, pages change only through goToNextQuestion.
        binding.viewPager.setUserInputEnabled(false);
        // Unregistered in onDestroy.
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener);

        String quizId = quizActivity.activityId + "";
        AnalyticsEvent event = new AnalyticsEvent("start_quiz");
        event.params = new Bundle();
        event.params.putString("quiz_id", quizId);
        ApiService.trackEvent(event);
    }

    @Override
    public final void initListener() {
        if (quizActivity == null || quizActivity.status != 0) {
            finish();
            return;
        }
        long currentTime = System.currentTimeMillis();
        // The check uses wall-clock milliseconds, so an expireTime equal to now already counts as
        // expired.
        if (currentTime >= quizActivity.expireTime) {
            finish();
            return;
        }
        // The dialog stays up until onQuestionsLoaded dismisses it.
        DialogManager.showDialogWithDefaults();
        AirDropExamPresenter examPresenter = presenter;
        int activityId = quizActivity.activityId;
        // Subscribes on io and delivers on the main thread, bound to the view's lifecycle. The
        // doOnSubscribe and doFinally callbacks dispatch into the presenter, and QuestionsObserver
        // receives the response.
        Single questionsSource = ApiService.getApi().getQuizList(2, activityId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(((AirDropExamView) examPresenter.view).bindToLifecycle());
        DispatchingCallback firstCallback = new DispatchingCallback(examPresenter, 20);
        Single wrapped = questionsSource.doOnSubscribe(firstCallback);
        DispatchingCallback2 secondCallback = new DispatchingCallback2(examPresenter, 14);
        wrapped.doFinally(secondCallback).subscribe(new QuestionsObserver(examPresenter));
    }

    @Override
    public final void onQuestionsLoaded(boolean success, GetQuestionResp data, int code, String msg) {
        DialogManager.dismissCurrent();
        if (!success) {
            showMessage(msg);
            return;
        }
        questions = data.questions;
        if (!questions.isEmpty()) {
            for (int i = 0; i < data.questions.size(); i++) {
                QuestionFragment fragment = QuestionFragment.newInstance(i, data.questions.get(i), quizActivity.activityId + "", "", 2);
                fragments.add(fragment);
            }
            adapter.notifyDataSetChanged();
        }
        if (data.award > 0) {
            RewardToast.show(this, getString(R.string.s_limited_offer_toast_content), data.award + "");
        }
    }

    @Override
    public final void onDestroy() {
        // Clears the flag set in initView and drops the page callback before the base teardown.
        CampExamStore.shouldBlockLuckyDrawAutoSwitch = false;
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Once questions are loaded, back opens the quit dialog unless the last question is
        // answered, and confirming drops the quiz. Returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && questions != null && !questions.isEmpty()) {
            // An answerStatus of -1 marks an unanswered question. Once the last one is answered,
            // back finishes without sending the quit request.
            if (questions.get(questions.size() - 1).answerStatus != -1) {
                finish();
                return true;
            }
            new QuizQuitDialog(this.quizActivity, new QuizQuitDialog.Listener() {
                @Override
                public final void onQuit() {
                    submitAndExit(true);
                }
            }).show(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onTitleBack() {
        // Same rule as the back key, but with no questions loaded the screen simply finishes.
        if (questions != null && !questions.isEmpty()) {
            if (questions.get(questions.size() - 1).answerStatus != -1) {
                finish();
                return;
            }
            new QuizQuitDialog(quizActivity, () -> submitAndExit(true)).show(this);
        } else {
            finish();
        }
    }

    @Override
    public final void onTitleRightClick() {
    }
    
    private class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        @Override
        public final void onPageSelected(int position) {
            super.onPageSelected(position);
            // The label is 1-based; position 0 of 10 questions shows "1/10".
            binding.progressText.setText((position + 1) + "/" + questions.size());
            try {
                QuestionFragment fragment = (QuestionFragment) fragments.get(position);
                // The countdown starts only on an unanswered page whose timer isn't already
                // running, so revisiting a page doesn't restart it. A cast or index exception here
                // is ignored.
                if (fragment != null && !fragment.timerRunning && fragment.question.answerStatus == -1) {
                    fragment.startCountdown();
                }
            } catch (Exception e) {
            }
        }
    }
    /**
     * Built at construction so it already exists when initData registers it.
     */
    public PageChangeListener pageChangeListener = new PageChangeListener();

    public static final int defaultValue = 0;

}
