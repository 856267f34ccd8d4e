package com.taltevex.taltevex.mvp.luckydraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taltevex.android.R;
import com.taltevex.taltevex.mvp.luckydraw.doge.DogeWithdrawActivity;
import com.taltevex.taltevex.mvp.luckydraw.model.LuckyDraw;
import com.taltevex.taltevex.mvp.luckydraw.widget.LuckyDrawPanel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import account.session.AppComponent;
import api.ApiService;
import stubserver.Account;
import testing.App;
import testing.Backend;
import ui.luckydraw.LuckyDrawWinDialog;
import withdraw.DogeWithdrawConfirmDialog;

/**
 * Lucky draw and DOGE withdraw (issue 15), driven as a user would against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyDrawDogeTest {
    @Rule
    public Backend backend = new Backend();

    /** Signs in, gives the account USDT and loads the wallet as the main screen does. */
    private Account signInWithUsdt(String email, String usdt) {
        App.signIn(email);
        Account account;
        synchronized (backend.state()) {
            account = backend.state().bySignInKey.get(email);
            account.usdt = new BigDecimal(usdt);
        }
        AppComponent.Holder.INSTANCE.saveWallet(ApiService.getApi().getWalletDetail().blockingGet().data);
        return account;
    }

    private LuckyDrawActivity openLuckyDraw() {
        LuckyDrawActivity screen = App.start(new Intent(App.app(), LuckyDrawActivity.class));
        App.waitUntil("the wheel to load", () -> screen.drawResp != null);
        return screen;
    }

    @Test
    public void swapUsdtForASpinAndSpinToTheServersPrize() {
        Account account = signInWithUsdt("spin@mail.example", "5");
        LuckyDrawActivity screen = openLuckyDraw();
        assertEquals("X0", ((TextView) screen.findViewById(R.id.spin_count)).getText().toString());
        screen.binding.titleView.rightImageView.performClick();
        assertEquals(LuckyDrawRulesActivity.class.getName(), App.nextStarted().getComponent().getClassName());

        App.click(screen, R.id.exchange);
        App.waitUntil("the swap", () -> screen.drawResp.spinNum == 1);
        assertEquals("x1", ((TextView) screen.findViewById(R.id.spin_num)).getText().toString());
        BigDecimal gold;
        synchronized (backend.state()) {
            assertEquals(0, new BigDecimal("4").compareTo(account.usdt));
            assertEquals(1, account.lucky.spins);
            gold = account.gold;
        }
        assertEquals("4", AppComponent.Holder.INSTANCE.getWallet().usdtNum);

        LuckyDrawPanel panel = screen.binding.luckyDrawPanel;
        App.click(screen, R.id.start_container);
        assertTrue(panel.spinning);
        App.waitUntil("the draw's result", () -> screen.drawResp.spinNum == 0);
        // The wheel turns at least 2.5 s, then slows down onto the won cell.
        App.idleFor(2500);
        App.waitUntil("the wheel to stop", () -> !panel.spinning);
        App.idleFor(100);
        LuckyDrawWinDialog dialog = App.shownDialog(screen, LuckyDrawWinDialog.class);
        assertNotNull("no win dialog", dialog);

        LuckyDraw won = dialog.luckyDraw;
        assertEquals(won, screen.drawResp.reward.items.get(panel.resultIndex));
        synchronized (backend.state()) {
            assertEquals(0, account.lucky.spins);
            if (won.rewardType == 1) {
                assertEquals(0, gold.add(won.rewardNum).compareTo(account.gold));
            } else if (won.rewardType == 4) {
                assertEquals(0, new BigDecimal("4").add(won.rewardNum).compareTo(account.usdt));
            } else {
                assertEquals(0, won.rewardNum.compareTo(account.lucky.doge));
            }
            assertFalse(backend.state().luckyDrawWins.isEmpty());
        }
    }

    @Test
    public void spinIsRefusedUnderOneUsdtAndWithNoSpinsLeft() {
        Account account = signInWithUsdt("nospin@mail.example", "0.5");
        LuckyDrawActivity screen = openLuckyDraw();
        LuckyDrawPanel panel = screen.binding.luckyDrawPanel;

        App.click(screen, R.id.start_container);
        assertEquals(screen.getString(R.string.s_swap_spin_insufficient), App.latestToastText());
        assertFalse(panel.spinning);

        synchronized (backend.state()) {
            account.usdt = new BigDecimal("3");
        }
        AppComponent.Holder.INSTANCE.saveWallet(ApiService.getApi().getWalletDetail().blockingGet().data);
        App.click(screen, R.id.start_container);
        App.waitUntil("the wheel to stop", () -> !panel.spinning);
        assertEquals("No spins left", App.latestToastText());
        assertEquals("x0", ((TextView) screen.findViewById(R.id.spin_num)).getText().toString());
        assertEquals(-1, panel.resultIndex);
        synchronized (backend.state()) {
            assertEquals(0, account.lucky.spins);
            assertEquals(0, new BigDecimal("3").compareTo(account.usdt));
        }
    }

    @Test
    public void withdrawDogeToABoundExchangeAccountAfterTheCaptcha() {
        Account account = signInWithUsdt("doge@mail.example", "0");
        synchronized (backend.state()) {
            account.lucky.doge = new BigDecimal("6");
        }
        DogeWithdrawActivity screen = App.start(new Intent(App.app(), DogeWithdrawActivity.class));
        App.waitUntil("the DOGE balance", () -> screen.dogeInfo != null);
        assertEquals("6", ((TextView) screen.findViewById(R.id.doge_amount)).getText().toString());

        // Registering opens the exchange's sign-up page and then asks for the account.
        App.click(screen, R.id.register_button);
        assertEquals("https://app.example/doge/register", App.nextStarted().getStringExtra("url"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.register_link_part).getVisibility());
        ((EditText) screen.findViewById(R.id.withdraw_edit)).setText("doge@mail.example");
        ((EditText) screen.findViewById(R.id.uid_edit)).setText("12345678");
        App.click(screen, R.id.link_withdraw);
        App.waitUntil("the confirm dialog", () -> App.shownDialog(screen, DogeWithdrawConfirmDialog.class) != null);
        synchronized (backend.state()) {
            assertEquals("12345678", account.lucky.dogeUid);
        }

        App.click(App.shownDialog(screen, DogeWithdrawConfirmDialog.class), R.id.confirm);
        App.waitUntil("the withdrawal", () -> screen.dogeInfo.orderStatus == 2);
        assertEquals(screen.getString(R.string.s_in_review),
                ((TextView) screen.findViewById(R.id.register_button)).getText().toString());
        synchronized (backend.state()) {
            assertEquals(0, account.lucky.doge.signum());
            assertEquals(2, account.lucky.dogeOrderStatus);
            assertEquals(0, new BigDecimal("6").compareTo(account.lucky.dogeWithdrawals.get(0)));
        }
    }
}
