package withdraw;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.taltevex.android.R;

import account.session.AppComponent;

/**
 * Plain alert with one message, for screens that cannot host a fragment dialog. It cannot be
 * cancelled; its button signs the user out and restarts the app, as app.dialog.WithdrawAlertDialog
 * does.
 */
public final class MessageAlertDialog extends AlertDialog {
    public MessageAlertDialog(final Activity activity, String message) {
        super(activity);
        setMessage(message);
        setCancelable(false);
        setButton(BUTTON_POSITIVE, activity.getString(R.string.label_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppComponent.Holder.INSTANCE.clear();
                AppComponent.restartApp(activity);
            }
        });
    }
}
