/*
 * Opens the home tab for a fresh account and waits for the limited-bonus header and its tip
 * dialog. Both the tip's OK and the header entry must open the limited-bonus screen. That screen
 * lists two starter tasks and one task each in the exclusive and advance lists. The starter task
 * leads to the daily rewards centre, where claiming today's check-in pays 100 gold plus the 200
 * bonus. The claim also records check_in as paid and marks the offer's first item completed.
 */
package com.taltevex.taltevex.mvp.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevex.android.R;
import com.taltevex.taltevex.mvp.rewards.DailyRewardsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.ApiService;
import app.airdrop.AirdropHomeFragment;
import app.dialog.LimitedBonusTipsDialog;
import app.databinding.HomeBaseBinding;
import app.databinding.LimitedBonusBinding;
import stubserver.Account;
import testing.App;
import testing.Backend;
import testing.Home;

/**
 * The limited bonus: its tasks from the home tab's entry, and doing one.
 */
@RunWith(RobolectricTestRunner.class)
public class LimitedBonusTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void limitedBonusListsItsTasksAndPaysTheOneDone() {
        AirdropHomeFragment home = Home.open("bonus@example.com");
        HomeBaseBinding homeBinding = (HomeBaseBinding) home.binding;
        App.waitUntil("the limited bonus entry", () -> homeBinding.headerLayout.getVisibility() == View.VISIBLE);
        // the tip that comes with the offer opens the same screen from its OK
        App.waitUntil("the limited bonus tip", () -> App.shownDialog(home.getActivity(), LimitedBonusTipsDialog.class) != null);
        App.click(App.shownDialog(home.getActivity(), LimitedBonusTipsDialog.class), R.id.ok);
        // The screen the tip opened is closed at once, so the header's own entry can be tried
        // next.
        App.follow(LimitedBonusActivity.class).finish();
        App.click(home.getActivity(), R.id.cl_limited_bonus_container);
        LimitedBonusActivity bonus = App.follow(LimitedBonusActivity.class);
        LimitedBonusBinding binding = (LimitedBonusBinding) bonus.binding;
        assertEquals("Check in today: +200 gold", content(binding.starterList, 0));
        assertEquals("Take an air-drop quiz: +300 gold", content(binding.starterList, 1));
        assertEquals(1, binding.exclusiveList.getChildCount());
        assertEquals(1, binding.advanceList.getChildCount());

        // the starter task goes to the task centre, where today's check-in is claimed
        App.click(bonus, R.id.starter_go);
        DailyRewardsActivity centre = App.follow(DailyRewardsActivity.class);
        App.waitUntil("the days", () -> centre.mDailyRewardsAdapter.getItemCount() == 7);
        // After the seven days load, a further second lets the list lay out its cells before one
        // is clicked.
        App.idleFor(1000);
        App.waitUntil("the day cells", () -> centre.binding.listView2.findViewHolderForAdapterPosition(0) != null);
        // The first cell is today's check-in; clicking it claims it.
        centre.binding.listView2.findViewHolderForAdapterPosition(0).itemView.performClick();
        Account me = backend.account("bonus@example.com");
        // 300 is the check-in's 100 plus the bonus task's 200, on an account that had no gold.
        App.waitUntil("the check-in and its bonus", () -> gold(me) == 100 + 200);
        assertTrue(me.limitedOfferPaid.contains("check_in"));

        // the offer now counts the task as done
        assertTrue(ApiService.getApi().getLimitedOffer().blockingGet().data.items.get(0).completed);
    }

    /**
     * Reads the content text of one row of a task list by its position.
     */
    private static String content(LinearLayout list, int index) {
        return ((TextView) list.getChildAt(index).findViewById(R.id.content)).getText().toString();
    }

    private int gold(Account account) {
        // Gold is read under the backend's lock, as all access to its state is in these tests.
        synchronized (backend.state()) {
            return account.gold.intValue();
        }
    }
}
