package app.dialog;

import android.os.Handler;
import android.os.Looper;

import lifecycle.ActivityTracker;

/**
 * The app's one loading dialog, shown over the activity in front. A new one replaces the current
 * one; dismissCurrent closes it and drops a delayed show that has not run yet.
 */
public final class DialogManager {
    /**
     * How long showDialogLoadDelay waits, so a quick load never flashes the spinner.
     */
    public static final long LOAD_DELAY_MS = 500L;

    public static LoadingDialog currentDialog;

    private static final Handler handler = new Handler(Looper.getMainLooper());

    private DialogManager() {
    }

    /**
     * Undimmed, and not cancelable by back.
     */
    public static void showDialogWithDefaults() {
        showDialog(false, false);
    }

    public static void showDialog(boolean dim, boolean cancelable) {
        dismissCurrent();
        LoadingDialog dialog = new LoadingDialog(dim);
        dialog.setCancelable(cancelable);
        dialog.show(ActivityTracker.current());
        currentDialog = dialog;
    }

    public static void showDialogLoadDelay(final boolean dim, final boolean cancelable) {
        dismissCurrent();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showDialog(dim, cancelable);
            }
        }, LOAD_DELAY_MS);
    }

    public static void dismissCurrent() {
        handler.removeCallbacksAndMessages(null);
        // A dialog that never reached a fragment manager (no activity in front) has nothing to
        // remove.
        if (currentDialog != null && currentDialog.getFragmentManager() != null) {
            currentDialog.dismissAllowingStateLoss();
        }
        currentDialog = null;
    }
}
