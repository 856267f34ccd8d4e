/*
 * Shows a centred prompt with two inline handlers. Clicking the message calls
 * AppUtils.openNotificationSettings with the hosting activity and then closes; clicking the icon
 * only closes.
 */
package app.dialog;

import android.view.Gravity;
import android.view.View;

import com.taltevex.android.R;

import app.base.BaseDialog;
import app.databinding.MessageBaseBinding;
import util.AppUtils;

public class WithdrawNotificationDialog extends BaseDialog<MessageBaseBinding> {


    public WithdrawNotificationDialog() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_withdraw_notification;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {

        gravity = Gravity.CENTER;
        widthRatio = 0.79f;
        dimAmount = 0.5f;

        // The activity is read before dismiss is called, so the settings call gets it while the
        // dialog is still showing.
        binding.messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.openNotificationSettings(getActivity());
                dismiss();
            }
        });
        // The icon closes the dialog without any other action.
        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


    }


}
