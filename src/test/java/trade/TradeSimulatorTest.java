/*
 * Drives the trade tab of the main screen end to end and checks each step against the stub
 * server's account state. The tests reach that state through the backend rule, always under its
 * state object's lock. They seed trades with buy, which sends the same encrypted body as the buy
 * sheet, before the screens open. Every screen flow opens the tab with openTradeTab, clears the
 * two guide dialogs with dismissGuides, and then works through the tab's pages, sheets and
 * activities. The helpers wait on visible texts and dialogs, because each screen loads its data
 * asynchronously.
 */
package trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevex.android.R;
import com.taltevex.taltevex.mvp.main.MainActivity;
import com.taltevex.taltevex.mvp.trade.chart.TradeChartActivity;
import com.taltevex.taltevex.mvp.trade.history.TradeHistoryActivity;
import com.taltevex.taltevex.mvp.trade.leaderboard.TradeLeaderBoardActivity;
import com.taltevex.taltevex.mvp.trade.rule.TradeLeaderBoardRulesActivity;
import com.taltevex.taltevex.mvp.trade.rule.TradeSimulatorRulesActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

import api.ApiService;
import api.RequestBodies;
import app.dialog.IncreaseUsdDialog;
import app.dialog.TradeBuyDialog;
import app.dialog.TradeGuide1Dialog;
import app.dialog.TradeGuide2Dialog;
import app.dialog.TradeNotifyRankDialog;
import app.dialog.TradeSellDialog;
import app.dialog.TradeShareDialog;
import stubserver.Account;
import stubserver.TradeArea;
import testing.App;
import testing.Backend;

/**
 * The trade simulator from the main screen's trade tab, against the stub server's
 * prices and balances. A phone-sized screen leaves the tab's lists room below its header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TradeSimulatorTest {
    /**
     * Gives every test the stub server and its state; account, usd and lastTrade lock on
     * backend.state() before they read it.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void tradeTabShowsTheAccountItsCoinsAndItsRank() {
        // The signed-in account starts with 10000 USD to trade, so the 1000 USD purchase below
        // leaves the 9,000 that is asserted later.
        String userId = App.signIn("tab@example.com").user.userId;
        buy("btc", "1000");
        MainActivity main = openTradeTab();

        // The rank the server announces, over the two guides.
        App.waitUntil("the rank notice", () -> App.shownDialog(main, TradeNotifyRankDialog.class) != null);
        // The rank notice comes before the guides, so it is dismissed before dismissGuides is
        // called.
        TradeNotifyRankDialog notice = App.shownDialog(main, TradeNotifyRankDialog.class);
        assertEquals("You are No.1 in this week's asset growth ranking!", ((TextView) notice.requireView().findViewById(R.id.desc)).getText().toString());
        click(notice.requireView().findViewById(R.id.keep));
        assertNull(App.shownDialog(main, TradeNotifyRankDialog.class));
        dismissGuides(main);

        Account account = account(userId);
        // Waits until the header shows the server's own balance as ApiService.formatAmount renders
        // it, so the literal "9,000" check that follows tests the value and not a stale label.
        App.waitUntil("the asset", () -> text(main, R.id.tv_usd_account).equals(ApiService.formatAmount(account.tradeUsd)));
        assertEquals("9,000", text(main, R.id.tv_usd_account));
        App.waitUntil("the coins", () -> App.visibleTexts(main).contains("ETH"));

        // Switching to the account's coins page is followed by an idle second so that page's list
        // can load before its texts are read.
        App.click(main, R.id.radio_my_spot);
        App.idleFor(1000);
        BigDecimal held = account.tradeSpots.get("BTC").amount;
        App.waitUntil("my coins", () -> App.visibleTexts(main).contains(ApiService.formatAmount(held)));
        // A held coin's sell button opens the sell sheet for that coin.
        click(tradePage(main, 1).findViewById(R.id.tv_coin_sell));
        App.waitUntil("the sell sheet", () -> loaded(main, TradeSellDialog.class));
        assertTrue(App.visibleTexts(main).contains(main.getString(R.string.s_usd_balance_title, "BTC")));
    }

    @Test
    public void buyingAndSellingOnTheChartMoveTheServerBalances() {
        // No trades are seeded, so the account holds its full 10000 USD when the chart opens.
        String userId = App.signIn("chart@example.com").user.userId;
        TradeChartActivity chart = openChart(openTradeTab());
        Account account = account(userId);

        App.click(chart, R.id.tv_buy);
        App.waitUntil("the buy price", () -> loaded(chart, TradeBuyDialog.class));
        View buySheet = App.shownDialog(chart, TradeBuyDialog.class).requireView();
        // The first percent chip fills 2500.000000, a quarter of 10000, and the server balance
        // then drops to 7500.00.
        clickPercent(buySheet, 0);
        assertEquals("2500.000000", ((EditText) buySheet.findViewById(R.id.et_input)).getText().toString());
        click(buySheet.findViewById(R.id.tv_buy));
        App.waitUntil("the buy", () -> App.shownDialog(chart, TradeBuyDialog.class) == null);
        assertEquals(new BigDecimal("7500.00"), usd(account));
        TradeArea.Trade bought = lastTrade(account);
        // The first purchase creates the BTC holding, so the held amount equals the amount of that
        // one trade.
        assertEquals(bought.amount, account.tradeSpots.get("BTC").amount);

        // Bought at half the price, the sale's gain is large enough for the share card.
        synchronized (backend.state()) {
            // Writing the cost under the state lock keeps the server from reading a half-changed
            // holding.
            account.tradeSpots.get("BTC").cost = new BigDecimal("1250.00");
        }
        App.click(chart, R.id.tv_sell);
        App.waitUntil("the coin balance", () -> loaded(chart, TradeSellDialog.class));
        View sellSheet = App.shownDialog(chart, TradeSellDialog.class).requireView();
        // The fourth chip sells the whole holding: after the sale the server has no BTC entry
        // left.
        clickPercent(sellSheet, 3);
        click(sellSheet.findViewById(R.id.tv_sell));
        App.waitUntil("the share card", () -> App.shownDialog(chart, TradeShareDialog.class) != null);
        synchronized (backend.state()) {
            assertNull(account.tradeSpots.get("BTC"));
            TradeArea.Trade sold = lastTrade(account);
            // Type 2 marks the sale in the server's history.
            assertEquals(2, sold.type);
            // Worked through: proceeds are amount times price, cut down to two decimals, then
            // added to the 7500.00 left after the purchase.
            assertEquals(new BigDecimal("7500.00").add(sold.amount.multiply(sold.price).setScale(2, RoundingMode.DOWN)), account.tradeUsd);
        }
        View share = App.shownDialog(chart, TradeShareDialog.class).requireView();
        View card = share.findViewById(R.id.cl_top_container);
        // The card's size is read before saving, because the save closes the dialog.
        int cardWidth = card.getWidth();
        int cardHeight = card.getHeight();
        click(share.findViewById(R.id.ln_save_img));
        assertNull(App.shownDialog(chart, TradeShareDialog.class));
        File[] saved = new File(chart.getFilesDir(), "share").listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        // The saved image is the card alone, without the close button and the dialog's padding.
        BitmapFactory.Options image = new BitmapFactory.Options();
        image.inJustDecodeBounds = true;
        // Decoding with inJustDecodeBounds reads only the width and height, without allocating the
        // bitmap.
        BitmapFactory.decodeFile(saved[0].getPath(), image);
        assertEquals(cardWidth, image.outWidth);
        assertEquals(cardHeight, image.outHeight);
        // The card is copied into the gallery under the same name.
        try (Cursor gallery = chart.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DISPLAY_NAME}, null, null, null)) {
            // The gallery holds only this image, so its first row must carry the saved file's
            // name.
            assertTrue(gallery.moveToFirst());
            assertEquals(saved[0].getName(), gallery.getString(0));
        }
    }

    @Test
    public void sellingMoreThanTheBalanceIsRefused() {
        String userId = App.signIn("oversell@example.com").user.userId;
        // Spending 1000 USD leaves 9000.00, the USD balance that the final check expects to be
        // unchanged.
        buy("btc", "1000");
        TradeChartActivity chart = openChart(openTradeTab());
        Account account = account(userId);
        BigDecimal held;
        synchronized (backend.state()) {
            held = account.tradeSpots.get("BTC").amount;
        }

        App.click(chart, R.id.tv_sell);
        App.waitUntil("the coin balance", () -> loaded(chart, TradeSellDialog.class));
        View sellSheet = App.shownDialog(chart, TradeSellDialog.class).requireView();
        EditText input = sellSheet.findViewById(R.id.et_input);
        // One more than the held amount trips the sheet's own check: the sell button is disabled
        // and the message is shown.
        input.setText(held.add(BigDecimal.ONE).toPlainString());
        assertFalse(sellSheet.findViewById(R.id.tv_sell).isEnabled());
        assertTrue(App.visibleTexts(chart).contains("Not enough balance to exchange."));

        // Sold elsewhere meanwhile: the server refuses the sale and keeps what is left.
        synchronized (backend.state()) {
            account.tradeSpots.get("BTC").amount = held.subtract(new BigDecimal("0.001"));
        }
        // The sheet still knows the old balance, so the full amount passes its check, and only the
        // server can refuse it.
        input.setText(held.toPlainString());
        click(sellSheet.findViewById(R.id.tv_sell));
        App.waitUntil("the refusal", () -> "Not enough BTC.".equals(App.latestToastText()));
        synchronized (backend.state()) {
            // A refused sale changes nothing: the reduced coin amount and the 9000.00 USD both
            // stay as they were.
            assertEquals(held.subtract(new BigDecimal("0.001")), account.tradeSpots.get("BTC").amount);
            assertEquals(new BigDecimal("9000.00"), account.tradeUsd);
        }
    }

    @Test
    public void historyLeaderboardsAndRulesShowTheServerRecords() {
        // This first account only needs one ETH purchase so that the boards show a second player
        // besides the history account.
        App.signIn("rival@example.com");
        buy("eth", "3000");
        App.signIn("history@example.com");
        // Twelve rounds of two purchases give 24 trades: a first page of 20 and a second page with
        // the remaining 4.
        for (int i = 0; i < 12; i++) {
            buy("btc", "100");
            buy("doge", "50");
        }
        MainActivity main = openTradeTab();
        dismissGuides(main);

        App.click(main, R.id.iv_trade_history);
        TradeHistoryActivity history = App.follow(TradeHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.rv_trade_history);
        App.waitUntil("the first page", () -> list.getAdapter().getItemCount() == 20);
        assertTrue(App.visibleTexts(history).contains("DOGE"));
        // Scrolling far past the end reaches the list's last row, which loads the next page.
        list.scrollBy(0, 100000);
        App.waitUntil("the second page", () -> list.getAdapter().getItemCount() == 24);

        App.click(main, R.id.iv_leaderboard);
        TradeLeaderBoardActivity board = App.follow(TradeLeaderBoardActivity.class);
        App.waitUntil("the weekly board", () -> App.visibleTexts(board).contains("rival"));
        assertTrue(App.visibleTexts(board).contains("history"));
        App.click(board, R.id.radio_day);
        App.idleFor(1000);
        // Only the day's board is awaited by a percentage figure, so the tab switch is checked by
        // its content.
        App.waitUntil("the day's board", () -> App.visibleTexts(board).stream().anyMatch(t -> t.endsWith("%")));
        board.findViewById(R.id.title_right_image).performClick();
        App.follow(TradeLeaderBoardRulesActivity.class);

        // The trade tab is still behind the activities opened above, so its rules button can be
        // clicked through main.
        App.click(main, R.id.iv_simulator_rules);
        App.follow(TradeSimulatorRulesActivity.class);
    }

    @Test
    public void increaseUsdSwapsGoldAndBuysATopUpPack() {
        String userId = App.signIn("increase@example.com").user.userId;
        Account account = account(userId);
        synchronized (backend.state()) {
            // 100000 gold covers the 5000 gold swap and then the 90000 gold pack, leaving 5000.
            account.gold = new BigDecimal("100000");
        }
        MainActivity main = openTradeTab();
        dismissGuides(main);

        App.click(main, R.id.iv_increase_usd);
        App.waitUntil("the rate", () -> App.shownDialog(main, IncreaseUsdDialog.class) != null
                && App.visibleTexts(main).contains("1,000 gold = 1 USD"));
        View increase = App.shownDialog(main, IncreaseUsdDialog.class).requireView();
        ((EditText) increase.findViewById(R.id.et_input)).setText("5000");
        // At 1000 gold per USD, 5000 gold shows as 5.00 USD before anything is sent.
        assertTrue(App.visibleTexts(main).contains("≈ 5.00 USD"));
        click(increase.findViewById(R.id.btn_swap));
        App.waitUntil("the swap", () -> App.shownDialog(main, IncreaseUsdDialog.class) == null);
        synchronized (backend.state()) {
            assertEquals(new BigDecimal("95000"), account.gold);
            // Worked through: 100000 minus 5000 leaves 95000 gold, and 10000 plus 5 gives 10005.00
            // USD.
            assertEquals(new BigDecimal("10005.00"), account.tradeUsd);
        }
        App.waitUntil("the new USD", () -> text(main, R.id.tv_usd_account).equals("10,005"));

        App.click(main, R.id.iv_increase_usd);
        App.waitUntil("the dialog", () -> App.shownDialog(main, IncreaseUsdDialog.class) != null);
        View topUp = App.shownDialog(main, IncreaseUsdDialog.class).requireView();
        click(topUp.findViewById(R.id.radio_top_up));
        App.idleFor(1000);
        App.waitUntil("the packs", () -> App.visibleTexts(main).contains("90000 gold"));
        RecyclerView packs = topUp.findViewById(R.id.rv_topUp);
        // The first pack is the 90000 gold one awaited above; it adds 100 USD, giving 10105.00,
        // and leaves 5000 gold.
        click(packs.getChildAt(0));
        click(topUp.findViewById(R.id.btn_exchange));
        App.idleFor(1000);
        App.waitUntil("the top-up", () -> App.shownDialog(main, IncreaseUsdDialog.class) == null);
        synchronized (backend.state()) {
            assertEquals(new BigDecimal("5000"), account.gold);
            assertEquals(new BigDecimal("10105.00"), account.tradeUsd);
        }
    }

    /** From the launcher, signed in: the main screen, switched to its trade tab. */
    private static MainActivity openTradeTab() {
        // App.launchToMain starts from the launcher with the signed-in account; the trade tab then
        // loads its own data.
        MainActivity main = App.launchToMain();
        App.click(main, R.id.tab_trade);
        return main;
    }

    /** The two guides, each closed with a tap. */
    private static void dismissGuides(MainActivity main) {
        // The first guide must be tapped away before the second appears; the final assertNull
        // confirms the second one closed as well.
        App.waitUntil("the first guide", () -> App.shownDialog(main, TradeGuide1Dialog.class) != null);
        click(App.shownDialog(main, TradeGuide1Dialog.class).requireView());
        App.waitUntil("the second guide", () -> App.shownDialog(main, TradeGuide2Dialog.class) != null);
        click(App.shownDialog(main, TradeGuide2Dialog.class).requireView());
        assertNull(App.shownDialog(main, TradeGuide2Dialog.class));
    }

    private static void click(View view) {
        // Fails the test at the click if the view was not found, instead of with an exception
        // later on.
        assertNotNull(view);
        view.performClick();
        App.idleFor(0);
    }

    /** The trade tab's page: 0 the listed coins, 1 the account's coins. */
    private static View tradePage(MainActivity main, int index) {
        // Looks through the main screen's fragments for the trade tab, then finds the page among
        // its child fragments by the tag "f" followed by the index; with no trade tab attached it
        // fails with an AssertionError.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TradeFragment) {
                return fragment.getChildFragmentManager().findFragmentByTag("f" + index).requireView();
            }
        }
        throw new AssertionError("no trade tab");
    }

    /** The top coin's row opens its chart. */
    private static TradeChartActivity openChart(MainActivity main) {
        // Needs the guides still pending, so it is called on a freshly opened tab and must not
        // follow dismissGuides.
        dismissGuides(main);
        App.waitUntil("the coins and the asset", () -> App.visibleTexts(main).contains("BTC")
                && !text(main, R.id.tv_usd_account).isEmpty());
        // After the list and asset are shown, a short idle gives the rows time to lay out before
        // the first child is clicked.
        App.idleFor(500);
        RecyclerView coins = tradePage(main, 0).findViewById(R.id.rv_list);
        click(coins.getChildAt(0));
        TradeChartActivity chart = App.follow(TradeChartActivity.class);
        // The first row is BTC, and the chart counts as ready only once a price starting with "$ "
        // is shown.
        App.waitUntil("the chart and its price", () -> text(chart, R.id.tv_coin_name).equals("BTC")
                && text(chart, R.id.tv_coin_current_price).startsWith("$ "));
        return chart;
    }

    /** The sheet is showing and has its price (and balance). */
    private static boolean loaded(FragmentActivity activity, Class<? extends DialogFragment> type) {
        DialogFragment sheet = App.shownDialog(activity, type);
        // False while the sheet is not shown or its loading overlay is still visible, so waitUntil
        // keeps polling.
        return sheet != null && sheet.requireView().findViewById(R.id.fl_loading_container).getVisibility() == View.GONE;
    }

    private static void clickPercent(View sheet, int position) {
        RecyclerView chips = sheet.findViewById(R.id.rv_percent);
        // Chips are taken by child position, which works only while every chip is laid out on
        // screen.
        click(chips.getChildAt(position));
    }

    private static String text(Activity activity, int id) {
        // Throws a ClassCastException if the id is not a TextView, and a NullPointerException if
        // the activity lacks it.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A purchase the account made earlier (as the buy sheet sends it). */
    private static void buy(String coin, String usd) {
        // Coins are given in lower case, while the server keys holdings by upper-case symbols such
        // as "BTC".
        try {
            ApiService.getApi().buyTrade(RequestBodies.encryptedStringBody(
                    "{\"amount\":\"" + usd + "\",\"crypto\":\"" + coin + "\"}")).blockingGet();
        } catch (Exception e) {
            // Any failure of the call, including a server refusal, becomes an AssertionError, so
            // the seeding step fails the test.
            throw new AssertionError(e);
        }
    }

    private Account account(String userId) {
        synchronized (backend.state()) {
            // The server keys accounts by numeric id, while sign-in returns it as a string.
            return backend.state().accounts.get(Long.parseLong(userId));
        }
    }

    private BigDecimal usd(Account account) {
        synchronized (backend.state()) {
            // The read is taken under the state lock, so it does not race the server thread's
            // writes.
            return account.tradeUsd;
        }
    }

    private TradeArea.Trade lastTrade(Account account) {
        synchronized (backend.state()) {
            // Takes the newest trade, the last one in the history; with an empty history get(-1)
            // throws.
            return account.tradeHistory.get(account.tradeHistory.size() - 1);
        }
    }
}
