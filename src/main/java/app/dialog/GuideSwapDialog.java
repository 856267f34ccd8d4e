/*
 * Shows a centred, content-sized guide overlay with a half dim, which closes when its dismiss area
 * is clicked.
 */
package app.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.taltevex.android.R;

import app.base.BaseDialog;
import app.databinding.ScrollContainerBinding;

public class GuideSwapDialog extends BaseDialog<ScrollContainerBinding> implements View.OnClickListener {


    public GuideSwapDialog() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_guid_swap;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {

        gravity = Gravity.CENTER;
        // Both ratio fields take WRAP_CONTENT instead of a fraction such as 0.9f.
        widthRatio = ViewGroup.LayoutParams.WRAP_CONTENT;
        heightRatio = ViewGroup.LayoutParams.WRAP_CONTENT;
        dimAmount = 0.5f;

        binding.dismissArea.setOnClickListener(this);
    }


    @Override
    public final void onClick(View v) {
        // Only dismissArea is wired to this listener, and any click it delivers closes the dialog.
        dismiss();
    }


}
