package testing;

import android.content.Intent;

import com.taltevex.taltevex.mvp.main.MainActivity;

import app.airdrop.AirdropHomeFragment;

/**
 * Test support: the main screen's home tab, as a signed-in user reaches it.
 */
public final class Home {
    private Home() {
    }

    public static AirdropHomeFragment open(String email) {
        App.signIn(email);
        MainActivity main = App.start(new Intent(App.app(), MainActivity.class));
        App.waitUntil("the home tab", () -> main.pagerAdapter.airdropFragment != null
                && main.pagerAdapter.airdropFragment.getView() != null);
        return main.pagerAdapter.airdropFragment;
    }
}
