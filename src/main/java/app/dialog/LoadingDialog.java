/*
 * Shows a centered spinning image while work runs, dimming the screen behind it only when built
 * with dim set to true.
 */
package app.dialog;

import android.view.Gravity;
import android.view.animation.Animation;

import com.taltevex.android.R;

import animation.AnimationHelper;
import app.base.BaseDialog;
import app.databinding.BaseImageBinding;

public class LoadingDialog extends BaseDialog<BaseImageBinding> {
    public boolean dim;

    public LoadingDialog() {
    }

    public LoadingDialog(boolean dim) {
        this.dim = dim;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public final void initView() {
        // Rotation starts in initView, before initData sets gravity and sizing.
        final Animation rotation = AnimationHelper.rotate();
        binding.imageView.startAnimation(rotation);
    }

    @Override
    public final void initData() {
        gravity = Gravity.CENTER;
        widthRatio = 0;
        heightRatio = 0;
        // Dims at 0.5 when dim is true, otherwise not at all; the no-argument constructor leaves
        // dim false, so that dialog does not dim.
        dimAmount = dim ? 0.5f : 0;
    }
}
