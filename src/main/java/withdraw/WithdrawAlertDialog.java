/*
 * Non-cancelable alert that shows the given message in subtitle. Tapping either the icon or the
 * title dismisses it.
 */
package withdraw;

import android.app.Activity;

import com.taltevex.android.R;

import app.base.BaseDialog;

import app.databinding.IconTextBinding2;

public final class WithdrawAlertDialog extends BaseDialog<IconTextBinding2> {
    public String message;

    public WithdrawAlertDialog(Activity context, String message) {
        this.message = message;
    }

    @Override
    public final void initView() {
        // With back-key cancelling off, the icon and title taps are the ways to close it.
        setCancelable(false);
        canceledOnTouchOutside = false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_withdraw_alert;
    }

    @Override
    public final void initData() {
       binding.subtitle.setText(message);
       binding.icon.setOnClickListener(v -> {
          dismiss();
       });
       binding.title.setOnClickListener(v -> {
           dismiss();
       });
    }
}
