/*
 * Non-cancelable dialog that shows the given title in accountText. Tapping the close icon or the
 * confirm text only dismisses it.
 */
package withdraw;

import com.taltevex.android.R;

import app.base.BaseDialog;
import com.taltevex.taltevex.mvp.wallet.activation.ExActivationActivity;

import app.databinding.ConfirmBaseBinding;

public final class ExchangeActivationConfirmDialog extends BaseDialog<ConfirmBaseBinding> {

    public String title;
    public ActivationConfirmListener listener;

    public ExchangeActivationConfirmDialog(ExActivationActivity context, String title, ActivationConfirmListener listener) {
        this.title = title;
        this.listener = listener;
    }

    @Override
    public final void initView() {
        // setCancelable(false) stops the back key from cancelling it, leaving the two taps to
        // close it.
        setCancelable(false);
        canceledOnTouchOutside = false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_exchange_activation_withdraw_confirm;
    }

    @Override
    public final void initData() {
        binding.closeIcon.setOnClickListener(v -> dismiss());
        binding.confirmText.setOnClickListener(v -> {
            dismiss();
        });
        binding.accountText.setText(title);
    }

    public interface ActivationConfirmListener {

    }
}
