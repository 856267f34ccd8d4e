/*
 * Shows a 90%-wide dialog whose image and text views pass their clicks to helper objects that hold
 * this dialog along with codes 2 and 3.
 */
package app.dialog;

import com.taltevex.android.R;

import app.base.BaseDialog;
import app.click.OnClickDispatcher;
import app.databinding.IconLabelBinding2;

public class WtcFallbackDialog extends BaseDialog<IconLabelBinding2> {
    public static final int ZERO = 0;


    public WtcFallbackDialog() {
    }


    @Override
    public final int getLayoutId() {
        return R.layout.dialog_wtc_fallback;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {

        // Only the width ratio is set; unlike the other dialogs here, gravity and dim amount are
        // not assigned.
        widthRatio = 0.9f;

        binding.imageView.setOnClickListener(new OnClickDispatcher(this, 2));
        binding.textView.setOnClickListener(new app.tasks.ClickAction(this, 3));
    }





}
