/*
 * Drives the daily rewards screen end to end, starting from the home tab, against the stub server
 * held by the Backend rule. Each test opens the screen with open, taps day cells with tapDay, and
 * reads the server-side gold with gold under the state lock, because the stub server changes the
 * same Account objects on its own thread. The first test runs check-in, the ad double, the draw
 * and the notification task in order, and each step's expected gold builds on the one before. The
 * second test claims the check-in through the API first, so the screen's own tap meets a refusal.
 */
package com.taltevex.taltevex.mvp.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.taltevex.android.R;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.ApiService;
import app.airdrop.AirdropHomeFragment;
import app.databinding.HomeHeaderBaseBinding;
import app.dialog.RewardsCongratulationsDialog;
import app.dialog.RewardsDoubleDialog;
import checkin.RewardListResponse;
import constants.CacheKeys;
import storage.kv.KeyValueStore;
import stubserver.Account;
import testing.App;
import testing.Backend;
import testing.Home;

/**
 * The task centre, opened from the home tab's daily task, against the stub
 * server: check-in with its double, the ad draw, the banners and the notification task; and a
 * check-in claimed twice on one day.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCentreTest {
    /**
     * A new stub server and state for each test; accounts are then looked up by the e-mail used to
     * sign in.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void checkInDoubleDrawBannersAndNotificationTask() {
        // The banner is added before the screen opens, under the state lock because the server
        // reads the same list; its image URL points at the stub server.
        RewardListResponse.Item banner = new RewardListResponse.Item();
        banner.id = 1;
        banner.resource = backend.server.baseUrl() + "banner.png";
        synchronized (backend.state()) {
            backend.state().banners.add(banner);
        }
        NotificationManager notifications = (NotificationManager) App.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications start off so that the notification task is offered; they are switched on
        // later to complete it.
        shadowOf(notifications).setNotificationsEnabled(false);
        DailyRewardsActivity centre = open("centre@example.com");
        HomeHeaderBaseBinding binding = (HomeHeaderBaseBinding) centre.binding;
        Account me = backend.account("centre@example.com");

        App.waitUntil("the banner", () -> binding.banner.getVisibility() == View.VISIBLE);
        App.waitUntil("the notification task", () -> binding.listView0.getVisibility() == View.VISIBLE);
        assertTrue(binding.titleText.getText().toString().startsWith("Turn on notifications to get 500"));

        // today's cell claims the check-in; its limited-offer task pays too (toast)
        tapDay(centre, 0);
        // 100 from the check-in plus 200 from the limited-offer task makes 300.
        App.waitUntil("the check-in", () -> gold(me) == 100 + 200);
        assertEquals(1, me.checkInDays);
        App.waitUntil("the limited-offer toast", () -> "Reward: +200 gold".equals(App.latestToastText()));

        // the double-reward offer: a watched ad pays today's check-in again
        App.idleFor(1000);
        RewardsDoubleDialog twice = App.shownDialog(centre, RewardsDoubleDialog.class);
        assertNotNull("no double-reward offer", twice);
        App.click(twice, R.id.double_award);
        // The double pays today's 100 again, so 300 becomes 400; the wait also needs the
        // congratulations dialog to be showing.
        App.waitUntil("the double", () -> gold(me) == 400
                && App.shownDialog(centre, RewardsCongratulationsDialog.class) != null);
        RewardsCongratulationsDialog doubled = App.shownDialog(centre, RewardsCongratulationsDialog.class);
        assertTrue(App.visibleTexts(centre).contains("Rewards doubled!"));
        App.click(doubled, R.id.keep);

        // the ad draw pays a random reward
        App.click(centre, R.id.ln_random_rewards);
        App.waitUntil("the draw", () -> me.drawsToday == 1
                && App.shownDialog(centre, RewardsCongratulationsDialog.class) != null);
        // The draw pays more than nothing and at most 1000, so the total lies above 400 and at
        // most 1400.
        assertTrue(gold(me) > 400 && gold(me) <= 1400);
        assertEquals("the first draw counts toward the daily cap", 1,
                KeyValueStore.Holder.instance.kv.getInt(CacheKeys.DAILY_REWARD_COUNT, 0));
        assertTrue(App.visibleTexts(centre).contains("You won rewards!"));
        App.click(App.shownDialog(centre, RewardsCongratulationsDialog.class), R.id.keep);

        // the notification task: the settings open; back with notifications on, it pays once
        int beforeNotification = gold(me);
        App.click(centre, R.id.ln_notifications);
        Intent settings = App.nextStarted();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        shadowOf(notifications).setNotificationsEnabled(true);
        // Pausing and resuming mimics the trip to the settings and back; after the resume the task
        // list hides and the server has paid the 500.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(centre);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(centre);
        App.waitUntil("the notification reward", () -> binding.listView0.getVisibility() == View.GONE);
        assertTrue(me.notificationRewarded);
        assertEquals(beforeNotification + 500, gold(me));
    }

    @Test
    public void aSecondCheckInOnOneDayIsRefused() {
        DailyRewardsActivity centre = open("twice@example.com");
        Account me = backend.account("twice@example.com");
        App.waitUntil("the days", () -> centre.mDailyRewardsAdapter.getItemCount() == 7);
        // the check-in happens elsewhere (the main screen's check-in dialog) while this screen is open
        App.signIn("twice@example.com");
        ApiService.getApi().claimTaskReward().blockingGet();
        int gold = gold(me);

        tapDay(centre, 0);
        // The server refuses, so the gold and the day count stay at what the direct claim left.
        App.waitUntil("the refusal", () -> "already checked in today".equals(App.latestToastText()));
        assertEquals(gold, gold(me));
        assertEquals(1, me.checkInDays);
    }

    private DailyRewardsActivity open(String email) {
        AirdropHomeFragment home = Home.open(email);
        // The home fragment's daily task container must be visible before it can be clicked;
        // follow then returns the screen that the click started.
        App.waitUntil("the daily task", () -> home.getView().findViewById(R.id.cl_daily_rewards_container).getVisibility() == View.VISIBLE);
        App.click(home.getActivity(), R.id.cl_daily_rewards_container);
        DailyRewardsActivity centre = App.follow(DailyRewardsActivity.class);
        App.waitUntil("the days", () -> centre.mDailyRewardsAdapter.getItemCount() == 7);
        return centre;
    }

    /**
     * Server-side gold read under the state lock; intValue drops any fraction.
     */
    private int gold(Account account) {
        synchronized (backend.state()) {
            return account.gold.intValue();
        }
    }

    private static void tapDay(DailyRewardsActivity centre, int day) {
        RecyclerView days = ((HomeHeaderBaseBinding) centre.binding).listView2;
        // Idle first, then wait until the cell at that adapter position is bound;
        // findViewHolderForAdapterPosition returns null for cells that are not yet laid out.
        App.idleFor(1000);
        App.waitUntil("the day cells", () -> days.findViewHolderForAdapterPosition(day) != null);
        days.findViewHolderForAdapterPosition(day).itemView.performClick();
    }
}
