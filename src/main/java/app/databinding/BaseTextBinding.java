/*
 * Abstract binding exposing a title text view and an STextView as public final fields, assigned
 * once from the subclass constructor with zero observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltevex.taltevex.widgets.STextView;

public abstract class BaseTextBinding extends ViewDataBinding {
    public final TextView titleView;
    public final STextView startView;

    public BaseTextBinding(Object bindingComponent, View root, TextView titleView, STextView startView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.startView = startView;
    }

}
