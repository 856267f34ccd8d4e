/*
 * Base binding that exposes one LinearLayout, list, fixed at construction, with no observable
 * fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding extends ViewDataBinding{
    public final LinearLayout list;

    public ListBaseBinding(Object _bindingComponent, View _root, LinearLayout list) {
        super(_bindingComponent, _root, 0);
        this.list = list;
    }
}
