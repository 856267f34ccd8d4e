package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.TypedValue;

import androidx.core.app.NotificationManagerCompat;

import com.taltevex.taltevex.TalteVexApp;

import java.util.Random;

/**
 * Device and screen helpers the app's code shares.
 */
public final class AppUtils {
    private static final Random random = new Random();

    private AppUtils() {
    }

    /**
     * dp to whole pixels, with the app's display metrics.
     */
    public static int dpToPx(float dp) {
        return dpToPx(TalteVexApp.getAppContext(), dp);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * A random whole number from min up to, but not including, max.
     */
    public static int randomInt(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the system page of this app's notification settings.
     */
    public static void openNotificationSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * Opens the system page of this app's details, where its permissions are granted.
     */
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(TalteVexApp.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
