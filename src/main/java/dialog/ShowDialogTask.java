package dialog;

import android.app.Activity;

import app.dialog.DialogManager;

/**
 * Shows the loading dialog, dimmed and cancelable as given, when run (posted to the UI thread).
 */
public final class ShowDialogTask implements Runnable {
    public final Activity activity;
    public final boolean dim;
    public final boolean cancelable;

    public ShowDialogTask(Activity activity, boolean dim, boolean cancelable) {
        this.activity = activity;
        this.dim = dim;
        this.cancelable = cancelable;
    }

    @Override
    public void run() {
        DialogManager.showDialog(dim, cancelable);
    }
}
