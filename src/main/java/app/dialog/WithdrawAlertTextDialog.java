/*
 * Shows the same layout as WithdrawAlertDialog as a plain message. It stays cancelable, sets no
 * shown flag, and on get_it or close it only dismisses, with no clearing or restart.
 */
package app.dialog;

import android.view.Gravity;
import android.view.View;

import com.taltevex.android.R;

import app.base.BaseDialog;
import app.databinding.IconTextBinding2;

public class WithdrawAlertTextDialog extends BaseDialog<IconTextBinding2> implements View.OnClickListener {


    public WithdrawAlertTextDialog() {
    }



    @Override
    public final int getLayoutId() {
        return R.layout.dialog_withdraw_alert;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        // The message comes from the data argument, so arguments must be set before the dialog is
        // shown.
        String message = getArguments().getString("data");

        gravity = Gravity.CENTER;
        widthRatio = 0.79f;
        dimAmount = 0.5f;
        binding.subtitle.setText(message);
        binding.icon.setOnClickListener(this);
        binding.title.setOnClickListener(this);
    }


    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.get_it
                || v.getId() == R.id.close) {
            dismiss();

        }
    }


}
