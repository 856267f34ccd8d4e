/*
 * Holds one FAQ row's views: an arrow image, a container layout, and the answer and title texts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of item_support_center (one FAQ row).
 */
public abstract class ItemSupportCenterBinding extends ViewDataBinding {

    public final ImageView arrow;
    public final LinearLayout container;
    public final TextView answer;
    public final TextView title;

    /**
     * answer comes before title. Both are TextView, so swapping them compiles but puts each string
     * in the other view.
     */
    public ItemSupportCenterBinding(
            Object bindingComponent, View root, ImageView arrow, LinearLayout container, TextView answer,
            TextView title) {
        super(bindingComponent, root, 0);
        this.arrow = arrow;
        this.container = container;
        this.answer = answer;
        this.title = title;
    }
}
