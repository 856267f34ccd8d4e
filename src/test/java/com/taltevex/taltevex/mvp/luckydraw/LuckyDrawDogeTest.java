/*
 * Drives the lucky-draw wheel and the doge withdrawal through the UI against the stub server in
 * the Backend rule. Each step is checked both on screen and in the server-side Account. openMain
 * signs in, seeds the account's usdt balance and waits until the app session holds a wallet.
 * openLuckyDraw then waits out the home tab's delay and opens the draw screen from its entry.
 * Account fields are read and written only while holding the backend.state() monitor, and every
 * asynchronous answer is awaited with App.waitUntil before it is asserted.
 */
package com.taltevex.taltevex.mvp.luckydraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taltevex.android.R;
import com.taltevex.taltevex.mvp.luckydraw.doge.DogeWithdrawActivity;
import com.taltevex.taltevex.mvp.luckydraw.model.LuckyDraw;
import com.taltevex.taltevex.mvp.luckydraw.widget.LuckyDrawPanel;
import com.taltevex.taltevex.mvp.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import account.session.AppComponent;
import app.promo.TrackingApi;
import stubserver.Account;
import testing.App;
import testing.Backend;
import ui.luckydraw.LuckyDrawWinDialog;
import withdraw.DogeWithdrawConfirmDialog;

/**
 * Lucky draw and DOGE withdraw, driven as a user would against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyDrawDogeTest {
    @Rule
    public Backend backend = new Backend();

    /** Signs in an account holding the given USDT and opens the main screen, which loads the wallet. */
    private MainActivity openMain(String email, String usdt) {
        App.signIn(email);
        Account account = backend.account(email);
        // The balance is seeded under the state lock before the main screen starts, so the wallet
        // the screen loads already carries it.
        synchronized (backend.state()) {
            account.usdt = new BigDecimal(usdt);
        }
        MainActivity main = App.start(new Intent(App.app(), MainActivity.class));
        // Returning only once the session has a wallet lets later screens read the seeded balance
        // instead of an empty session.
        App.waitUntil("the wallet", () -> AppComponent.Holder.INSTANCE.getWallet() != null);
        return main;
    }

    /** The home tab shows the lucky-draw entry 10 s after the wheel loads (and opens it by itself the first time). */
    private LuckyDrawActivity openLuckyDraw(MainActivity main) {
        // Advancing the clock 10 s makes the delayed lucky-draw entry appear on the home tab.
        App.idleFor(10000);
        // Drains every activity start queued so far, including the draw screen the home tab opens
        // by itself. The follow below then sees only the start caused by the click.
        while (App.nextStarted() != null) {
            // the home tab's own first opening
        }
        App.click(main, R.id.lucky_draw_container);
        LuckyDrawActivity screen = App.follow(LuckyDrawActivity.class);
        // drawResp being set means the wheel's data has arrived; the tests read spin counts and
        // rewards from it.
        App.waitUntil("the wheel", () -> screen.drawResp != null);
        return screen;
    }

    @Test
    public void swapUsdtForASpinAndSpinToTheServersPrize() {
        // The account starts with 5 usdt. One swap costs 1 and adds one spin, so 5 becomes the 4
        // asserted below.
        MainActivity main = openMain("spin@mail.example", "5");
        Account account = backend.account("spin@mail.example");
        LuckyDrawActivity screen = openLuckyDraw(main);
        // A fresh account holds no spins, shown as X0 in the header count.
        assertEquals("X0", ((TextView) screen.findViewById(R.id.spin_count)).getText().toString());
        // The title bar's right icon starts the rules screen, checked as the next queued start.
        screen.binding.titleView.rightImageView.performClick();
        assertEquals(LuckyDrawRulesActivity.class.getName(), App.nextStarted().getComponent().getClassName());

        App.click(screen, R.id.exchange);
        // The swap answers asynchronously; spinNum on the screen's drawResp turns 1 once the
        // server has granted the spin.
        App.waitUntil("the swap", () -> screen.drawResp.spinNum == 1);
        assertEquals("x1", ((TextView) screen.findViewById(R.id.spin_num)).getText().toString());
        BigDecimal gold;
        // Gold is read before the spin so that a gold prize can be checked as the difference
        // afterwards.
        synchronized (backend.state()) {
            assertEquals(0, new BigDecimal("4").compareTo(account.usdt));
            assertEquals(1, account.lucky.spins);
            gold = account.gold;
        }
        // The session wallet carries the new balance as the string 4, matching the server's 5
        // minus 1.
        assertEquals("4", AppComponent.Holder.INSTANCE.getWallet().usdtNum);

        LuckyDrawPanel panel = screen.binding.luckyDrawPanel;
        App.click(screen, R.id.start_container);
        // The panel starts turning at the click, before the server has answered with the prize.
        assertTrue(panel.spinning);
        // spinNum falls back to 0 once the draw's answer arrives, while the wheel is still
        // turning.
        App.waitUntil("the draw's result", () -> screen.drawResp.spinNum == 0);
        // The wheel turns at least 2.5 s, then slows down onto the won cell.
        App.idleFor(2500);
        App.waitUntil("the wheel to stop", () -> !panel.spinning);
        // A short extra idle lets the win dialog appear after the wheel has stopped.
        App.idleFor(100);
        LuckyDrawWinDialog dialog = App.shownDialog(screen, LuckyDrawWinDialog.class);
        assertNotNull("no win dialog", dialog);

        LuckyDraw won = dialog.luckyDraw;
        // The dialog's prize must be the reward list entry at the index the wheel stopped on.
        assertEquals(won, screen.drawResp.reward.items.get(panel.resultIndex));
        synchronized (backend.state()) {
            assertEquals(0, account.lucky.spins);
            // rewardType decides which balance received the prize. Type 1 adds to the gold read
            // before the spin. Type 4 adds to the 4 usdt left after the swap. Any other type is
            // checked as the whole doge balance.
            if (won.rewardType == 1) {
                assertEquals(0, gold.add(won.rewardNum).compareTo(account.gold));
            } else if (won.rewardType == 4) {
                assertEquals(0, new BigDecimal("4").add(won.rewardNum).compareTo(account.usdt));
            } else {
                assertEquals(0, won.rewardNum.compareTo(account.lucky.doge));
            }
            // A win is also appended to the shared wins list that the next test shows as the
            // barrage.
            assertFalse(backend.state().luckyDrawWins.isEmpty());
        }
    }

    @Test
    public void spinIsRefusedUnderOneUsdtAndWithNoSpinsLeft() {
        // A win seeded before the screen opens gives the barrage one known entry to show.
        synchronized (backend.state()) {
            backend.state().luckyDrawWins.add("<bold>User 100042</bold> won [:gold]<red>500</red>");
        }
        // 0.5 usdt is below the 1 a swap costs, and the account has no spins, so the spin tap is
        // refused locally with a toast.
        MainActivity main = openMain("nospin@mail.example", "0.5");
        Account account = backend.account("nospin@mail.example");
        LuckyDrawActivity screen = openLuckyDraw(main);
        LuckyDrawPanel panel = screen.binding.luckyDrawPanel;
        // The latest wins pass by as the text barrage, the first one a second after the screen opens.
        App.idleFor(1000);
        FrameLayout barrage = screen.findViewById(R.id.barrage_container);
        assertEquals(1, barrage.getChildCount());
        TextView win = barrage.getChildAt(0).findViewById(R.id.barrage_desc);
        assertTrue(win.getText().toString(), win.getText().toString().startsWith("User 100042 won"));

        App.click(screen, R.id.start_container);
        assertEquals(screen.getString(R.string.s_swap_spin_insufficient), App.latestToastText());
        // The refusal happens before any animation, so the panel never starts turning.
        assertFalse(panel.spinning);

        // Raising the balance to 3 lets the client pass its usdt check, while the server account
        // still holds no spins.
        synchronized (backend.state()) {
            account.usdt = new BigDecimal("3");
        }
        // The wallet is refreshed as after a top-up.
        TrackingApi.refreshWallet();
        // usdtNum is compared as the string 3; the refresh answers asynchronously.
        App.waitUntil("the topped-up wallet", () -> "3".equals(AppComponent.Holder.INSTANCE.getWallet().usdtNum));
        App.click(screen, R.id.start_container);
        // This time the wheel starts, then stops when the server answers that no spins are left.
        App.waitUntil("the wheel to stop", () -> !panel.spinning);
        assertEquals("No spins left", App.latestToastText());
        assertEquals("x0", ((TextView) screen.findViewById(R.id.spin_num)).getText().toString());
        // resultIndex stays at -1 because no cell was won.
        assertEquals(-1, panel.resultIndex);
        synchronized (backend.state()) {
            assertEquals(0, account.lucky.spins);
            // The refused draw spends neither a spin nor usdt: spins stay 0 and usdt stays at 3.
            assertEquals(0, new BigDecimal("3").compareTo(account.usdt));
        }
    }

    @Test
    public void withdrawDogeToABoundExchangeAccountAfterTheCaptcha() {
        App.signIn("doge@mail.example");
        Account account = backend.account("doge@mail.example");
        synchronized (backend.state()) {
            // The doge balance is seeded before the main screen starts, so the wallet's doge entry
            // has 6 to show.
            account.lucky.doge = new BigDecimal("6");
        }
        MainActivity main = App.start(new Intent(App.app(), MainActivity.class));
        App.click(main, R.id.tab_wallet);
        // The doge entry shows only after the wallet tab has loaded, hence the wait before
        // clicking it.
        App.waitUntil("the wallet's DOGE entry", () -> main.findViewById(R.id.doge_container).isShown());
        App.click(main, R.id.doge_container);
        DogeWithdrawActivity screen = App.follow(DogeWithdrawActivity.class);
        // the wallet hands its DOGE info on; the screen's own fetch fills the balance
        App.waitUntil("the DOGE balance", () -> "6".equals(((TextView) screen.findViewById(R.id.doge_amount)).getText().toString()));
        // The account form stays hidden until "Register" and hides again once the withdrawal is in review.
        assertFalse(screen.findViewById(R.id.withdraw_edit).isShown());
        // The link button is hidden together with the account field until Register is tapped.
        assertFalse(screen.findViewById(R.id.link_withdraw).isShown());

        // Registering opens the exchange's sign-up page and then asks for the account.
        App.click(screen, R.id.register_button);
        // Register starts a web screen whose url extra is the exchange's sign-up page.
        assertEquals("https://app.example/doge/register", App.nextStarted().getStringExtra("url"));
        // The same tap reveals the link part and the account form, checked by these visibility
        // asserts.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.register_link_part).getVisibility());
        assertTrue(screen.findViewById(R.id.withdraw_edit).isShown());
        assertTrue(screen.findViewById(R.id.link_withdraw).isShown());
        ((EditText) screen.findViewById(R.id.withdraw_edit)).setText("doge@mail.example");
        ((EditText) screen.findViewById(R.id.uid_edit)).setText("12345678");
        // Linking stores the uid on the server before the confirm dialog appears, so dogeUid is
        // checked right after the dialog shows.
        App.click(screen, R.id.link_withdraw);
        App.waitUntil("the confirm dialog", () -> App.shownDialog(screen, DogeWithdrawConfirmDialog.class) != null);
        synchronized (backend.state()) {
            assertEquals("12345678", account.lucky.dogeUid);
        }

        // Confirming submits the withdrawal. The screen is awaited until its dogeInfo.orderStatus
        // is 2, after which the register button reads as in review.
        App.click(App.shownDialog(screen, DogeWithdrawConfirmDialog.class), R.id.confirm);
        App.waitUntil("the withdrawal", () -> screen.dogeInfo.orderStatus == 2);
        assertEquals(screen.getString(R.string.s_in_review),
                ((TextView) screen.findViewById(R.id.register_button)).getText().toString());
        assertTrue(screen.findViewById(R.id.register_button).isShown());
        assertFalse(screen.findViewById(R.id.withdraw_edit).isShown());
        assertFalse(screen.findViewById(R.id.link_withdraw).isShown());
        synchronized (backend.state()) {
            // The whole 6 doge is withdrawn: the balance is zero, the order status is 2 and the
            // first withdrawal record is 6.
            assertEquals(0, account.lucky.doge.signum());
            assertEquals(2, account.lucky.dogeOrderStatus);
            assertEquals(0, new BigDecimal("6").compareTo(account.lucky.dogeWithdrawals.get(0)));
        }
    }
}
