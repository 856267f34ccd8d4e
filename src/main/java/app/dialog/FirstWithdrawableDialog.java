/*
 * Shows a centred, 90%-wide dialog. Its continue action closes it and starts SwapActivity, and its
 * close action only closes it.
 */
package app.dialog;

import android.view.Gravity;
import android.view.View;

import com.taltevex.android.R;
import com.taltevex.taltevex.mvp.wallet.swap.SwapActivity;

import app.base.BaseDialog;
import app.databinding.IconLabelBaseBinding;

public class FirstWithdrawableDialog extends BaseDialog<IconLabelBaseBinding> implements View.OnClickListener {


    public FirstWithdrawableDialog() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_first_withdrawable;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {

        gravity = Gravity.CENTER;
        widthRatio = 0.9f;
        dimAmount = 0.5f;

        binding.labelView.setOnClickListener(this);
        binding.iconView.setOnClickListener(this);

    }


    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.continue_withdraw) {
            dismiss();
            // The dialog is dismissed first, and then SwapActivity is started from the hosting
            // activity with null as the second argument.
            SwapActivity.start(getActivity(), null);

        } else if (v.getId() == R.id.close) {
            dismiss();

        }

    }




}
