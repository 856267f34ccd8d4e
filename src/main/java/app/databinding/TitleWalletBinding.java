/*
 * Holds the title-bar wallet's bound views: the frame that wraps it and the text view showing the
 * balance. Both arrive once through the constructor and stay fixed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of view_title_wallet (the gold balance in a screen's title).
 */
public abstract class TitleWalletBinding extends ViewDataBinding {

    public final FrameLayout walletLayout;
    public final TextView walletText;

    public TitleWalletBinding(
            Object bindingComponent, View root, FrameLayout walletLayout, TextView walletText) {
        super(bindingComponent, root, 0);
        this.walletLayout = walletLayout;
        this.walletText = walletText;
    }
}
