/*
 * Tests the settings and support screens by driving real activities under Robolectric against the
 * stub server. Most tests sign in with signIn, which returns the server's Account for later
 * checks. They then reach a screen through openSettings or start it directly, and click views by
 * id. They assert on visible texts, on the next started intent, or on server state read under the
 * backend's lock. The country picker test instead starts the picker's own for-result intent and
 * inspects the result the picker sets.
 */
package com.taltevex.taltevex.mvp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.User;
import com.taltevex.taltevex.mvp.common.country.PickCountryActivity;
import com.taltevex.taltevex.mvp.debug.DebugActivity;
import com.taltevex.taltevex.mvp.main.MainActivity;
import com.zcw.togglebutton.ToggleButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import account.session.AppComponent;
import app.dialog.DoubleConfirmDialog;
import stubserver.Account;
import testing.App;
import testing.Backend;

/**
 * Settings, support centre, contact us, the debug screen and the country dial-code picker, driven
 * as a user would against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsSupportTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Signs the app in with this e-mail and returns the stub server's account record for it, so
     * tests can check what the server stored.
     */
    private Account signIn(String email) {
        App.signIn(email);
        return backend.account(email);
    }

    /** The settings screen, opened from the avatar on the main screen's wallet tab. */
    private SettingsActivity openSettings() {
        // The path is the main screen, then the wallet tab, then the avatar; follow returns the
        // SettingsActivity that the last click started.
        MainActivity main = App.start(new Intent(App.app(), MainActivity.class));
        App.click(main, R.id.tab_wallet);
        App.click(main, R.id.avatar);
        return App.follow(SettingsActivity.class);
    }

    @Test
    public void settingsShowsTheUserTogglesRemindersAndOpensAboutMoreAndDebug() {
        signIn("settings@mail.example");
        User user = AppComponent.Holder.INSTANCE.getUserInfo();
        SettingsActivity settings = openSettings();
        // The name and the ID come from the user that the app cached at sign-in.
        assertTrue(App.visibleTexts(settings).contains(user.userName));
        assertTrue(App.visibleTexts(settings).contains("ID: " + user.handle));

        // Switching reminders on asks for calendar access; once granted the switch stays on.
        ToggleButton toggle = settings.findViewById(R.id.notification_toggle);
        toggle.performClick();
        // Turning the switch on first asks for the calendar permissions; 9999 is the request code
        // the screen passed, and the callback below uses the same code.
        assertEquals(9999, shadowOf(settings).getLastRequestedPermission().requestCode);
        shadowOf(App.app()).grantPermissions("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
        // The permissions are granted on the shadow application first and the result arrays are
        // passed empty, so the switch is expected to stay on from the granted permissions alone.
        settings.onRequestPermissionsResult(9999, new String[0], new int[0]);
        assertTrue(toggle.isToggleOn());

        App.click(settings, R.id.more);
        MoreActivity more = App.follow(MoreActivity.class);
        App.click(more, R.id.about_us);
        AboutActivity about = App.follow(AboutActivity.class);
        assertEquals("2.1.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
        App.click(about, R.id.terms);
        // The terms link leaves the app: nextStarted returns a view intent carrying the terms URL.
        Intent terms = App.nextStarted();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://app.example/terms", terms.getDataString());

        // The settings activity is still alive under More and About, so its buttons can be clicked
        // directly.
        App.click(settings, R.id.contact_us);
        assertEquals(Intent.ACTION_SENDTO, App.nextStarted().getAction());

        App.click(settings, R.id.debug);
        DebugActivity debug = App.follow(DebugActivity.class);
        String info = ((TextView) debug.findViewById(R.id.info)).getText().toString();
        // The text is passed as the failure message, so a failure shows what the debug screen
        // printed.
        assertTrue(info, info.startsWith("device_id: "));
    }

    @Test
    public void deleteAccountAfterTheSecondConfirmSignsOut() {
        Account account = signIn("leaving@mail.example");
        App.click(openSettings(), R.id.more);
        App.click(App.follow(MoreActivity.class), R.id.delete_account);
        DelAccountActivity screen = App.follow(DelAccountActivity.class);
        // The first confirm only opens the second-confirm dialog; the account is deleted after
        // that dialog's confirm.
        App.click(screen, R.id.confirm);
        App.click(App.shownDialog(screen, DoubleConfirmDialog.class), R.id.confirm);
        // Once the screen finishes, the login screen is the next start, the stored token is empty
        // and the server no longer holds the account id.
        App.waitUntil("the sign-out", screen::isFinishing);
        assertEquals("com.taltevex.taltevex.mvp.account.LoginActivity", App.nextStarted().getComponent().getClassName());
        assertTrue(AppComponent.Holder.INSTANCE.getToken().isEmpty());
        synchronized (backend.state()) {
            assertTrue(!backend.state().accounts.containsKey(account.id));
        }
    }

    @Test
    public void supportCentreFaqExpandsAndCollapses() {
        signIn("faq@mail.example");
        App.click(openSettings(), R.id.support_center);
        SupportCenterActivity screen = App.follow(SupportCenterActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycle_view);
        // Row 0 is the first FAQ; findViewByPosition returns null if the list has not laid out any
        // row.
        View first = list.getLayoutManager().findViewByPosition(0);
        assertNotNull("no FAQ rows", first);
        TextView question = first.findViewById(R.id.title);
        TextView answer = first.findViewById(R.id.content);
        assertEquals(screen.getString(R.string.s_faq_q1), question.getText().toString());
        assertEquals(View.GONE, answer.getVisibility());

        // Tapping the question expands the answer, and tapping the arrow collapses it again.
        question.performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals(screen.getString(R.string.s_faq_a1), answer.getText().toString());
        first.findViewById(R.id.arrow).performClick();
        assertEquals(View.GONE, answer.getVisibility());
    }

    @Test
    public void contactUsSendsFeedbackAndRefusesAnEmptyMessage() {
        // No screen opens the feedback form (see README): it is started as its own entry.
        Account account = signIn("contact@mail.example");
        ContactUsActivity screen = App.start(new Intent(App.app(), ContactUsActivity.class));

        ((EditText) screen.findViewById(R.id.email)).setText("contact@mail.example");
        // With only the e-mail filled in, send must neither finish the screen nor reach the
        // server.
        App.click(screen, R.id.send);
        assertTrue("an empty message must not be sent", !screen.isFinishing());
        synchronized (backend.state()) {
            assertTrue(account.feedback.isEmpty());
        }

        ((EditText) screen.findViewById(R.id.feedback)).setText("  The quiz timer froze.  ");
        App.click(screen, R.id.send);
        App.waitUntil("the feedback to be sent", screen::isFinishing);
        synchronized (backend.state()) {
            assertEquals(1, account.feedback.size());
        }
    }

    @Test
    public void countryPickerPicksByLetterAndReturnsTheDialCode() {
        signIn("picker@mail.example");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The picker is launched for a result from a bare activity with the exchange name okx; the
        // recorded intent is then started as the picker itself.
        PickCountryActivity.start(caller, "okx");
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        PickCountryActivity picker = App.start(request);

        // Sliding to "U" on the letter bar scrolls the list to the countries under U.
        View slider = picker.findViewById(R.id.slider);
        // The bar is split into 26 equal letter bands and U is the 21st, so 20.5/26 of the height
        // is the middle of that band (index 20 plus half).
        float y = slider.getHeight() * (20.5f / 26f);
        long now = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, y, 0));
        // While the finger is down, the overlay shows the letter under it.
        assertEquals("U", ((TextView) picker.findViewById(R.id.alpha_indexed)).getText().toString());
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 5f, y, 0));
        // Two seconds of idle lets the list finish scrolling to the U section.
        App.idleFor(2000);

        RecyclerView list = picker.findViewById(R.id.recycle_view);
        View row = null;
        // Only the attached children are searched, so United Kingdom must be on screen after the
        // scroll.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            View child = list.getChildAt(i);
            if ("United Kingdom".equals(((TextView) child.findViewById(R.id.name)).getText().toString())) {
                row = child;
            }
        }
        assertNotNull("United Kingdom is not on screen after sliding to U", row);
        assertEquals("+44", ((TextView) row.findViewById(R.id.code)).getText().toString());
        row.performClick();
        // Drain the main looper so that the click's finish and result are applied.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // The dial code comes back as the int 44, and the exchange name that was passed in is
        // returned unchanged.
        assertEquals(44, result.getIntExtra(Intent.EXTRA_RETURN_RESULT, 0));
        assertEquals("okx", result.getStringExtra("EXTRA_EXCHANGE_NAME"));
    }
}
