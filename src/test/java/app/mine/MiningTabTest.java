package app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.http.resp.TapNonceResp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.ApiService;
import app.dialog.Guide3Dialog;
import stubserver.Account;
import stubserver.MiningArea;
import testing.App;
import testing.Backend;

/**
 * The mining tab: the first tap starts a session, taps float +N and are reported
 * with a nonce, 100 taps switch on the boost, the gold and the session's time show.
 */
@RunWith(RobolectricTestRunner.class)
public class MiningTabTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void tapsMineGoldAndHundredTapsBoost() {
        Activity main = openMiningTab("miner@example.com");
        MineFragment mine = mineFragment(main);
        Account account = backend.account("miner@example.com");

        List<String> floated = new ArrayList<>();
        mine.binding.addNumber.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                floated.add(((TextView) child).getText().toString());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        App.click(main, R.id.tap);
        assertEquals(Arrays.asList("+1"), floated);
        App.waitUntil("the session to start", () -> flag(account) == 1);
        for (int i = 1; i < 100; i++) {
            App.click(main, R.id.tap);
        }
        App.waitUntil("the boost", () -> mine.boostTimer != null);
        App.click(main, R.id.tap);
        App.click(main, R.id.tap);
        assertEquals("x2", text(main, R.id.tap_speeded));
        assertEquals("+2", floated.get(floated.size() - 1));
        // The taps are reported 2 s after the last one: 100 plain taps, then 2 boosted ones at twice the rate.
        App.idleFor(2100);
        App.waitUntil("the tap report", () -> mine.tapCounter.normalTaps == 0 && !mine.reportPending);
        synchronized (backend.state()) {
            assertTrue(account.mining.boostEarned);
            assertTrue(account.mining.cartGold >= 104);
            assertEquals(account.mining.totalGold, account.gold.longValue());
        }
        // The session's clock runs on the screen and mines the pick's rate each second.
        App.waitUntil("the session clock", () -> !"00:00:00".equals(text(main, R.id.count_down_progress_text)));
        long shown = Long.parseLong(text(main, R.id.mine_total_reward));
        assertTrue(shown >= 104);
    }

    @Test
    public void aTapReportWithAStaleNonceIsRefused() {
        Activity main = openMiningTab("stale@example.com");
        MineFragment mine = mineFragment(main);
        Account account = backend.account("stale@example.com");
        // A nonce that a newer one has replaced.
        TapNonceResp stale = ApiService.getApi().getMineServer().blockingGet().data;
        ApiService.getApi().getMineServer().blockingGet();

        App.click(main, R.id.tap);
        App.click(main, R.id.tap);
        App.waitUntil("the session to start", () -> flag(account) == 1);
        // The report as the report task sends it, but with the stale nonce.
        mine.reportPending = true;
        new TapReportLoader(mine.presenter, mine.tapCounter.normalTaps, 0).onResult(stale);
        App.waitUntil("the answer to the stale report", () -> !mine.reportPending);
        assertEquals("the taps wait for the next report", 2, mine.tapCounter.normalTaps);
        synchronized (backend.state()) {
            assertEquals(0, account.mining.tapsTowardBoost);
        }
        // The app's own report follows 2 s after the last tap, with a fresh nonce.
        App.idleFor(2100);
        App.waitUntil("the tap report", () -> mine.tapCounter.normalTaps == 0);
        synchronized (backend.state()) {
            assertEquals(2, account.mining.tapsTowardBoost);
        }
        // A tap made while a report is on its way waits for the next report.
        App.click(main, R.id.tap);
        mine.reportTapTask.run();
        App.click(main, R.id.tap);
        App.waitUntil("the answer", () -> !mine.reportPending);
        assertEquals(1, mine.tapCounter.normalTaps);
    }

    /** Signed in: from the launcher to the main screen's mining tab. */
    public static Activity openMiningTab(String email) {
        App.signIn(email);
        Activity main = App.launchAndSettle();
        App.click(main, R.id.tab_mining);
        MineFragment mine = mineFragment(main);
        App.waitUntil("the mining detail", () -> mine.mineDetail != null && mine.detailLoaded);
        Guide3Dialog guide = App.shownDialog((FragmentActivity) main, Guide3Dialog.class);
        assertNotNull("guide 3 on the first visit", guide);
        App.click(guide, R.id.ok);
        return main;
    }

    public static MineFragment mineFragment(Activity main) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return (MineFragment) fragment;
            }
        }
        throw new AssertionError("no mining tab");
    }

    int flag(Account account) {
        synchronized (backend.state()) {
            return MiningArea.startFlag(account.mining, System.currentTimeMillis());
        }
    }

    public static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
