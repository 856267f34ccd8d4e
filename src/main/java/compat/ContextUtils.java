package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Context helpers.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /**
     * PERMISSION_GRANTED or PERMISSION_DENIED for the permission in this context.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
