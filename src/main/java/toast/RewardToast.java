package toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import ui.DrawableRes;
import ui.IdRes;
import ui.LayoutRes;

/**
 * The app's toasts, each a layout with one text view: the plain toast, the info toast, a toast on a
 * given background, and the reward toast that fills an amount into its template.
 */
public final class RewardToast {
    private RewardToast() {
    }

    private static void show(Context context, int layoutId, int backgroundId, String message) {
        if (context == null) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        TextView text = view.findViewById(IdRes.library_toast_tv);
        text.setText(message);
        if (backgroundId != 0) {
            text.setBackgroundResource(backgroundId);
        }
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showToast(Context context, String message) {
        show(context, LayoutRes.library_toast, 0, message);
    }

    public static void showMessage(Context context, String message) {
        show(context, LayoutRes.library_toast_ino, DrawableRes.library_toast_bg_info, message);
    }

    public static void showWithBackground(Context context, int backgroundId, String message) {
        show(context, LayoutRes.library_toast, backgroundId, message);
    }

    public static void show(Context context, String message) {
        show(context, LayoutRes.library_toast_limited_offer, DrawableRes.library_toast_bg_bonus, message);
    }

    /** template holds one %s for the amount. */
    public static void show(Context context, String template, String amount) {
        show(context, String.format(template, amount));
    }
}
