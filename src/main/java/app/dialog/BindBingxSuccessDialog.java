/*
 * Shows a success card with the amount prefixed by "+" and a shaking divider; either of its two
 * buttons stops the shake and closes it.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;

import com.taltevex.android.R;

import java.math.BigDecimal;

import animation.AnimationHelper;
import app.base.BaseDialog;
import app.databinding.CardBaseBinding2;
import text.StringUtils;

public class BindBingxSuccessDialog extends BaseDialog<CardBaseBinding2> implements View.OnClickListener {
    /**
     * Must be set before the dialog is shown, since initData reads it without a null check.
     */
    public BigDecimal amount;

    public BindBingxSuccessDialog() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_bind_bingx_success;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        gravity = Gravity.CENTER;
        widthRatio = 0.79f;
        dimAmount = 0.5f;

        binding.iconView.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);

        binding.dividerView.startAnimation(AnimationHelper.shake());

        // toPlainString avoids exponent notation, so an amount of 1E+3 shows as "+1000".
        binding.subtitleText.setText(StringUtils.newBuilder("+").append(amount.toPlainString()).toString());
    }

    @Override
    public final void onClick(View v) {
        final int viewId = v.getId();
        if (viewId == R.id.close || viewId == R.id.ok) {
            // Stops the shake started in initData before the dialog goes away.
            binding.dividerView.clearAnimation();
            dismiss();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
