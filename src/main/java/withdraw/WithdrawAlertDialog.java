package withdraw;

import android.app.Activity;

import com.taltevex.android.R;

import app.databinding.IconTextBinding2;

public final class WithdrawAlertDialog extends ViewBindingDialog<IconTextBinding2> {
    public String message;

    public WithdrawAlertDialog(Activity context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public final void setupDialog() {
        initBinding();
        // The dialog cannot be closed by back or by an outside touch. Only icon and title dismiss
        // it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_withdraw_alert;
    }

    @Override
    public final void bindViews() {
       // The message is shown in the subtitle view.
       binding.subtitle.setText(message);
       binding.icon.setOnClickListener(v -> {
          dialog.dismiss();
       });
       binding.title.setOnClickListener(v -> {
           dialog.dismiss();
       });
    }
}
