/*
 * Shows the second guide overlay, centred, content-sized and half dimmed. Clicking its dismiss
 * area or its dismiss button closes it.
 */
package app.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.taltevex.android.R;

import app.base.BaseDialog;
import app.databinding.Guide2Binding;

public class Guide2Dialog extends BaseDialog<Guide2Binding> implements View.OnClickListener {

    public Guide2Dialog() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_guid_2;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {

        gravity = Gravity.CENTER;
        // Width and height both take WRAP_CONTENT rather than a fraction like 0.79f.
        widthRatio = ViewGroup.LayoutParams.WRAP_CONTENT;
        heightRatio = ViewGroup.LayoutParams.WRAP_CONTENT;
        dimAmount = 0.5f;

        binding.dismissArea.setOnClickListener(this);
        binding.dismissButton.setOnClickListener(this);
    }


    @Override
    public final void onClick(View v) {
        // There is no id check, so any view routed to this listener closes the dialog.
        dismiss();
    }


}
