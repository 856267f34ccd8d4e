package com.taltevex.taltevex.mvp.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.QuizActivity;
import com.taltevex.taltevex.mvp.exam.ExamFailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dialog.InviteDialog;
import stubserver.Account;
import testing.App;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class ExamsScratchTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void scratch() {
        App.signIn("me@example.com");
        synchronized (backend.state()) {
            Account other = backend.state().accountFor("other@example.com");
            other.userName = "other";
            other.quiz.score = 7;
            backend.state().accounts.get(1L).quiz.score = 3;
        }
        RankingActivity ranking = App.start(new Intent(App.app(), RankingActivity.class));
        App.click(ranking, R.id.radio_score);
        for (int i = 0; i < 100; i++) { App.idleFor(20); }
        System.out.println("TEXTS " + App.visibleTexts(ranking));
        QuizActivity quiz = new QuizActivity();
        quiz.rewardPool = "100";
        ExamFailActivity fail = App.start(new Intent(App.app(), ExamFailActivity.class).putExtra("quizActivity", quiz));
        System.out.println("TEXTS " + App.visibleTexts(fail));
        App.click(fail, R.id.ln_invite_container);
        assertNotNull(App.shownDialog(fail, InviteDialog.class));
        System.out.println("TEXTS " + App.visibleTexts(fail));
    }
}
