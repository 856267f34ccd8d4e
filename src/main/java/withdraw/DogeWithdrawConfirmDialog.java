/*
 * Non-cancelable confirmation dialog that shows a title and an amount. It calls the listener's
 * onConfirm only when the confirm text is tapped; tapping the icon just closes it.
 */
package withdraw;

import android.app.Activity;

import app.databinding.WithdrawBaseBinding;

import com.taltevex.android.R;

import app.base.BaseDialog;

public final class DogeWithdrawConfirmDialog extends BaseDialog<WithdrawBaseBinding> {
    public String title;
    public String amount;
    public WithdrawConfirmListener listener;

    public DogeWithdrawConfirmDialog(Activity context, String title, String amount, WithdrawConfirmListener listener) {
        this.title = title;
        this.amount = amount;
        this.listener = listener;
    }

    @Override
    public final void initView() {
        setCancelable(false);
        canceledOnTouchOutside = false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_doge_withdraw_confirm;
    }

    @Override
    public final void initData() {
        binding.iconImage.setOnClickListener(v -> dismiss());
        // Shows the amount after an x, so amount "5" is shown as "x5".
        binding.closeText.setText("x" + amount);
        binding.confirmText.setOnClickListener(v -> {
            // Dismisses before calling onConfirm, so the callback runs while the dialog is already
            // closing.
            dismiss();
            listener.onConfirm();
        });
        binding.accountText.setText(title);
    }

    public interface WithdrawConfirmListener {

        void onConfirm();
    }
}
