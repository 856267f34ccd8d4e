package permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Runtime permissions: asking for them.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * The answer arrives in the activity's onRequestPermissionsResult under requestCode.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
