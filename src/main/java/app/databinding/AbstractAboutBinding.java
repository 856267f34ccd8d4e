/*
 * Holds the about screen's views as final fields set once in the constructor, so screen code
 * reaches them directly instead of looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltevex.foundation.widgets.title.TitleView;

/**
 * Views of activity_about (the about screen).
 */
public abstract class AbstractAboutBinding extends ViewDataBinding {

    public final LinearLayout privacyView;
    public final TextView emailView;
    public final LinearLayout termsView;
    public final TitleView titleView;
    public final TextView versionView;

    public AbstractAboutBinding(
            Object bindingComponent, View root, LinearLayout privacyView, TextView emailView,
            LinearLayout termsView, TitleView titleView, TextView versionView) {
        // The 0 tells ViewDataBinding that this layout watches no observable fields, so no change
        // listeners are registered.
        super(bindingComponent, root, 0);
        this.privacyView = privacyView;
        this.emailView = emailView;
        this.termsView = termsView;
        this.titleView = titleView;
        this.versionView = versionView;
    }
}
