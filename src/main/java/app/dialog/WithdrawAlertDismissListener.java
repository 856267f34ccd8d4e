/*
 * Sets WithdrawAlertDialog.shown back to false when the dialog it is attached to is dismissed,
 * closing the span that initView opened.
 */
package app.dialog;

import android.content.DialogInterface;

public final class WithdrawAlertDismissListener implements DialogInterface.OnDismissListener {
    public WithdrawAlertDismissListener() {
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        WithdrawAlertDialog.shown = false;
    }
}
