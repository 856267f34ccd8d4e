/*
 * Shows a centred error dialog at 79% width with a half dim, which closes itself when the view
 * with id ok or close is clicked.
 */
package app.dialog;

import android.view.Gravity;
import android.view.View;

import com.taltevex.android.R;

import app.base.BaseDialog;
import app.databinding.IconTextBinding;

public class ErrorDialog extends BaseDialog<IconTextBinding> implements View.OnClickListener {


    public ErrorDialog() {
    }


    @Override
    public final int getLayoutId() {
        return R.layout.dialog_error;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {

        gravity = Gravity.CENTER;
        widthRatio = 0.79f;
        dimAmount = 0.5f;

        // Both views report to onClick, which acts only on the ok and close ids and ignores every
        // other id.
        binding.iconView.setOnClickListener(this);
        binding.textView.setOnClickListener(this);

    }


    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.ok
                || v.getId() == R.id.close) {
            dismiss();
        }
    }


}
