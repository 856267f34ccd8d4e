package withdraw;

import com.taltevex.android.R;
import com.taltevex.taltevex.mvp.wallet.activation.ExActivationActivity;

import app.databinding.ConfirmBaseBinding;

public final class ExchangeActivationConfirmDialog extends ViewBindingDialog<ConfirmBaseBinding> {

    public String title;
    public ActivationConfirmListener listener;

    public ExchangeActivationConfirmDialog(ExActivationActivity context, String title, androidx.camera.lifecycle.b_2 listener) {
        super(context);
        this.title = title;
        this.listener = listener;
    }

    @Override
    public final void setupDialog() {
        initBinding();
        // The dialog cannot be closed by back or by an outside touch. Only closeIcon and
        // confirmText close it, and both just dismiss.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_exchange_activation_withdraw_confirm;
    }

    @Override
    public final void bindViews() {
        binding.closeIcon.setOnClickListener(v -> dialog.dismiss());
        binding.confirmText.setOnClickListener(v -> {
            dialog.dismiss();
        });
        binding.accountText.setText(title);
    }

    public interface ActivationConfirmListener {

    }
}
