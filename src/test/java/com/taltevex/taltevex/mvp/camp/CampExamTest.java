/*
 * Runs the training camp against the stub backend. The first test answers a full round right on
 * the easy level, waiting for each next question page to load before moving on. It then expects
 * the round-end dialog with the gold earned, doubles that gold through the ad dialog and checks
 * that keep going restarts the screen on a new round. The second, on the hard level, lets the
 * answer clock run out, which must count as wrong with -1 recorded. It then expires the round on
 * the server, so the next submission shows the expired notice and is not stored.
 */
package com.taltevex.taltevex.mvp.camp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.taltevex.android.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dialog.CampAdsRewardDialog;
import app.dialog.CampPartFailedDialog;
import app.dialog.ExamExpiredDialog;
import camp.exam.QuestionFragment;
import stubserver.Account;
import stubserver.QuizArea;
import testing.App;
import testing.Backend;
import testing.Quiz;

/**
 * The training camp from the home tab, a round of timed questions and its end.
 */
@RunWith(RobolectricTestRunner.class)
public class CampExamTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void aRoundOfTenRightAnswersDoublesItsGoldAfterTheAd() {
        Account account = Quiz.signIn(backend, "camp@example.com", 0);
        CampExamActivity exam = Quiz.openCamp(R.id.easy_go);
        // A round's gold is ROUND_CORRECT right answers at GOLD_PER_LEVEL each: 10 answers at 5
        // gold would make 50.
        int gold = QuizArea.ROUND_CORRECT * QuizArea.GOLD_PER_LEVEL;
        for (int i = 0; i < QuizArea.ROUND_CORRECT; i++) {
            QuestionFragment page = Quiz.page(exam.pagerFragments, i);
            // The right option for the page's question is looked up in the backend's state.
            Quiz.answer(page, Quiz.rightOption(backend, account, page));
            assertEquals(1, page.question.answerStatus);
            if (i < QuizArea.ROUND_CORRECT - 1) {
                // The next questions load as the second-to-last page is answered.
                int next = i + 1;
                // Each next page is added only after its questions load, so the swipe waits until
                // the pager holds it.
                App.waitUntil("question " + next, () -> exam.pagerFragments.size() > next);
                Quiz.next(page);
            }
        }
        App.waitUntil("the round's end", () -> App.shownDialog(exam, CampPartFailedDialog.class) != null);
        assertTrue(App.visibleTexts(exam).contains(String.valueOf(gold)));

        App.click(App.shownDialog(exam, CampPartFailedDialog.class), R.id.double_award);
        App.waitUntil("the doubled reward", () -> App.shownDialog(exam, CampAdsRewardDialog.class) != null);
        assertTrue(App.visibleTexts(exam).contains(String.valueOf(gold)));
        synchronized (backend.state()) {
            assertTrue(account.quiz.round.doubled);
            // Doubling pays the round's gold again, so the total is twice it, and adds a second
            // gold record.
            assertEquals(2 * gold, account.gold.intValue());
            assertEquals(2, account.quiz.goldRecords.size());
        }
        // "Keep going" reopens the screen on the next round
        QuizArea.Round first = account.quiz.round;
        // The first round was kept above, so the identity check below shows the server started a
        // new round.
        App.click(App.shownDialog(exam, CampAdsRewardDialog.class), R.id.keep);
        assertTrue(exam.isFinishing());
        CampExamActivity next = App.follow(CampExamActivity.class);
        App.waitUntil("the next round", () -> !next.pagerFragments.isEmpty());
        synchronized (backend.state()) {
            assertTrue(account.quiz.round != first);
        }
    }

    @Test
    public void aTimedOutAnswerShowsTheRightOptionAndAnExpiredRoundTheNotice() {
        Account account = Quiz.signIn(backend, "timeout@example.com", 0);
        CampExamActivity exam = Quiz.openCamp(R.id.hard_go);
        QuestionFragment page = Quiz.page(exam.pagerFragments, 0);
        int right = Quiz.rightOption(backend, account, page);
        // The answer clock runs out: its next tick is the last.
        page.countdownSeconds = 1;
        // answerStatus stays -1 until the question is answered or its time runs out.
        App.waitUntil("the timed-out answer", () -> page.question.answerStatus != -1);
        assertEquals(0, page.question.answerStatus);
        assertEquals(View.VISIBLE, Quiz.option(page, right).findViewById(R.id.option_emotion).getVisibility());
        synchronized (backend.state()) {
            // The server stores a timed-out answer as -1 and counts no correct one.
            assertEquals(Integer.valueOf(-1), account.quiz.round.answers.get(page.question.qId));
            assertEquals(0, account.quiz.round.correct);
        }

        Quiz.next(page);
        QuestionFragment second = Quiz.page(exam.pagerFragments, 1);
        synchronized (backend.state()) {
            // An expireTime of 0 puts the round's deadline in the past.
            account.quiz.round.expireTime = 0;
        }
        Quiz.submit(second, Quiz.rightOption(backend, account, second));
        App.waitUntil("the expired notice", () -> App.shownDialog(exam, ExamExpiredDialog.class) != null);
        App.click(App.shownDialog(exam, ExamExpiredDialog.class), R.id.ok);
        assertTrue(exam.isFinishing());
        synchronized (backend.state()) {
            // Only the timed-out first answer is stored; the submission after expiry was refused.
            assertEquals(1, account.quiz.round.answers.size());
        }
    }
}
