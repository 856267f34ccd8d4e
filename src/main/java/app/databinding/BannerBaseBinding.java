/*
 * Keeps the debug screen's banner and test buttons and its info text as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_debug.
 */
public abstract class BannerBaseBinding extends ViewDataBinding {

    public final TextView bannerButton;
    public final TextView infoText;
    public final TextView testButton;

    /**
     * Root comes first and bindingComponent last; the three TextViews are positional, so their
     * order must match the fields.
     */
    public BannerBaseBinding(
            View root, TextView bannerButton, TextView infoText, TextView testButton, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.bannerButton = bannerButton;
        this.infoText = infoText;
        this.testButton = testButton;
    }
}
