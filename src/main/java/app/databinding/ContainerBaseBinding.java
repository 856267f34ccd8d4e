/*
 * Abstract binding base that stores a container view in one ViewGroup field. The three
 * constructors differ only in parameter type, so the caller's static argument type picks the
 * overload. A RelativeLayout goes to the second, a RoundConstraintLayout to the third, and any
 * other ViewGroup to the first. All three store the value the same way.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.taltevex.foundation.widgets.layout.RoundConstraintLayout;

public abstract class ContainerBaseBinding extends ViewDataBinding {

    public final ViewGroup container;

    public ContainerBaseBinding(Object _bindingComponent, View _root, ViewGroup container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    public ContainerBaseBinding(
            Object _bindingComponent,
            View _root,
            RelativeLayout container
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    public ContainerBaseBinding(
            Object _bindingComponent,
            View _root,
            RoundConstraintLayout container
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
