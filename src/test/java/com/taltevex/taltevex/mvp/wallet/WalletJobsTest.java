/*
 * Exercises the wallet tab and the screens it leads to: the gold-to-USDT swap, withdrawals to
 * BingX, the exchange activation reward and the paged transaction list, all against the stub
 * server. Each test seeds an account through signIn, which sets its gold and USDT on the server.
 * It then reaches its screen through openWalletTab or openSwap, and both of these dismiss a
 * first-use guide dialog. Server effects are checked with assertServer, which polls under the
 * backend's state lock until the value matches. enterBingxAccount stores in confirmRequest the
 * intent that opened the confirm screen, so a test can later hand the confirm screen's result back
 * to the swap screen.
 */
package com.taltevex.taltevex.mvp.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevex.android.R;
import com.taltevex.taltevex.mvp.main.MainActivity;
import com.taltevex.taltevex.mvp.wallet.activation.ExActivationActivity;
import com.taltevex.taltevex.mvp.wallet.activation.ExActivationRewardRulesActivity;
import com.taltevex.taltevex.mvp.wallet.activation.ExActivationTaskRulesActivity;
import com.taltevex.taltevex.mvp.wallet.activation.record.ExActivationRecordActivity;
import com.taltevex.taltevex.mvp.wallet.detail.WalletDetailActivity;
import com.taltevex.taltevex.mvp.wallet.preregister.LinkBingxActivity;
import com.taltevex.taltevex.mvp.wallet.swap.OkxConfirmActivity;
import com.taltevex.taltevex.mvp.wallet.swap.SwapActivity;
import com.taltevex.taltevex.mvp.web.WebViewActivity;
import com.taltevex.taltevex.model.WalletTx;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.function.Supplier;

import app.dialog.BindBingxSuccessDialog;
import app.dialog.Guide4Dialog;
import app.dialog.GuideSwapDialog;
import app.dialog.SetExchangeUidDialog;
import app.dialog.WithdrawAlertTextDialog;
import app.dialog.WithdrawNotificationDialog;
import withdraw.ExchangeWithdrawDialog;
import storage.kv.KeyValueStore;
import stubserver.Account;
import testing.App;
import testing.Backend;

/**
 * The wallet tab, the gold swap and the withdrawal to an exchange, the exchange
 * activation, the BingX link and the wallet transactions, driven from the main screen's wallet tab.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    @Rule
    public Backend backend = new Backend();
    /** How the swap screen opened the confirm screen (for its result). */
    private Intent confirmRequest;

    @Test
    public void walletTabShowsTheAccountAndLinksBingxForItsReward() {
        // Starts with 320000 gold and 2 USDT; the tab shows the gold with thousands separators.
        Account account = signIn("tab@example.com", "320000", "2");
        synchronized (backend.state()) {
            // Set under the lock because the server reads the account on its own thread; the three
            // decimals are expected to show as 12.5.
            account.lucky.doge = new BigDecimal("12.500");
        }
        MainActivity main = openWalletTab();
        App.waitUntil("the balances", () -> text(main, R.id.gold_balance).equals("Balance 320,000"));
        assertEquals("Balance 2", text(main, R.id.usdt_balance));
        App.waitUntil("the BingX offer", () -> main.findViewById(R.id.bind_bingx_container).getVisibility() == View.VISIBLE);
        assertEquals("+5", text(main, R.id.bingx_usdt_reward));
        assertEquals(View.VISIBLE, main.findViewById(R.id.activation_frame).getVisibility());
        App.waitUntil("the DOGE entry", () -> "12.5".equals(text(main, R.id.doge_amount)));

        // The level table the main screen fetched and cached at start.
        App.waitUntil("the level table", () -> !KeyValueStore.Holder.instance.readString("level_config").isEmpty());
        // Waits for the cached table before opening the level dialog, which is expected to list
        // Lv.5.
        App.click(main, R.id.lv_container);
        assertTrue(App.visibleTexts(main).contains("Lv.5"));
        App.dialog().dismiss();

        App.click(main, R.id.bingx_link);
        // The link screen is started from the recorded intent, and its result is later handed to
        // the main screen by hand with receiveResult.
        Intent request = App.nextStarted();
        LinkBingxActivity link = App.start(request);
        App.click(link, R.id.radio_email);
        ((EditText) link.findViewById(R.id.withdraw_edit)).setText("tab@bingx.com");
        ((EditText) link.findViewById(R.id.uid_edit)).setText("20240001");
        App.click(link, R.id.link_withdraw);
        App.waitUntil("the link", link::isFinishing);
        shadowOf(main).receiveResult(request, shadowOf(link).getResultCode(), shadowOf(link).getResultIntent());
        App.waitUntil("the reward dialog", () -> App.shownDialog(main, BindBingxSuccessDialog.class) != null);
        assertEquals(View.GONE, main.findViewById(R.id.bind_bingx_container).getVisibility());
        // The 2 USDT held plus the 5 offered makes 7.
        assertServer("the reward", () -> account.usdt.toPlainString(), "7");
        assertServer("the link", () -> account.wallet.bingxEmail, "tab@bingx.com");
    }

    @Test
    public void swapsGoldAndWithdrawsTheUsdtToBingx() {
        Account account = signIn("swap@example.com", "1600000", "0");
        SwapActivity swap = openSwap();
        swapGold(swap, "1600000");
        // All the gold goes and 10 USDT arrive, so 1,600,000 gold buys 10 USDT, which is 160,000
        // gold per USDT.
        assertServer("the swap", () -> account.gold.toPlainString() + " " + account.usdt.stripTrailingZeros().toPlainString(), "0 10");

        View card = exchangeCard(swap, "BingX");
        // The register button opens a web view, and the server records a register click for bingx;
        // idleFor(0) runs the queued tasks.
        card.findViewById(R.id.register).performClick();
        App.idleFor(0);
        assertEquals(WebViewActivity.class.getName(), App.nextStarted().getComponent().getClassName());
        assertServer("the register click", () -> account.wallet.registerClicks.contains("bingx"), true);

        OkxConfirmActivity confirm = enterBingxAccount(swap, card, "swap@bingx.com");
        // Position 1 of the amount grid; from 10 USDT the balance ends at 5, so that cell
        // withdraws 5.
        clickAmount(confirm, 1);
        App.click(confirm, R.id.withdraw);
        App.waitUntil("the withdrawal", confirm::isFinishing);
        assertServer("the balance", () -> account.usdt.stripTrailingZeros().toPlainString(), "5");
        assertServer("the order", () -> account.wallet.orders.get("bingx").status, 1);

        // Back on the swap screen with notifications off, the app asks to switch them on.
        shadowOf(App.app().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // confirmRequest was set by enterBingxAccount; the confirm screen's result is handed to
        // the swap screen by hand.
        shadowOf(swap).receiveResult(confirmRequest, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        App.waitUntil("the notification prompt", () -> App.shownDialog(swap, WithdrawNotificationDialog.class) != null);
    }

    @Test
    public void withdrawalToAnotherBingxAccountThanTheLinkedOneIsRefused() {
        // 10 USDT, and a BingX account already linked with a different UID and e-mail.
        Account account = signIn("match@example.com", "0", "10");
        synchronized (backend.state()) {
            account.wallet.bingxUid = "20240002";
            account.wallet.bingxEmail = "linked@bingx.com";
        }
        SwapActivity swap = openSwap();
        View card = exchangeCard(swap, "BingX");
        card.findViewById(R.id.register).performClick();
        // The form is filled with another e-mail, so the withdrawal does not match the linked
        // account and the balance stays at 10.
        OkxConfirmActivity confirm = enterBingxAccount(swap, card, "other@bingx.com");
        clickAmount(confirm, 1);
        App.click(confirm, R.id.withdraw);
        App.waitUntil("the refusal", () -> App.shownDialog(confirm, WithdrawAlertTextDialog.class) != null);
        assertTrue(App.visibleTexts(confirm).contains(confirm.getString(R.string.s_withdraw_bingx_err_match)));
        assertServer("the balance", () -> account.usdt.stripTrailingZeros().toPlainString(), "10");
    }

    @Test
    public void swapOfMoreGoldThanHeldIsRefused() {
        Account account = signIn("more@example.com", "1000", "0");
        SwapActivity swap = openSwap();
        ((EditText) swap.findViewById(R.id.wtc_edit)).setText("5000");
        // Holds 1000 gold but asks to swap 5000; the toast names 1000 as the maximum, and the
        // server's gold stays unchanged.
        App.click(swap, R.id.swap);
        assertEquals(swap.getString(R.string.s_swap_max_gold_tips, "1000"), App.latestToastText());
        assertServer("the gold", () -> account.gold.toPlainString(), "1000");
    }

    @Test
    public void exchangeActivationLinksTheUidAndWithdrawsItsReward() {
        Account account = signIn("act@example.com", "0", "0");
        MainActivity main = openWalletTab();
        App.click(main, R.id.activation_frame);
        ExActivationActivity activation = App.follow(ExActivationActivity.class);
        // The register part shows once the offer has loaded; the already-have button leads to the
        // e-mail and UID form.
        App.waitUntil("the offer", () -> activation.findViewById(R.id.register_part).getVisibility() == View.VISIBLE);
        App.click(activation, R.id.register_already_have);
        App.click(activation, R.id.radio_email);
        ((EditText) activation.findViewById(R.id.withdraw_edit)).setText("act@bingx.com");
        ((EditText) activation.findViewById(R.id.uid_edit)).setText("20240003");
        App.click(activation, R.id.link_now);
        // After linking, the screen shows a reward of 10 and the server holds the UID.
        App.waitUntil("the balance", () -> "10".equals(text(activation, R.id.reward_amount)));
        assertServer("the link", () -> account.wallet.activationUid, "20240003");

        App.click(activation, R.id.withdraw);
        App.waitUntil("the amounts", () -> App.shownDialog(activation, ExchangeWithdrawDialog.class) != null);
        ExchangeWithdrawDialog amounts = App.shownDialog(activation, ExchangeWithdrawDialog.class);
        // Picks grid position 0; the reward goes from 10 to 5, so that amount is 5, and the
        // server's order status becomes 2.
        amounts.binding.gridView.performItemClick(null, 0, 0);
        App.click(amounts, R.id.withdraw);
        App.waitUntil("the withdrawal", () -> "5".equals(text(activation, R.id.reward_amount)));
        assertServer("the activation balance", () -> account.wallet.activationRemain.toPlainString() + " " + account.wallet.activationOrderStatus, "5 2");

        // Each follow takes the next started activity, and the records list must show the +10
        // credit. The rules screens are opened from the activation screen, which is still alive
        // under the records screen.
        App.click(activation, R.id.rewards_record);
        ExActivationRecordActivity records = App.follow(ExActivationRecordActivity.class);
        App.waitUntil("the records", () -> App.visibleTexts(records).contains("+10"));
        App.click(activation, R.id.task_rules);
        App.follow(ExActivationTaskRulesActivity.class);
        App.click(activation, R.id.rewards_rules);
        App.follow(ExActivationRewardRulesActivity.class);
    }

    @Test
    public void walletDetailPagesTheTransactions() {
        Account account = signIn("tx@example.com", "0", "0");
        synchronized (backend.state()) {
            // 25 transactions with amounts 1 to 25 and timestamps rising with i, so tx 25 is the
            // latest.
            for (int i = 1; i <= 25; i++) {
                WalletTx tx = new WalletTx();
                tx.txTs = i * 1000L;
                tx.amount = String.valueOf(i);
                tx.title = "tx " + i;
                account.wallet.transactions.add(tx);
            }
        }
        MainActivity main = openWalletTab();
        App.click(main, R.id.title_detail);
        WalletDetailActivity detail = App.follow(WalletDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.recycle_view);
        // The first page holds 20 items, and the amount 25 shows as 25.00 among the visible rows.
        // Scrolling far down loads the next page, which brings the total to 25.
        App.waitUntil("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        assertTrue(App.visibleTexts(detail).contains("25.00"));
        list.scrollBy(0, 100000);
        App.waitUntil("the second page", () -> list.getAdapter().getItemCount() == 25);
    }

    // ---- the way there ----

    private Account signIn(String email, String gold, String usdt) {
        // Looks up the account by its sign-in e-mail and overwrites its balances with decimals
        // parsed from the given strings, all under the state lock.
        App.signIn(email);
        synchronized (backend.state()) {
            Account account = backend.state().bySignInKey.get(email);
            account.gold = new BigDecimal(gold);
            account.usdt = new BigDecimal(usdt);
            return account;
        }
    }

    private MainActivity openWalletTab() {
        MainActivity main = App.launchToMain();
        App.click(main, R.id.tab_wallet);
        // The wallet tab shows a guide dialog first; clicking its root closes it, and then the
        // tab's content appears.
        App.waitUntil("the guide", () -> App.shownDialog(main, Guide4Dialog.class) != null);
        App.shownDialog(main, Guide4Dialog.class).getBinding().getRoot().performClick();
        App.waitUntil("the wallet tab", () -> main.findViewById(R.id.activation_frame).getVisibility() == View.VISIBLE);
        return main;
    }

    private SwapActivity openSwap() {
        MainActivity main = openWalletTab();
        App.click(main, R.id.withdraw);
        SwapActivity swap = App.follow(SwapActivity.class);
        // The swap screen also opens with a guide, which must be there and is closed by clicking
        // it; then both exchange cards must have been added.
        GuideSwapDialog guide = App.shownDialog(swap, GuideSwapDialog.class);
        assertNotNull(guide);
        guide.getBinding().getRoot().performClick();
        App.waitUntil("the exchanges", () -> ((ViewGroup) swap.findViewById(R.id.exchange_parent_container)).getChildCount() == 2);
        return swap;
    }

    private void swapGold(SwapActivity swap, String gold) {
        ((EditText) swap.findViewById(R.id.wtc_edit)).setText(gold);
        App.click(swap, R.id.swap);
    }

    private View exchangeCard(SwapActivity swap, String name) {
        ViewGroup cards = swap.findViewById(R.id.exchange_parent_container);
        // Each card carries its exchange name as its view tag; the result is null if no card has
        // that tag.
        return cards.findViewWithTag(name);
    }

    /**
     * The card's own withdraw form: e-mail, then the UID dialog; opens the confirm screen.
     */
    private OkxConfirmActivity enterBingxAccount(SwapActivity swap, View card, String email) {
        // Opens the card's form for an existing account, picks e-mail, fills it in and submits;
        // the UID dialog then appears.
        card.findViewById(R.id.already_have_tips).performClick();
        ((RadioButton) card.findViewById(R.id.radio_email)).setChecked(true);
        ((TextView) card.findViewById(R.id.withdraw_edit)).setText(email);
        card.findViewById(R.id.submit).performClick();
        App.waitUntil("the UID dialog", () -> App.shownDialog(swap, SetExchangeUidDialog.class) != null);
        SetExchangeUidDialog uidDialog = App.shownDialog(swap, SetExchangeUidDialog.class);
        uidDialog.binding.input.setText("20240009");
        App.click(uidDialog, R.id.confirm);
        // Earlier clicks can have started other screens, such as the register web view, so started
        // intents are drained until the confirm screen's intent appears; running out leaves null
        // and fails the assertion below.
        Intent next;
        do {
            next = App.nextStarted();
        } while (next != null && !OkxConfirmActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull("no confirm screen", next);
        // Kept so the test can return the confirm screen's result to the swap screen later.
        confirmRequest = next;
        OkxConfirmActivity confirm = App.start(next);
        RecyclerView grid = confirm.findViewById(R.id.withdraw_item_grid);
        // More than one child means the amount cells have loaded.
        App.waitUntil("the amounts", () -> grid.getChildCount() > 1);
        return confirm;
    }

    private void clickAmount(OkxConfirmActivity confirm, int position) {
        RecyclerView grid = confirm.findViewById(R.id.withdraw_item_grid);
        // Idle before the click so the grid is laid out, and after it so the click's effects run;
        // getChildAt counts only attached children.
        App.idleFor(100);
        grid.getChildAt(position).performClick();
        App.idleFor(100);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Polls until read, run under the state lock, returns a value equal to expected. It uses
     * equals, so expected must be the same boxed type as the value read: an Integer 1 does not
     * equal a Long 1.
     */
    private <T> void assertServer(String what, Supplier<T> read, T expected) {
        App.waitUntil(what, () -> {
            synchronized (backend.state()) {
                return expected.equals(read.get());
            }
        });
    }
}
