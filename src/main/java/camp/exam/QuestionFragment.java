/*
 * Shows one quiz question with lettered options, runs a 60-second answer countdown, submits the
 * chosen option and paints the server's verdict, under either a camp or an airdrop exam host.
 * newInstance stores the arguments, initView reads them back and initListener builds the option
 * rows. onAnswerResult arrives through the presenter's observers and sets question.answerStatus
 * (-1 unanswered, 1 correct, 0 otherwise), colours the rows and drives the host's progress or
 * end-of-quiz flow. It may also start a ten-step auto-advance countdown. The host activity's type
 * decides which request is sent and which follow-up path runs.
 */
package camp.exam;

import text.StringUtils;
import text.TextFormatter;

import account.session.AppComponent;

import tasks.DelayedReloadTask;

import airdrop.AirDropExpiredCallback;
import airdrop.AirDropRevivalListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.databinding.CampExamBinding;
import app.databinding.InfoRowBinding;
import app.dialog.CampPartFailedDialog;
import app.dialog.ExamExpiredDialog;
import app.dialog.RevivalDialog;
import app.promo.TrackingApi;
import app.tasks.ActionFunction;

import com.taltevex.android.R;
import com.taltevex.taltevex.event.AirDropQuizFailedEvent;
import com.taltevex.taltevex.event.AirDropQuizSuccessEvent;
import com.taltevex.taltevex.model.Question;
import com.taltevex.taltevex.model.QuestionOption;
import com.taltevex.taltevex.model.QuizActivity;
import com.taltevex.taltevex.model.http.resp.AnswerQuestionResp;
import com.taltevex.taltevex.mvp.airdrop.AirDropExamActivity;
import com.taltevex.taltevex.mvp.camp.CampExamActivity;
import com.taltevex.taltevex.mvp.exam.ExamFailActivity;
import com.taltevex.taltevex.mvp.exam.ExamSuccessActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.Timer;
import java.util.TimerTask;

public class QuestionFragment extends BaseFragment implements QuestionView, View.OnClickListener {

    /**
     * Timer and task behind the answer countdown. startCountdown replaces both and stopCountdown
     * cancels and nulls them.
     */
    public Timer timer;
    public TimerTask timerTask;
    /**
     * Seconds left in the answer countdown. The timer thread decrements it once per second from
     * 60, and stopCountdown resets it to 0.
     */
    public int countdownSeconds = 60;

    /**
     * Read from arguments in initView. An answerStatus of -1 is treated as unanswered by onClick,
     * onResume and CountdownTick.
     */
    public Question question;
    /**
     * Position of this question in the host's questions list and pager, used to index
     * activity.questions.
     */
    public int index;
    public String setId;
    public String batchId;
    /**
     * Sent with airdrop answers. It also decides when onAnswerResult skips auto-advance: type 2
     * after a wrong answer, and type 1 when the round is complete.
     */
    public int quizType;

    /**
     * Index into question.options, or -1 for none. submitAnswer maps it to an option id, and
     * onAnswerResult uses it to pick the row it marks.
     */
    public int selectedIndex = -1;

    /**
     * tickRunnable shows maxTicks - elapsedTicks and calls goToNext once elapsedTicks passes
     * maxTicks.
     */
    public int maxTicks = 10;
    public int elapsedTicks = 0;
    public boolean timerRunning = false; // 记录计时器运行状态

    /**
     * Packs the question and its context into the fragment arguments that initView reads back
     * under the same keys. The Question travels through putSerializable.
     */
    public static QuestionFragment newInstance(int index, Question question, String setId, String batchId, int quizType) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putString("setId", setId);
        args.putString("batchId", batchId);
        args.putSerializable("question", question);
        args.putInt("quizType", quizType);
        QuestionFragment fragment = new QuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_camp_exam_item;
    }

    @Override
    public final BasePresenter createPresenter() { return new QuestionPresenter(this); }

    @Override
    public final void initView() {
        // Arguments must have been set through newInstance. Otherwise getArguments() returns null
        // here.
        index = getArguments().getInt("index");
        setId = getArguments().getString("setId");
        batchId = getArguments().getString("batchId");
        question = (Question) getArguments().getSerializable("question");
        quizType = getArguments().getInt("quizType");
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListener() {

        ((InfoRowBinding) binding).valueText.setOnClickListener(this);

        ((InfoRowBinding) binding).detailText.setText(question.title);

        ((InfoRowBinding) binding).container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Rows are appended in option order, so container child i matches options index i.
        // onAnswerResult relies on this when it colours the rows.
        for (int i = 0; i < question.options.size(); i++) {
            QuestionOption option = question.options.get(i);

            View view = inflater.inflate(R.layout.item_exam_option, null);
            View container = view.findViewById(R.id.option_container);
            TextView title = view.findViewById(R.id.option_label);
            String letter = "";
            // Indexes 0 to 10 map to letters A to K. A higher index leaves the letter empty, so
            // its label starts with ". ". For example, index 2 with title "Red" gives "C. Red".
            switch (i) {
                case 0: letter = "A"; break;
                case 1: letter = "B"; break;
                case 2: letter = "C"; break;
                case 3: letter = "D"; break;
                case 4: letter = "E"; break;
                case 5: letter = "F"; break;
                case 6: letter = "G"; break;
                case 7: letter = "H"; break;
                case 8: letter = "I"; break;
                case 9: letter = "J"; break;
                case 10: letter = "K"; break;
            }
            title.setText(letter + ". " + option.title);
            // Each row's listener receives this fragment and the option's index i.
            container.setOnClickListener(new OptionClickListener(this, i));

            ((InfoRowBinding) binding).container.addView(view);
        }
    }

    /**
     * Called by the submit button and by CountdownTick at zero. Disabling the button blocks a
     * second submit until onAnswerResult re-enables it.
     */
    public final void submitAnswer() {
        // 禁用按钮，显示加载状态
        ((InfoRowBinding) binding).valueText.setEnabled(false);
        ((InfoRowBinding) binding).valueText.setText(getString(R.string.s_loading));

        // The host type picks the request: camp answers go by batchId, and airdrop answers go by
        // setId with the question's own index and quizType. Any other host sends nothing and
        // leaves the button disabled.
        int questionId = question.qId;
        // With no selection the request carries -1. Otherwise it carries the chosen option's oId;
        // for example, selectedIndex 1 sends options.get(1).oId.
        int optionId = selectedIndex == -1 ? -1 : question.options.get(selectedIndex).oId;

        // 训练营答题
        if (getActivity() instanceof CampExamActivity) {
            ((QuestionPresenter) presenter).answerQuiz(batchId, questionId, optionId);
        }
        // 空投答题
        else if (getActivity() instanceof AirDropExamActivity) {
            ((QuestionPresenter) presenter).answerQuiz(setId, question.index, quizType, questionId, optionId);
        }
    }

    @Override
    public final void onClick(View v) {
        // Clicks act only when the clicked view's id is question_submit.
        if (v.getId() == R.id.question_submit) {

            // Before an answer is recorded, a click with nothing selected is ignored. After the
            // answer, the same button means next.
            if (selectedIndex == -1 && question.answerStatus == -1) {
                return;
            }

            int status = question.answerStatus;
            if (status == -1) {
                submitAnswer();
            } else {
                ((InfoRowBinding) binding).valueText.removeCallbacks(tickRunnable);
                // Removing any pending tick first keeps the auto-advance countdown from calling
                // goToNext a second time.
                goToNext();
            }
        }
    }

    /**
     * Auto-advance step posted on the button. Each run shows the next label with n = maxTicks -
     * elapsedTicks, then reschedules itself one second later. With maxTicks 10 it shows 10 down to
     * 0. On the run that shows 0, elapsedTicks becomes 11 and goToNext is called, about ten
     * seconds after the first post.
     */
    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // Ends the loop once the fragment is detached, because getString and the binding need
            // an attached fragment.
            if (!isAdded()) return;
            int remainingTicks = maxTicks - elapsedTicks;
            ((InfoRowBinding) binding).valueText.setText(getString(R.string.s_next) + "(" + remainingTicks + ")");
            elapsedTicks++;
            // In both branches, removeCallbacks runs before anything else, so at most one copy of
            // this runnable is ever queued.
            if (elapsedTicks > maxTicks) {
                // 完成
                ((InfoRowBinding) binding).valueText.removeCallbacks(tickRunnable);
                goToNext();
            } else {
                ((InfoRowBinding) binding).valueText.removeCallbacks(tickRunnable);
                ((InfoRowBinding) binding).valueText.postDelayed(tickRunnable, 1000);
            }
        }
    };

    /**
     * 跳至下一题
     */
    public final void goToNext() {

        // 停止计时器
        stopCountdown();

        // A camp host hides its reward popup and animates its ViewPager one page on. An airdrop
        // host chooses the next step itself in goToNextQuestion.
        if (getActivity() instanceof CampExamActivity) {
            CampExamActivity activity = (CampExamActivity) getActivity();
            int currentItem = ((CampExamBinding) activity.binding).viewPager.getCurrentItem();
            ((CampExamBinding) activity.binding).rewardPopup.setVisibility(View.GONE);
            // On the last page the pager stays put. For example, with 5 pager fragments pages 0 to
            // 3 move on and page 4 does not.
            if (currentItem < activity.pagerFragments.size() - 1) {
                ((CampExamBinding) activity.binding).viewPager.setCurrentItem(currentItem + 1, true);
            }
        }
        else if (getActivity() instanceof AirDropExamActivity) {
            ((AirDropExamActivity) getActivity()).goToNextQuestion();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // 如果计时器没有运行，且当前题目未作答，则自动启动计时器
        if (!timerRunning && question.answerStatus == -1) {
            // An unanswered question restarts the countdown from 60 whenever the fragment resumes
            // without a running timer. An answered question never restarts it.
            startCountdown();
        }
    }

    @Override
    public final void onPause() {
        // The countdown keeps running while paused. The timer task posts ticks only while
        // isAdded() is true.
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops the Timer thread from posting ticks after the fragment is
        // destroyed.
        stopCountdown();
        super.onDestroy();
    }

    /**
     * 启动倒计时
     */
    public final synchronized void startCountdown() {

        // Stopping first leaves a single live Timer, so repeated calls do not stack countdowns.
        stopCountdown();

        countdownSeconds = 60;

        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The value posted is one below the count before it is decremented. The first
                // tick, at zero delay, shows 59, and the sixtieth, about 59 seconds later, shows 0
                // and triggers the auto-submit in CountdownTick.
                int sec = countdownSeconds - 1;
                // getActivity() is dereferenced only while the fragment is attached.
                if (isAdded()) {
                    getActivity().runOnUiThread(new CountdownTick(QuestionFragment.this, sec));
                }
                countdownSeconds--;
            }
        };

        timer = new Timer();
        // Zero delay and a 1000 ms period, so the first tick runs at once.
        timer.scheduleAtFixedRate(timerTask, 0, 1000);
        timerRunning = true;
    }

    /**
     * 停止并清理倒计时
     */
    public final void stopCountdown() {
        // Zeroing the count and clearing timerRunning lets onResume start a fresh countdown. The
        // null checks turn later calls into no-ops.
        countdownSeconds = 0;
        timerRunning = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Zero serves as the countdown value that triggers auto-submit and as the default answerStatus
     * in onAnswerResult.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onAnswerResult(boolean success, int code, String message, AnswerQuestionResp response) {

        // Called on the main thread, because the presenter's requests observe on
        // AndroidSchedulers.mainThread().
        int isCorrect = DEFAULT_VALUE;
        int correctId = DEFAULT_VALUE;

        // When detached, only question.answerStatus is recorded: 1 or 0 from the response, or 0
        // when there is no response. So a failed request counts as 0, and no views are touched.
        if (!isAdded()) {
            if (response != null) {
                isCorrect = response.correct == 1 ? 1 : 0;
                question.answerStatus = isCorrect;
            } else {
                question.answerStatus = isCorrect;
            }
            return;
        }

        // 恢复按钮
        ((InfoRowBinding) binding).valueText.setEnabled(true);

        // A failure that arrives while attached leaves answerStatus unchanged, so an unanswered
        // question can still be submitted.
        if (!success) {

            // 错误码 100005 时弹窗提示
            if (code == 100005) {
                // Code 100005 shows ExamExpiredDialog with a callback matched to the host type and
                // skips the toast.
                if (getActivity() instanceof CampExamActivity) {
                    CampExamActivity activity = (CampExamActivity) getActivity();
                    new ExamExpiredDialog(new ActionFunction(activity, 12)).show(activity);
                } else if (getActivity() instanceof AirDropExamActivity) {
                    AirDropExamActivity activity = (AirDropExamActivity) getActivity();
                    new ExamExpiredDialog(new AirDropExpiredCallback(activity)).show(activity);
                }
                return;
            }

            // Other failures show the server message and restore the submit label so the user can
            // retry.
            showToast(message);
            ((InfoRowBinding) binding).valueText.setText(getString(R.string.s_submit));
            return;
        }

        ((InfoRowBinding) binding).valueText.setText(getString(R.string.s_next));

        // Any value other than 1 counts as 0; for example, correct = 2 is treated as wrong.
        isCorrect = response.correct == 1 ? 1 : 0;
        int isFinish = response.roundComplete == 1 ? 1 : 0;
        // Once answerStatus is set, onClick treats the button as next and onResume no longer
        // restarts the countdown.
        question.answerStatus = isCorrect;
        correctId = response.correctId;

        ((InfoRowBinding) binding).label.setVisibility(View.GONE);
        ((InfoRowBinding) binding).icon.setImageResource(isCorrect != 0 ? R.drawable.icon_exam_emotion_smile : R.drawable.icon_exam_emotion_cry);
        ((InfoRowBinding) binding).icon.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.anim_exam_result_emotion_show));
        ((InfoRowBinding) binding).icon.setVisibility(View.VISIBLE);

        // 显示答题结果
        for (int i = 0; i < ((InfoRowBinding) binding).container.getChildCount(); i++) {
            // For a correct answer, only the chosen row turns correct and shows a smile. For a
            // wrong answer, the chosen row is marked wrong and the row whose oId equals correctId
            // is marked correct. After a timeout, when selectedIndex is -1, only that correct row
            // is marked.
            View view = ((InfoRowBinding) binding).container.getChildAt(i);

            TextView indexLabel = view.findViewById(R.id.option_label);
            ImageView emotion = view.findViewById(R.id.option_emotion);
            View viewBg = view.findViewById(R.id.option_container);

            // 回答正确
            if (isCorrect != 0) {
                // 非所选选项使用普通背景
                viewBg.setBackgroundResource(this.selectedIndex == i ? R.drawable.shape_options_bg_correct : R.drawable.shape_options_bg_normal);
                // 正确的选项添加表情
                if (i == this.selectedIndex) {
                    emotion.setImageResource(R.drawable.icon_exam_emotion_smile);
                    emotion.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.anim_exam_option_emotion_show));
                    emotion.setVisibility(View.VISIBLE);
                } else {
                    emotion.setVisibility(View.INVISIBLE);
                }
            }
            // 回答错误
            else {
                if (this.selectedIndex == i) {
                    viewBg.setBackgroundResource(R.drawable.shape_options_bg_wrong);
                    emotion.setImageResource(R.drawable.icon_exam_emotion_cry);
                    emotion.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.anim_exam_option_emotion_show));
                    emotion.setVisibility(View.VISIBLE);
                } else if (question.options.get(i).oId == correctId) {
                    viewBg.setBackgroundResource(R.drawable.shape_options_bg_correct);
                    emotion.setImageResource(R.drawable.icon_exam_emotion_smile);
                    emotion.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.anim_exam_option_emotion_show));
                    emotion.setVisibility(View.VISIBLE);
                } else {
                    viewBg.setBackgroundResource(R.drawable.shape_options_bg_normal);
                    emotion.setVisibility(View.INVISIBLE);
                }
            }
        }

        // Gold counts only for a correct answer, and it is added to activity.level. For example,
        // level 30 plus a reward of 5 gives 35 after the "+" prefix. goldLevel is the server's
        // correctNum.
        int earnGold = isCorrect != 0 ? response.rewardNum : 0;
        int goldLevel = response.correctNum;
        int isSessionFinish = response.roundComplete == 1 ? 1 : 0;
        boolean doingReset = response.reset == 1;

        // 训练营答题
        if (getActivity() instanceof CampExamActivity) {

            CampExamActivity activity = (CampExamActivity) getActivity();

            int itemIndex = index;

            // A reset reply shows an error toast and schedules DelayedReloadTask after one second.
            // It skips every other camp update for this answer.
            if (doingReset) {
                activity.showToast(activity.getString(R.string.s_dialog_error));
                activity.handler.postDelayed(new DelayedReloadTask(activity, 23), 1000);
            } else {

                // The host's list entry at this index gets the same status and the reward earned.
                activity.questions.get(itemIndex).answerStatus = isCorrect;
                activity.questions.get(itemIndex).answerReward = earnGold;

                if (isCorrect != 0) {

                    // 本轮完成时进度记为 10
                    if (isSessionFinish != 0) {
                        // A completed round forces level 10 whatever correctNum said.
                        goldLevel = 10;
                    }

                    // 刷新进度条
                    ((CampExamBinding) activity.binding).progressBar.setProgress(goldLevel);

                    // 按答对数刷新图标
                    switch (goldLevel) {
                        // Only the marker for the level just reached is switched on, and values
                        // outside 1 to 10 change nothing. For example, correctNum 4 sets the
                        // progress to 4 and lights star4.
                        case 1: ((CampExamBinding) activity.binding).star1.setImageResource(R.drawable.icon_star_on); break;
                        case 2: ((CampExamBinding) activity.binding).checkBox2.setChecked(true); break;
                        case 3: ((CampExamBinding) activity.binding).checkBox3.setChecked(true); break;
                        case 4: ((CampExamBinding) activity.binding).star4.setImageResource(R.drawable.icon_star_on); break;
                        case 5: ((CampExamBinding) activity.binding).checkBox5.setChecked(true); break;
                        case 6: ((CampExamBinding) activity.binding).checkBox6.setChecked(true); break;
                        case 7: ((CampExamBinding) activity.binding).star7.setImageResource(R.drawable.icon_star_on); break;
                        case 8: ((CampExamBinding) activity.binding).checkBox8.setChecked(true); break;
                        case 9: ((CampExamBinding) activity.binding).checkBox9.setChecked(true); break;
                        case 10: ((CampExamBinding) activity.binding).coinIcon.setImageResource(R.drawable.icon_title_coin); break; // 金币图标
                    }

                    // 获得的金币总数
                    activity.level = activity.level + earnGold;

                    // 刷新金币总数(add)
                    TextFormatter.setAppendedText(StringUtils.newBuilder("+"), activity.level, ((CampExamBinding) activity.binding).totalGold);
                    ((CampExamBinding) activity.binding).totalGold.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.anim_camp_exam_total_gold));

                    // 显示单题获得的奖励金币
                    ((CampExamBinding) activity.binding).rewardPopup.setText("+" + earnGold);
                    ((CampExamBinding) activity.binding).rewardPopup.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.anim_camp_exam_single_gold));
                    ((CampExamBinding) activity.binding).rewardPopup.setVisibility(View.VISIBLE);
                }

                // Answering the second-to-last pager page triggers the next question load; with 10
                // pages that is index 8.
                if (itemIndex == activity.pagerFragments.size() - 2) {
                    ((CampExamPresenter) activity.presenter).loadQuestions(activity.mode, 2, activity.setId);
                }

                // 本轮答题完成
                if (isSessionFinish != 0) {
                    // At round end the dialog receives the accumulated activity.level, and
                    // TrackingApi refreshes the wallet.
                    CampPartFailedDialog dialog = new CampPartFailedDialog(activity.level, new CampExamExitHandler(activity));
                    dialog.show(activity);
                    TrackingApi.refreshWallet();
                }
            }
        }
        // 空投答题
        else if (getActivity() instanceof AirDropExamActivity) {

            AirDropExamActivity activity = (AirDropExamActivity) getActivity();

            // 刷新题目状态
            int itemIndex = index;
            // The airdrop host keeps its own questions list. Its entry at this index takes the new
            // status before the last-question check reads it.
            activity.questions.get(itemIndex).answerStatus = isCorrect;

            // 最后一题
            if (itemIndex == activity.questions.size() - 1) {

                // 验证所有题目是否都回答正确
                boolean allCorrect = true;
                // The quiz fails only if some question has status 0. A status of -1 is not a
                // failure. The failed event is posted once, at the first question with status 0.
                for (Question item : activity.questions) {
                    // 回答错误
                    if (item.answerStatus == 0) {
                        // 发布事件
                        EventBus.getDefault().post(new AirDropQuizFailedEvent(activity.quizActivity.activityId));
                        allCorrect = false;
                        break;
                    }
                }

                // 测验成功
                if (allCorrect) {
                    // Success opens ExamSuccessActivity and failure opens ExamFailActivity. Both
                    // receive quizActivity as an extra, and afterwards the exam activity finishes.
                    EventBus.getDefault().post(new AirDropQuizSuccessEvent(activity.quizActivity.activityId));
                    QuizActivity quizActivity = activity.quizActivity;
                    activity.startActivity(new Intent(activity, ExamSuccessActivity.class).putExtra("quizActivity", quizActivity));
                } else {
                    QuizActivity quizActivity = activity.quizActivity;
                    int failCode = ExamFailActivity.DEFAULT_CODE;
                    activity.startActivity(new Intent(activity, ExamFailActivity.class).putExtra("quizActivity", quizActivity));
                }

                // 结束页面
                activity.finish();
            } else {

                // 回答错误
                if (isCorrect == 0) {

                    // 更新参与状态
                    activity.quizActivity.status = 3;

                    // questionId holds the quiz activity's id as a string, which RevivalDialog
                    // receives along with this question's index.
                    String questionId = String.valueOf(activity.quizActivity.activityId);
                    AppComponent session = AppComponent.Holder.INSTANCE;
                    // Integer.parseInt throws NumberFormatException when revivingNum is not a
                    // decimal integer string.
                    int leftRevivalCount  = Integer.parseInt(session.getUserInfo().revivingNum);

                    // 复活卷 > 0
                    if (leftRevivalCount > 0) {
                        // The revival dialog is also stored as activity.currentFragment. Without
                        // tickets, a logged-in user goes through submitAndExit(false) and anyone
                        // else through handleAnswer(itemIndex, false).
                        AirDropRevivalListener callback = new AirDropRevivalListener(activity);
                        activity.currentFragment = new RevivalDialog(questionId, itemIndex, callback);
                        RevivalDialog dialog = (RevivalDialog) activity.currentFragment;
                        dialog.show(activity);
                    }
                    // 复活卷 = 0
                    else {
                        // 已登录用户
                        if (session.isLoggedIn()) {
                            activity.submitAndExit(false);
                        }
                        // 未登录用户
                        else {
                            activity.handleAnswer(itemIndex, false);
                        }
                    }
                }
            }
        }

        // Auto-advance starts unless a type 2 quiz got a wrong answer or a type 1 quiz finished
        // its round. For example, a correct type 1 answer mid-round posts tickRunnable, while a
        // wrong type 2 answer waits for the user to tap next.
        if (quizType == 2 && isCorrect == 0) {
            // 类型 2 答错时不自动进入下一题
        } else if (quizType == 1 && isFinish != 0) {
            // 类型 1 本轮完成时不自动进入下一题
        } else {
            // 开始自动进入下一题的倒计时
            ((InfoRowBinding) binding).valueText.post(tickRunnable);
        }
    }
}
