package testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.taltevex.taltevex.model.http.resp.LoginResp;
import com.taltevex.taltevex.mvp.main.MainActivity;

import account.session.AppComponent;
import api.ApiService;
import api.RequestBodies;

/**
 * Test support: drive the app as a user would under Robolectric (launch from the launcher, follow
 * the screens it opens, sign in, wait for the server's answers, read the screen).
 */
public final class App {
    /** How long to wait for answers of the stub server before a test fails. */
    public static final long TIMEOUT_MS = 10000;
    /** The screens a test opened, newest last; Backend closes them when the test ends. */
    static final List<ActivityController<?>> opened = new ArrayList<>();

    private App() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the main thread's due work until the condition holds (network answers arrive there).
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Lets the main thread's clock run on (delays such as the splash's).
     */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The launcher activity, started as the home screen starts it.
     */
    public static Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull("no launcher activity", intent);
        return start(intent);
    }

    /**
     * Creates, starts and resumes the activity the intent names.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> screen = Robolectric.buildActivity(type, intent);
            opened.add(screen);
            return screen.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The next screen the app asked for (null when none), without opening it.
     */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * The next screen of the app asked for (null when none), passing over what it asked of the
     * system (such as the notification permission).
     */
    private static Intent nextScreen() {
        Intent next = nextStarted();
        while (next != null && next.getComponent() == null) {
            next = nextStarted();
        }
        return next;
    }

    /**
     * Opens the next screen the app asked for, which must be of the given type.
     */
    public static <T extends Activity> T follow(Class<T> type) {
        Intent intent = nextScreen();
        assertNotNull("no screen was started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    /**
     * From the launcher, signed in: the splash's 3 s pass and it opens the main screen.
     */
    public static MainActivity launchToMain() {
        launch();
        idleFor(3000);
        return follow(MainActivity.class);
    }

    /**
     * Launches the app and lets it go on by itself: the splash's delay passes and every screen it
     * opens is opened, until it stops opening screens. Returns the screen it reached.
     */
    public static Activity launchAndSettle() {
        Activity current = launch();
        for (int step = 0; step < 10; step++) {
            idleFor(5000);
            Intent next = nextScreen();
            if (next == null) {
                return current;
            }
            current = start(next);
        }
        return current;
    }

    /**
     * Signs an account in the way the sign-in screen's login request does (POST v1/user/login with
     * the e-mail the sign-in stand-in vouched for) and keeps the session as its observer does.
     */
    public static LoginResp signIn(String email) {
        try {
            JSONObject body = new JSONObject();
            body.put("token", "google-id-token-of-" + email);
            body.put("account_source", 1);
            body.put("email", email);
            LoginResp resp = ApiService.getApi().login(RequestBodies.encryptedJsonBody(body)).blockingGet().data;
            AppComponent.Holder.INSTANCE.setToken(resp.token);
            AppComponent.Holder.INSTANCE.setUserInfo(resp.user);
            return resp;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Puts a Google account on the device, the one the sign-in stand-in offers.
     */
    public static void addGoogleAccount(String email) {
        shadowOf(AccountManager.get(app())).addAccount(new Account(email, "com.google"));
    }

    /**
     * Clicks the view with the given id on the activity's screen.
     */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The dialog in front, if one is showing.
     */
    public static Dialog dialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /**
     * Clicks the view with the given id in the given dialog.
     */
    public static void click(DialogFragment dialog, int id) {
        assertNotNull("the dialog is not showing", dialog);
        View view = dialog.getDialog().findViewById(id);
        assertNotNull("no view " + dialog.getResources().getResourceEntryName(id) + " in " + dialog.getClass().getSimpleName(), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The app's dialog of the given type while it is shown over the activity (the app's dialogs
     * are shown under their class name), else null.
     */
    public static <T extends DialogFragment> T shownDialog(FragmentActivity activity, Class<T> type) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
        if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null && ((DialogFragment) fragment).getDialog().isShowing()) {
            return type.cast(fragment);
        }
        return null;
    }

    /**
     * The text of the last toast shown (the app's toasts are views with one text), else null.
     */
    public static String latestToastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> texts = new ArrayList<>();
        collectAllTexts(toast.getView(), texts);
        return String.join(" ", texts);
    }

    private static void collectAllTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectAllTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * The texts a user sees: the activity's, then those of its dialogs that are showing.
     */
    public static List<String> visibleTexts(Activity activity) {
        // Lets a frame pass, so windows shown just now are laid out.
        idleFor(100);
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts, true);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null
                    && (dialog.getOwnerActivity() == null || dialog.getOwnerActivity() == activity)) {
                collectTexts(dialog.getWindow().getDecorView(), texts, false);
            }
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> texts, boolean onScreenOnly) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A text scrolled out of the window, such as one on a tab that is not selected, is not seen.
        if (view instanceof TextView && (!onScreenOnly || view.getGlobalVisibleRect(new Rect()))) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts, onScreenOnly);
            }
        }
    }
}
