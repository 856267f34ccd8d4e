/*
 * Runs the quiz result screens against the stub backend in one test. A signed-in user opens a
 * contest, and the fail screen's invite area must raise the invite dialog. The success screen is
 * then started twice from the same contest: first to follow its practise button, then, with
 * calendar permissions granted, its reminder button. Each success screen finishes itself after the
 * tapped action. The reminder also leaves a boolean in the key-value store, which the test polls
 * for.
 */
package com.taltevex.taltevex.mvp.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.QuizActivity;
import com.taltevex.taltevex.mvp.camp.CampInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dialog.InviteDialog;
import storage.kv.KeyValueStore;
import testing.App;
import testing.Backend;
import testing.Quiz;

/**
 * The result pages of the air-drop quiz (revive by inviting, practise, reminder).
 */
@RunWith(RobolectricTestRunner.class)
public class ExamResultPagesTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void theFailPageInvitesForCardsAndTheSuccessPageLeadsToPractiseAndAReminder() {
        Quiz.signIn(backend, "results@example.com", 0);
        // The same contest object is handed to all three screens through the quizActivity extra,
        // so each page shows the one quiz.
        QuizActivity quiz = Quiz.openContest(backend);

        ExamFailActivity fail = App.start(new Intent(App.app(), ExamFailActivity.class).putExtra("quizActivity", quiz));
        App.click(fail, R.id.ln_invite_container);
        assertNotNull(App.shownDialog(fail, InviteDialog.class));

        ExamSuccessActivity success = App.start(new Intent(App.app(), ExamSuccessActivity.class).putExtra("quizActivity", quiz));
        App.click(success, R.id.practise);
        App.follow(CampInfoActivity.class);
        // Practise starts the camp info screen and closes the success page behind it.
        assertTrue(success.isFinishing());

        // Both calendar permissions are granted only before the second success screen, so the
        // reminder tap runs with them already held.
        shadowOf(App.app()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        ExamSuccessActivity again = App.start(new Intent(App.app(), ExamSuccessActivity.class).putExtra("quizActivity", quiz));
        App.click(again, R.id.remind);
        assertEquals("Reminder set", App.latestToastText());
        assertTrue(again.isFinishing());
        // The calendar_reminder flag is written after the screen has finished, so it is polled for
        // rather than read once.
        App.waitUntil("the reminders", () -> KeyValueStore.Holder.instance.readBoolean("calendar_reminder"));
    }
}
