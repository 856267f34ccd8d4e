package app.main;

import com.taltevex.taltevex.mvp.main.MainActivity;

import app.dialog.DailySignDialog;

/**
 * The main screen as the check-in dialog's owner: the dialog's claim and double-reward taps act on
 * this activity.
 */
public final class MainDailySignCallback implements DailySignDialog.DailySignCallback {
    public final MainActivity activity;

    public MainDailySignCallback(MainActivity activity) {
        this.activity = activity;
    }
}
