/*
 * Shows the second trade guide, centred, content-sized and half dimmed, which closes when its root
 * layout is clicked.
 */
package app.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.taltevex.android.R;

import app.base.BaseDialog;
import app.databinding.ConstraintRootBinding;

public class TradeGuide2Dialog extends BaseDialog<ConstraintRootBinding> implements View.OnClickListener {

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_trade_guide2;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {

        gravity = Gravity.CENTER;
        widthRatio = ViewGroup.LayoutParams.WRAP_CONTENT;
        heightRatio = ViewGroup.LayoutParams.WRAP_CONTENT;
        dimAmount = 0.5f;

        // An inline listener on the root closes the dialog. The class's own onClick also
        // dismisses, but this class never attaches it to a view.
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    @Override
    public final void onClick(View v) {
        dismiss();
    }


}
