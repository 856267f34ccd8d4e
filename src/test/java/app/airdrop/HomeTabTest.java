/*
 * Drives the home tab under Robolectric against a backend whose state is seeded before the screen
 * opens. The first test checks the wallet and card counts, the one-time guide, the quiz cards, the
 * daily task, the offer countdown, the barrages, and the lucky-draw entry that appears after 10 s.
 * The second test sets one contest as expired and one as open, opens an exam from the open card,
 * and grants calendar access from the expired card. It then counts the reminder events written to
 * a fake calendar. App helpers wait, idle the looper, and read started intents and shown dialogs.
 */
package app.airdrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.QuizActivity;
import com.taltevex.taltevex.mvp.airdrop.AirDropExamActivity;
import com.taltevex.taltevex.mvp.luckydraw.LuckyDrawActivity;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import app.databinding.HomeBaseBinding;
import app.dialog.Guide1Dialog;
import storage.kv.KeyValueStore;
import stubserver.Account;
import stubserver.QuizArea;
import testing.App;
import testing.Backend;
import testing.Home;

/**
 * The main screen's home tab against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Backend provides the stub server state that each test seeds.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void homeTabShowsContestsBarragesTasksOfferAndLuckyDraw() {
        // Seed edits hold the state object's lock, so they do not interleave with other code that
        // locks it.
        synchronized (backend.state()) {
            // This account's name and 5000 gold are expected later in a barrage line.
            Account rich = backend.state().accountFor("rich@example.com");
            rich.userName = "Rich";
            rich.gold = new BigDecimal(5000);
            Account me = backend.state().accountFor("me@example.com");
            me.gold = new BigDecimal(1234);
            me.revivingCards = 2;
        }
        AirdropHomeFragment home = Home.open("me@example.com");
        HomeBaseBinding binding = (HomeBaseBinding) home.binding;
        // The lucky-draw bar stays hidden until its timer runs.
        assertEquals(View.GONE, binding.bottomLayout.getVisibility());
        // 1234 gold is shown with grouping as "1,234".
        assertEquals("1,234", binding.includedBinding.walletText.getText().toString());
        // Two reviving cards appear as "x2".
        assertEquals("x2", binding.withdrawText.getText().toString());
        assertEquals("0", binding.countText.getText().toString());

        // guide 1 shows on the first visit only
        assertNotNull(App.shownDialog(home.getActivity(), Guide1Dialog.class));
        // The guide is dismissed before the rest of the screen is checked.
        App.shownDialog(home.getActivity(), Guide1Dialog.class).dismiss();

        // The two quiz cards match the two contests the backend offers.
        App.waitUntil("the quiz cards", () -> home.quizFragments.size() == 2);
        App.waitUntil("the daily task", () -> binding.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals("Earn 100 gold", binding.footerText.getText().toString());
        // The countdown must read as two digits each for hours, minutes and seconds, such as
        // 01:59:07.
        App.waitUntil("the limited offer countdown", () -> binding.headerLayout.getVisibility() == View.VISIBLE
                && binding.amountText.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));

        // the barrages scroll the server's top earners by
        App.waitUntil("Rich's barrage", () -> {
            // Each poll idles 500 ms so the barrages can advance.
            App.idleFor(500);
            // The gold marker stays in the text as the literal token [:gold].
            return barrageTexts(binding).contains("Rich earned [:gold]5000");
        });

        // the lucky-draw entry appears after 10 s and opens the draw once
        App.idleFor(10000);
        // This passes only after the 10 s idle above.
        assertEquals(View.VISIBLE, binding.bottomLayout.getVisibility());
        // The draw screen is the next activity started.
        assertEquals(LuckyDrawActivity.class.getName(), App.nextStarted().getComponent().getClassName());
        // The alert_lucky_draw flag is stored true once the draw has been opened.
        assertTrue(KeyValueStore.Holder.instance.readBoolean("alert_lucky_draw"));

        // the next visit shows no guide
        AirdropHomeFragment again = Home.open("me@example.com");
        // A second open for the same account finds no Guide1Dialog.
        assertNull(App.shownDialog(again.getActivity(), Guide1Dialog.class));
    }

    @Test
    public void airdropCardOpensTheExamOrWritesDailyReminders() {
        synchronized (backend.state()) {
            List<QuizArea.Contest> contests = QuizArea.todaysContests(backend.state());
            // The first contest expired a second ago and the second ends in an hour. This gives
            // one card with Remind me and one with Play now.
            contests.get(0).expireTime = System.currentTimeMillis() - 1000;
            contests.get(1).expireTime = System.currentTimeMillis() + 3600 * 1000;
        }
        ContentResolver resolver = App.app().getContentResolver();
        // Queries on the calendars URI get OneCalendar, so the app sees exactly one calendar, with
        // id 7.
        shadowOf(resolver).setCursor(Uri.parse("content://com.android.calendar/calendars"), new OneCalendar());

        // notifications were allowed before, so the main screen asks for no permission of its own
        shadowOf(App.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        AirdropHomeFragment home = Home.open("card@example.com");
        App.waitUntil("the quiz cards", () -> home.quizFragments.size() == 2);
        App.idleFor(100);
        // Index 1 is the open contest and index 0 the expired one, in the same order as
        // todaysContests.
        AirDropExamFragment open = (AirDropExamFragment) home.quizFragments.get(1);
        AirDropExamFragment expired = (AirDropExamFragment) home.quizFragments.get(0);

        // play now opens the exam of that contest
        TextView play = open.getView().findViewById(R.id.exam_play);
        assertEquals("Play now", play.getText().toString());
        play.performClick();
        App.idleFor(100);
        Intent exam = App.nextStarted();
        assertEquals(AirDropExamActivity.class.getName(), exam.getComponent().getClassName());
        // The exam receives the contest as the serializable quizActivity extra with the same
        // activityId.
        assertEquals(open.quizActivity.activityId, ((QuizActivity) exam.getSerializableExtra("quizActivity")).activityId);

        // remind me asks for the calendar, then fills it with the daily reminders
        TextView remind = expired.getView().findViewById(R.id.exam_play);
        assertEquals("Remind me", remind.getText().toString());
        App.idleFor(1000);
        remind.performClick();
        // The click must have asked for permission; the request is replayed below with its own
        // code.
        ShadowActivity.PermissionsRequest request = shadowOf(home.getActivity()).getLastRequestedPermission();
        assertNotNull("the calendar permission was not asked for", request);
        shadowOf(App.app()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        // Each 0 in the results is PackageManager.PERMISSION_GRANTED, one per requested
        // permission.
        home.getActivity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        // The calendar_reminder flag being stored true marks the reminders as written.
        App.waitUntil("the reminders", () -> KeyValueStore.Holder.instance.readBoolean("calendar_reminder"));
        int events = 0;
        // Only inserts into the events table are counted, and each one must name calendar 7 from
        // OneCalendar.
        for (ShadowContentResolver.InsertStatement insert : shadowOf(resolver).getInsertStatements()) {
            if (insert.getUri().toString().equals("content://com.android.calendar/events")) {
                events++;
                assertEquals(7, (int) insert.getContentValues().getAsInteger("calendar_id"));
            }
        }
        // Exactly 365 reminder events must have been inserted.
        assertEquals(365, events);
    }

    private static String barrageTexts(HomeBaseBinding binding) {
        // Each barrage child's barrage_desc text is joined with newlines, so contains can find one
        // full line.
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < binding.fragmentContainer.getChildCount(); i++) {
            TextView desc = binding.fragmentContainer.getChildAt(i).findViewById(R.id.barrage_desc);
            texts.append(desc.getText()).append('\n');
        }
        return texts.toString();
    }

    /** The device's calendars: one, with id 7. */
    private static final class OneCalendar extends BaseCursor {
        @Override
        public int getCount() {
            // One row is reported, so the calendar lookup finds a single calendar.
            return 1;
        }

        @Override
        public boolean moveToFirst() {
            // Moving to the first row always succeeds.
            return true;
        }

        @Override
        public int getColumnIndex(String columnName) {
            // Only _id exists, at index 0; any other column name gives -1.
            return "_id".equals(columnName) ? 0 : -1;
        }

        @Override
        public int getInt(int columnIndex) {
            // Every int column reads 7, which is the calendar id the event inserts must carry.
            return 7;
        }

        @Override
        public void close() {
        }
    }
}
