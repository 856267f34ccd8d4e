/*
 * Keeps a RelativeLayout with an icon, a title and a subtitle view as final fields, each set once
 * in the constructor in argument order. The layout root itself goes to ViewDataBinding with zero
 * locally observed fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRelativeBinding extends ViewDataBinding {

        public final android.widget.RelativeLayout rootLayout;
        public final android.widget.ImageView iconView;
        public final android.widget.TextView titleView;
        public final android.widget.TextView subtitleView;

    public BaseRelativeBinding(Object bindingComponent, android.view.View root_, android.widget.RelativeLayout rootLayout, android.widget.ImageView iconView, android.widget.TextView titleView, android.widget.TextView subtitleView) {
        super(bindingComponent, root_, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
