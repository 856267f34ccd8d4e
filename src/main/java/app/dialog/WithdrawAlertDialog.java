/*
 * Shows a withdraw alert that cannot be cancelled, with its message read from the fragment
 * arguments. It marks itself open through the static shown flag, which
 * WithdrawAlertDismissListener clears on dismiss. Clicking get_it or close dismisses it, clears
 * the shared AppComponent holder and restarts the app.
 */
package app.dialog;

import android.view.Gravity;
import android.view.View;

import com.taltevex.android.R;

import account.session.AppComponent;
import app.base.BaseDialog;
import app.databinding.IconTextBinding2;

public class WithdrawAlertDialog extends BaseDialog<IconTextBinding2> implements View.OnClickListener {
    /**
     * Process-wide flag: it is true from initView until the dialog's dismiss listener resets it.
     */
    public static boolean shown = false;
    public String message;

    public WithdrawAlertDialog() {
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
        shown = true;
        // Arguments must be supplied before the dialog is shown; the message comes from their data
        // key.
        message = getArguments().getString("data");

        gravity = Gravity.CENTER;
        widthRatio = 0.79f;
        dimAmount = 0.5f;
        setCancelable(false);
        cancelOnTouchOutside = false;
        binding.subtitle.setText(message);
        binding.icon.setOnClickListener(this);
        binding.title.setOnClickListener(this);
        dismissListener = new WithdrawAlertDismissListener();
    }


    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.get_it
                || v.getId() == R.id.close) {
            dismiss();

            // Clearing comes before the restart call, so the restart runs with the holder already
            // emptied.
            AppComponent.Holder.INSTANCE.clear();

            AppComponent.restartApp(getActivity());


        }
    }


}
