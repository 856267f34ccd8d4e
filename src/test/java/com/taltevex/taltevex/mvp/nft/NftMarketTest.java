/*
 * Tests minting NFT tools from the mining tab against the stub server. One test mints the shovel
 * one level up from the upgrade hint and checks the gold spent, the market's new level and the
 * mining rate. The other tries the cart with too little gold and expects a refusal with nothing
 * changed. Both seed 1500 gold through accountWithGold before opening the mining tab. Views of the
 * market's pager tabs are read through tabView once that tab's fragment exists.
 */
package com.taltevex.taltevex.mvp.nft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.taltevex.android.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import app.dialog.MintSuccessDialog;
import app.mine.MiningTabTest;
import stubserver.Account;
import testing.App;
import testing.Backend;

/**
 * The NFT tools market: the mining tab's upgrade hint opens it, a tool is minted
 * one level up for gold, the success dialog closes back into the market at the new level.
 */
@RunWith(RobolectricTestRunner.class)
public class NftMarketTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void mintingAPickFromTheUpgradeHint() {
        Account account = accountWithGold("buyer@example.com", 1500);
        Activity main = MiningTabTest.openMiningTab("buyer@example.com");
        // The upgrade hint is visible on the mining tab before any minting.
        assertEquals(View.VISIBLE, main.findViewById(R.id.hoes_upgrade).getVisibility());
        App.click(main, R.id.nft_shovel);
        NftMarketActivity market = App.follow(NftMarketActivity.class);
        TextView mint = tabView(market, 0, R.id.mint);
        // The level-2 shovel costs 1000, so the 1500 seeded leaves the 500 asserted after the
        // mint.
        assertEquals(market.getString(R.string.label_mint_tool, 2, 1000), mint.getText().toString());

        mint.performClick();
        App.waitUntil("the mint", () -> App.shownDialog(market, MintSuccessDialog.class) != null);
        MintSuccessDialog done = App.shownDialog(market, MintSuccessDialog.class);
        synchronized (backend.state()) {
            assertEquals(2, account.mining.hoesLevel);
            assertEquals(0, account.gold.compareTo(BigDecimal.valueOf(500)));
        }
        // OK on the success dialog reopens the market, now showing the level-2 tool in use.
        App.click(done, R.id.ok);
        NftMarketActivity again = App.follow(NftMarketActivity.class);
        // Called only to wait for the shovel tab to exist before its texts are read.
        tabView(again, 0, R.id.mint);
        assertTrue(App.visibleTexts(again).contains("Lv.2 · 2/s · In use"));
        // The mining tab mines at the new pick's rate.
        assertEquals("2/s", MiningTabTest.text(main, R.id.hoes_rate));
    }

    @Test
    public void mintingWithoutEnoughGoldIsRefused() {
        Account account = accountWithGold("poor@example.com", 1500);
        Activity main = MiningTabTest.openMiningTab("poor@example.com");
        App.click(main, R.id.nft_cart);
        NftMarketActivity market = App.follow(NftMarketActivity.class);
        TextView mint = tabView(market, 1, R.id.mint);
        // The level-2 cart costs 2000, more than the 1500 held. The server refuses, and the cart
        // level and gold stay unchanged.
        assertEquals(market.getString(R.string.label_mint_tool, 2, 2000), mint.getText().toString());

        mint.performClick();
        App.waitUntil("the refusal", () -> App.latestToastText() != null);
        assertEquals(market.getString(R.string.s_failed), App.latestToastText());
        synchronized (backend.state()) {
            assertEquals(1, account.mining.cartLevel);
            assertEquals(0, account.gold.compareTo(BigDecimal.valueOf(1500)));
        }
    }

    /** A view of the market's tab (0 shovel, 1 cart) once the tab is there. */
    private static TextView tabView(NftMarketActivity market, int tab, int id) {
        // Tabs are found by tags of the form f plus the position. The wait covers a tab created
        // some time after the screen starts.
        App.waitUntil("market tab " + tab, () -> market.getSupportFragmentManager().findFragmentByTag("f" + tab) != null);
        return market.getSupportFragmentManager().findFragmentByTag("f" + tab).requireView().findViewById(id);
    }

    /** The account the sign-in stand-in vouches for, with gold earned elsewhere. */
    private Account accountWithGold(String email, int gold) {
        synchronized (backend.state()) {
            // The account is taken from the server state and its gold set under the lock, before
            // any screen reads it.
            Account account = backend.state().accountFor(email);
            account.gold = BigDecimal.valueOf(gold);
            return account;
        }
    }
}
