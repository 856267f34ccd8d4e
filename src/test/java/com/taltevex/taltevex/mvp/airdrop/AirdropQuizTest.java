/*
 * Plays the air-drop quiz end to end against the stub backend, opened from the home tab's quiz
 * card. The first test answers every question right, checking the n/total progress text each time.
 * It then expects the success page, a PASSED attempt and the account's share of the reward pool.
 * The second answers wrong while holding one reviving card and checks the marks, the revival
 * dialog and the server's FAILED state. It spends the card to reopen the attempt, then quits with
 * the back key and waits for the attempt to fail again.
 */
package com.taltevex.taltevex.mvp.airdrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.taltevex.android.R;
import com.taltevex.taltevex.mvp.exam.ExamSuccessActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import app.dialog.QuizQuitDialog;
import app.dialog.RevivalDialog;
import camp.exam.QuestionFragment;
import stubserver.Account;
import stubserver.QuizArea;
import testing.App;
import testing.Backend;
import testing.Quiz;

/**
 * The air-drop quiz from the home tab's quiz card.
 */
@RunWith(RobolectricTestRunner.class)
public class AirdropQuizTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void rightAnswersToEveryQuestionEndOnTheSuccessPage() {
        // The last argument is the account's reviving cards: none here, one in the second test,
        // which is spent there.
        Account account = Quiz.signIn(backend, "quiz@example.com", 0);
        AirDropExamActivity exam = Quiz.openAirdropQuiz();
        QuizArea.Contest contest = Quiz.contest(backend, exam.quizActivity.activityId);
        for (int i = 0; i < contest.questions.size(); i++) {
            QuestionFragment page = Quiz.page(exam.fragments, i);
            // Progress is 1-based: with five questions the first page reads 1/5 and the last 5/5.
            assertEquals((i + 1) + "/" + contest.questions.size(), exam.binding.progressText.getText().toString());
            Quiz.answer(page, contest.questions.get(i).rightOption);
            // answerStatus 1 marks a right answer; 0 marks a wrong one.
            assertEquals(1, page.question.answerStatus);
            // The last page has no next step; answering it ends the quiz.
            if (i < contest.questions.size() - 1) {
                Quiz.next(page);
            }
        }
        ExamSuccessActivity success = App.follow(ExamSuccessActivity.class);
        assertTrue(App.visibleTexts(success).contains(contest.rewardPool));
        synchronized (backend.state()) {
            assertEquals(QuizArea.PASSED, account.quiz.attempts.get(contest.activityId).status);
            // The pool is split among QuizArea.WINNERS by integer division, so a pool of 1000
            // split among 3 pays 333.
            assertEquals(new BigDecimal(contest.rewardPool).intValue() / QuizArea.WINNERS, account.gold.intValue());
        }
    }

    @Test
    public void aWrongAnswerSpendsAReviveCardAndQuittingThenFailsTheQuiz() {
        Account account = Quiz.signIn(backend, "revive@example.com", 1);
        AirDropExamActivity exam = Quiz.openAirdropQuiz();
        QuizArea.Contest contest = Quiz.contest(backend, exam.quizActivity.activityId);
        QuizArea.ServerQuestion first = contest.questions.get(0);
        QuestionFragment page = Quiz.page(exam.fragments, 0);
        // Any option but the right one: 2 when the right one is 1, otherwise 1.
        int wrong = first.rightOption == 1 ? 2 : 1;
        Quiz.answer(page, wrong);

        // On screen: the chosen option is marked wrong, the right one right, and the revival offer shows.
        assertEquals(0, page.question.answerStatus);
        assertEquals(View.VISIBLE, Quiz.option(page, wrong).findViewById(R.id.option_emotion).getVisibility());
        assertEquals(View.VISIBLE, Quiz.option(page, first.rightOption).findViewById(R.id.option_emotion).getVisibility());
        assertNotNull(App.shownDialog(exam, RevivalDialog.class));
        assertTrue(App.visibleTexts(exam).contains("x1"));
        synchronized (backend.state()) {
            // The wrong answer fails the attempt on the server before any revival is chosen.
            assertEquals(QuizArea.FAILED, account.quiz.attempts.get(contest.activityId).status);
        }

        // Trying again spends the card, reopens the attempt and moves on to the second question.
        App.click(App.shownDialog(exam, RevivalDialog.class), R.id.try_again);
        App.waitUntil("the next question", () -> exam.binding.viewPager.getCurrentItem() == 1);
        synchronized (backend.state()) {
            assertEquals(0, account.revivingCards);
            assertEquals(QuizArea.OPEN, account.quiz.attempts.get(contest.activityId).status);
        }

        // The back key asks to quit rather than closing the quiz.
        exam.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        App.waitUntil("the quit dialog", () -> App.shownDialog(exam, QuizQuitDialog.class) != null);
        App.click(App.shownDialog(exam, QuizQuitDialog.class), R.id.quit);
        App.waitUntil("the quiz to close", exam::isFinishing);
        // The quit reaches the server asynchronously, so the screen can finish before the attempt
        // is marked failed.
        App.waitUntil("the quit to reach the server", () -> {
            synchronized (backend.state()) {
                return account.quiz.attempts.get(contest.activityId).status == QuizArea.FAILED;
            }
        });
    }
}
