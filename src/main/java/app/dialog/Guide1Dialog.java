/*
 * Shows the first guide overlay, centred, sized to its content and half dimmed, and closes on a
 * click of either of its two listened views.
 */
package app.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.taltevex.android.R;

import app.base.BaseDialog;
import app.databinding.SimpleTextBinding;

public class Guide1Dialog extends BaseDialog<SimpleTextBinding> implements View.OnClickListener {


    public Guide1Dialog() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_guid_1;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {

        gravity = Gravity.CENTER;
        // Both ratio fields take the layout constant WRAP_CONTENT, which is -2, instead of a
        // fraction of the screen such as 0.9f.
        widthRatio = ViewGroup.LayoutParams.WRAP_CONTENT;
        heightRatio = ViewGroup.LayoutParams.WRAP_CONTENT;
        dimAmount = 0.5f;

        binding.linearLayout.setOnClickListener(this);
        binding.textView.setOnClickListener(this);

    }


    @Override
    public final void onClick(View v) {
        // Every click closes the dialog; the view id is not checked.
        dismiss();
    }


}
