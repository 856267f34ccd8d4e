/*
 * Seeds the stub backend with 45 training gold records, three reviving cards and a second player
 * who outscores the user, then checks the reward screen and the ranking. The gold list loads 20
 * records at a time and fetches the next batch each time it is scrolled to its end, so the count
 * goes 20, 40, 45. The reviving-card tab shows one record of +3. The score ranking puts the other
 * player first with 7, and the user's row, second with 3, only comes into view after scrolling.
 */
package com.taltevex.taltevex.mvp.award;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.QuizGoldRecord;
import com.taltevex.taltevex.mvp.ranking.RankingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubserver.Account;
import stubserver.QuizArea;
import testing.App;
import testing.Backend;
import testing.Quiz;

/**
 * The quiz records (gold and reviving cards, paged) and the ranking.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizRecordsTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void theRewardScreenPagesGoldRecordsAndCardsAndTheRankingListsPlayersByScore() {
        Account me = Quiz.signIn(backend, "records@example.com", 0);
        // The seed data is written under the backend's lock, as is every access to its state in
        // these tests.
        synchronized (backend.state()) {
            for (int i = 1; i <= 45; i++) {
                QuizGoldRecord record = new QuizGoldRecord();
                record.type = QuizArea.RECORD_TRAINING;
                record.goldNum = i;
                record.timestamp = i * 60000L;
                me.quiz.goldRecords.add(record);
            }
            me.addRevivingCards(3, 1);
            Account other = backend.state().accountFor("other@example.com");
            other.userName = "other";
            other.quiz.score = 7;
            me.quiz.score = 3;
        }
        AirdropAwardActivity awards = Quiz.openFromHome(R.id.reward_container, AirdropAwardActivity.class);
        RecyclerView gold = Quiz.list(awards, 0);
        App.waitUntil("the first page", () -> gold.getAdapter().getItemCount() == 20);
        // Record i is stamped i minutes in, so 45 is the newest, and its showing on the first page
        // means the list runs newest first.
        assertTrue(App.visibleTexts(awards).contains("45"));
        // The user scrolls to the end of the list, which asks for the next page.
        Quiz.scrollToEnd(gold);
        App.waitUntil("the second page", () -> gold.getAdapter().getItemCount() == 40);
        Quiz.scrollToEnd(gold);
        App.waitUntil("the third page", () -> gold.getAdapter().getItemCount() == 45);

        App.click(awards, R.id.radio_award_reviving);
        RecyclerView cards = Quiz.list(awards, 1);
        Quiz.waitFor("the card records", () -> cards.getAdapter().getItemCount() == 1);
        assertTrue(App.visibleTexts(awards).contains("+3"));

        RankingActivity ranking = Quiz.openFromHome(R.id.ranking, RankingActivity.class);
        // The score ranking is the second list, index 1, after its tab is picked.
        App.click(ranking, R.id.radio_score);
        RecyclerView rows = Quiz.list(ranking, 1);
        App.waitUntil("the score ranking", () -> rows.getAdapter().getItemCount() == 2);
        assertTrue(App.visibleTexts(ranking).containsAll(Arrays.asList("1", "other", "7")));
        Quiz.scrollToEnd(rows);
        assertTrue(App.visibleTexts(ranking).containsAll(Arrays.asList("2", "records", "3")));
    }
}
