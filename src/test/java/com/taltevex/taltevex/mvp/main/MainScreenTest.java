/*
 * Drives the main screen from sign-in, through the stub server in the Backend rule. It covers tab
 * switching, the dialogs raised at launch (forced upgrade, location alert, first-withdraw tip,
 * daily check-in) and sign-out when the server no longer knows the account. It also covers the
 * deep-link launch that reports install source and inviter, and the wallet tab's bind result.
 * Tests seed server state under the backend.state() lock before launching, then poll with
 * App.waitUntil because the screens load asynchronously. openMain signs in and launches; accountOf
 * finds the server Account from the user id a sign-in answered with.
 */
package com.taltevex.taltevex.mvp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.http.resp.CheckVersionResp;
import com.taltevex.taltevex.model.http.resp.GetBingxBindInfo;
import com.taltevex.taltevex.mvp.account.LoginActivity;
import com.taltevex.taltevex.mvp.wallet.swap.SwapActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.time.LocalDate;

import account.session.AppComponent;
import app.dialog.AppUpgradeDialog;
import app.dialog.BindBingxSuccessDialog;
import app.dialog.DailySignDialog;
import app.dialog.FirstWithdrawableDialog;
import app.dialog.RewardsCongratulationsDialog;
import app.dialog.RewardsDoubleDialog;
import app.dialog.WithdrawAlertDialog;
import storage.kv.KeyValueStore;
import stubserver.Account;
import testing.App;
import testing.Backend;

/**
 * Jobs 3 to 7 of the main screen: its tabs, the launch dialogs, session expiry, the bound-exchange
 * result and the background reports.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void bottomButtonsSwitchTheFiveTabs() {
        MainActivity main = openMain("tabs@example.com");
        ViewPager2 pager = main.findViewById(R.id.main_pager);
        // Tabs and the pager pages they select pair by index. The main tab is clicked last, so the
        // pager must move back from 4 to 0.
        int[] tabs = {R.id.tab_referral, R.id.tab_trade, R.id.tab_mining, R.id.tab_wallet, R.id.tab_main};
        int[] pages = {1, 2, 3, 4, 0};
        for (int i = 0; i < tabs.length; i++) {
            App.click(main, tabs[i]);
            assertEquals(pages[i], pager.getCurrentItem());
        }
    }

    @Test
    public void aForcedUpgradeCannotBeDismissedAndClosingItLeavesTheApp() {
        CheckVersionResp upgrade = new CheckVersionResp();
        // The stub returns this notice to the app's version check; forceUpgrade 1 is the case
        // where the dialog must not be dismissable.
        upgrade.bizType = "FORCE_UPGRADE";
        upgrade.forceUpgrade = 1;
        upgrade.versionCode = 99;
        upgrade.description = "Version 99 is required.";
        synchronized (backend.state()) {
            backend.state().versionNotices.add(upgrade);
        }
        MainActivity main = openMain("upgrade@example.com");
        App.waitUntil("the upgrade dialog", () -> App.shownDialog(main, AppUpgradeDialog.class) != null);
        assertTrue(App.visibleTexts(main).contains("Version 99 is required."));
        // Pressing back on the dialog leaves it shown, which the next assert checks.
        App.shownDialog(main, AppUpgradeDialog.class).getDialog().onBackPressed();
        assertNotNull(App.shownDialog(main, AppUpgradeDialog.class));
        // The level table is fetched and cached alongside.
        App.waitUntil("the level config", () -> KeyValueStore.Holder.instance.readString("level_config").contains("Lv.5"));

        // Only the close button ends the forced dialog, and it finishes the main screen as well.
        App.click(App.shownDialog(main, AppUpgradeDialog.class), R.id.btn_close);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aSuspiciousLocationShowsTheAlertWhichSignsOut() {
        Account account = accountOf(App.signIn("abroad@example.com").user.userId);
        synchronized (backend.state()) {
            // The alert needs both halves: the account's country and the same code in the
            // restricted list.
            account.country = "XX";
            backend.state().restrictedCountries.add("XX");
        }
        MainActivity main = App.launchToMain();
        App.waitUntil("the location alert", () -> App.shownDialog(main, WithdrawAlertDialog.class) != null);
        assertTrue(App.visibleTexts(main).contains(main.getString(R.string.s_location_suspicious_fmt, "XX")));

        // Acknowledging the alert signs the user out and starts another screen of the same app.
        App.click(App.shownDialog(main, WithdrawAlertDialog.class), R.id.get_it);
        assertFalse(AppComponent.Holder.INSTANCE.isLoggedIn());
        assertEquals(main.getPackageName(), App.nextStarted().getComponent().getPackageName());
    }

    @Test
    public void firstWithdrawTipThenDailyCheckInDoubledThroughTheRewardAd() {
        Account account = accountOf(App.signIn("rich@example.com").user.userId);
        synchronized (backend.state()) {
            // Gold is seeded on the server account; the first-withdraw tip is then expected on
            // launch.
            account.gold = new BigDecimal("160000");
        }
        App.signIn("rich@example.com");
        // The limited-bonus tip, shown once per install as soon as the home tab has the offer, has
        // been seen: it would otherwise take this launch's turn, depending on which answer came first.
        KeyValueStore.Holder.instance.setFlag("alert_limited_bonus1");
        MainActivity main = App.launchToMain();
        App.waitUntil("the first-withdraw tip", () -> App.shownDialog(main, FirstWithdrawableDialog.class) != null);
        // Continuing from the tip starts the swap screen.
        App.click(App.shownDialog(main, FirstWithdrawableDialog.class), R.id.continue_withdraw);
        assertEquals(SwapActivity.class.getName(), App.nextStarted().getComponent().getClassName());

        // The check-in status is asked from the second start that gets this far: an open check-in
        // shows the check-in dialog 3 s later. Today's cell claims it.
        App.launchToMain();
        // This is the third launch, counting the one above and the one just before it; the
        // check-in dialog is expected on this screen.
        MainActivity third = App.launchToMain();
        // Each poll idles 500 ms, so the dialog's 3 s delay passes across a few checks.
        App.waitUntil("the check-in dialog", () -> {
            App.idleFor(500);
            return App.shownDialog(third, DailySignDialog.class) != null;
        });
        RecyclerView cells = App.shownDialog(third, DailySignDialog.class).getDialog().findViewById(R.id.rv_daily_rewards);
        // The idle lets the list lay out its cells before the view holder at position 0 is looked
        // up.
        App.idleFor(100);
        cells.findViewHolderForAdapterPosition(0).itemView.performClick();
        App.waitUntil("the reward dialog", () -> App.shownDialog(third, RewardsDoubleDialog.class) != null);
        // Doubling goes through the reward ad; the congratulations dialog and its text confirm the
        // success.
        App.click(App.shownDialog(third, RewardsDoubleDialog.class), R.id.double_award);
        App.waitUntil("the doubled reward", () -> App.shownDialog(third, RewardsCongratulationsDialog.class) != null);
        assertTrue(App.visibleTexts(third).contains(third.getString(R.string.s_rewards_double_success)));
        synchronized (backend.state()) {
            // The server records the doubled check-in by epoch day, compared with today's.
            assertEquals(LocalDate.now().toEpochDay(), account.doubledCheckInDay);
        }
    }

    @Test
    public void anExpiredTokenSignsOutToTheSignInScreen() {
        Account account = accountOf(App.signIn("expired@example.com").user.userId);
        synchronized (backend.state()) {
            // Removing the account leaves the stored token pointing at nothing, which the app must
            // treat as an expired session.
            backend.state().remove(account);
        }
        App.launchToMain();
        // The sign-in screen may not be the first queued start, so each start is taken in turn
        // until it appears.
        App.waitUntil("the sign-in screen", () -> {
            Intent next = App.nextStarted();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertFalse(AppComponent.Holder.INSTANCE.isLoggedIn());
    }

    @Test
    public void aBoundExchangeShowsItsRewardAndTheBackgroundReportsReachTheServer() {
        Account inviter = accountOf(App.signIn("host@example.com").user.userId);
        // Clearing the session after the inviter signs in makes the guest a separate signed-in
        // user.
        AppComponent.Holder.INSTANCE.clear();
        Account account = accountOf(App.signIn("guest@example.com").user.userId);
        // the app is opened by the inviter's link
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://invite.example?pid=facebook_ads&af_referrer_customer_id=" + inviter.handle()))
                .setPackage(App.app().getPackageName());
        // Resolving the link finds the activity declared to open it. Starting that activity by
        // name mimics the system opening the app from the link.
        ActivityInfo opener = App.app().getPackageManager().resolveActivity(link, 0).activityInfo;
        App.start(link.setClassName(opener.packageName, opener.name));
        // 3 s of idle lets the opener move on to the main screen before it is followed.
        App.idleFor(3000);
        MainActivity main = App.follow(MainActivity.class);
        // Both reports arrive asynchronously. The account must end up with the link's pid as media
        // source and the inviter's numeric id.
        App.waitUntil("the reports", () -> {
            synchronized (backend.state()) {
                return "facebook_ads".equals(account.mediaSource) && Long.valueOf(inviter.id).equals(account.inviterId);
            }
        });
        App.waitUntil("the referral reward toast", () -> App.latestToastText() != null && App.latestToastText().contains("+500"));
        // The app stores this flag once the referral from the link has been handled.
        assertTrue(KeyValueStore.Holder.instance.readBoolean("af_referral_custom_id"));
        App.waitUntil("the mine detail in the session", () -> AppComponent.Holder.INSTANCE.getMineDetail() != null);

        App.click(main, R.id.tab_wallet);
        GetBingxBindInfo bound = new GetBingxBindInfo();
        bound.reward = new BigDecimal("25");
        // Request code 1005 with RESULT_OK and the bind info under the return-result extra is
        // delivered to the main screen. Its reward of 25 must show as +25 in the bound dialog.
        shadowOf(main).callOnActivityResult(1005, Activity.RESULT_OK, new Intent().putExtra("android.intent.extra.RETURN_RESULT", bound));
        App.waitUntil("the bound dialog", () -> App.shownDialog(main, BindBingxSuccessDialog.class) != null);
        assertTrue(App.visibleTexts(main).contains("+25"));
    }

    private MainActivity openMain(String email) {
        App.signIn(email);
        return App.launchToMain();
    }

    private Account accountOf(String userId) {
        synchronized (backend.state()) {
            // Sign-in answers give the user id as a string, while accounts are keyed by its long
            // value. A missing account fails the test here.
            Account account = backend.state().accounts.get(Long.parseLong(userId));
            assertNotNull(account);
            return account;
        }
    }
}
