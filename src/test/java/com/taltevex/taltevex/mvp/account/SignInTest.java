/*
 * Drives the launcher under Robolectric to check where it leads: to sign-in when signed out, to
 * the main screen when signed in, and through the splash ad when a promo image is cached. The
 * second test signs in with a device Google account and checks the session, the push-token upload
 * to the stub backend and the profile form. It then signs out and back in. Backend state is read
 * under its lock, and signInWithGoogle serves both sign-ins.
 */
package com.taltevex.taltevex.mvp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.taltevex.android.R;
import com.taltevex.taltevex.mvp.ad.AdSplashActivity;
import com.taltevex.taltevex.mvp.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import account.session.AppComponent;
import app.model.OptionInfo;
import app.promo.PromoCache;
import notify.PushTokenStore;
import stubserver.Account;
import testing.App;
import testing.Backend;

/**
 * Jobs 1 and 2 of the start and sign-in: where the launcher leads, and signing in with Google.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void launcherLeadsToSignInWhenSignedOutElseToMainOrTheSplashAd() throws Exception {
        App.launch();
        // The splash screen moves on after 3 s: at 2.9 s nothing has started, and 0.2 s more
        // passes the mark.
        App.idleFor(2900);
        assertNull("the splash waits its 3 s", App.nextStarted());
        App.idleFor(200);
        App.follow(LoginActivity.class);

        App.signIn("main@example.com");
        App.launch();
        App.idleFor(3000);
        assertEquals(MainActivity.class.getName(), App.nextStarted().getComponent().getClassName());

        // A downloaded splash image is shown first, then the main screen.
        File image = new File(App.app().getCacheDir(), "splash.png");
        // The image file is created empty; the cache entry below records its path in label and its
        // name in value.
        new FileOutputStream(image).close();
        OptionInfo info = new OptionInfo();
        info.label = image.getAbsolutePath();
        info.value = image.getName();
        PromoCache.save(info, false);
        App.launch();
        App.idleFor(3000);
        AdSplashActivity ad = App.follow(AdSplashActivity.class);
        // The ad screen finishes itself after its own 3 s and then opens the main screen.
        App.idleFor(3000);
        assertTrue(ad.isFinishing());
        assertEquals(MainActivity.class.getName(), App.nextStarted().getComponent().getClassName());
    }

    @Test
    public void googleSignInKeepsTheSessionUploadsThePushTokenAndOpensProfileThenMain() {
        App.addGoogleAccount("newcomer@example.com");
        // The token is in place before launch, so sign-in has it ready to upload.
        PushTokenStore.Holder.INSTANCE.token = "fcm-token-1";
        App.launch();
        App.idleFor(3000);
        LoginActivity login = App.follow(LoginActivity.class);

        // The terms link leaves the app as an ACTION_VIEW intent rather than opening an in-app
        // screen.
        App.click(login, R.id.terms);
        Intent terms = App.nextStarted();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://app.example/terms", terms.getDataString());

        signInWithGoogle(login);
        // A first sign-in lands on the profile editor, not the main screen.
        EditProfileActivity profile = App.follow(EditProfileActivity.class);
        assertTrue(AppComponent.Holder.INSTANCE.isLoggedIn());
        Account account = backend.account("newcomer@example.com");
        // The upload is asynchronous, so the test polls the backend under its lock until the token
        // arrives.
        App.waitUntil("the push token upload", () -> {
            synchronized (backend.state()) {
                return "fcm-token-1".equals(account.pushToken);
            }
        });

        ((EditText) profile.findViewById(R.id.nickname)).setText("Nova");
        App.click(profile, R.id.radio_female);
        App.click(profile, R.id.submit);
        App.waitUntil("the profile to be saved", profile::isFinishing);
        synchronized (backend.state()) {
            assertEquals("Nova", account.userName);
            // The female radio button is sent as gender 2.
            assertEquals(2, account.gender);
        }
        App.follow(MainActivity.class);

        // Signed out, the same account signs in again and goes straight to the main screen.
        AppComponent.Holder.INSTANCE.clear();
        // With the session cleared, the login screen is started directly, and a returning account
        // skips the profile.
        LoginActivity again = App.start(new Intent(App.app(), LoginActivity.class));
        signInWithGoogle(again);
        assertEquals(MainActivity.class.getName(), App.nextStarted().getComponent().getClassName());
    }

    /**
     * Taps the Google button and picks the device's account in the chooser it opens.
     */
    private static void signInWithGoogle(LoginActivity login) {
        App.click(login, R.id.login_google);
        // The chooser counts as open once the activity has launched an IntentSender request.
        App.waitUntil("the account chooser", () -> shadowOf(login).getLastIntentSenderRequest() != null);
        Intent chooser = App.nextStarted();
        // The chooser's intent comes back as a successful result for request code 2, standing for
        // the user's pick of the account.
        shadowOf(login).callOnActivityResult(2, Activity.RESULT_OK, chooser);
        // Sign-in has finished once the login activity finishes itself.
        App.waitUntil("the sign-in to finish", login::isFinishing);
    }
}
