/*
 * Holds the more-settings screen's bound views: the two tappable rows for the about page and
 * account deletion, plus the title bar. The generated subclass passes them once through the
 * constructor into final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltevex.foundation.widgets.title.TitleView;

/**
 * Views of activity_more (the more-settings screen).
 */
public abstract class MoreBinding extends ViewDataBinding {

    public final LinearLayout aboutUsView;
    public final LinearLayout deleteAccountView;
    public final TitleView titleView;

    public MoreBinding(
            Object bindingComponent, View root, LinearLayout aboutUsView, LinearLayout deleteAccountView,
            TitleView titleView) {
        super(bindingComponent, root, 0);
        this.aboutUsView = aboutUsView;
        this.deleteAccountView = deleteAccountView;
        this.titleView = titleView;
    }
}
