/*
 * Abstract binding base that holds a ConstraintLayout root. Passing 0 to ViewDataBinding declares
 * no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {

    public final ConstraintLayout constraintRoot;

    public ConstraintBaseBinding(Object _bindingComponent, View _root, ConstraintLayout constraintRoot) {
        super(_bindingComponent, _root, 0);
        this.constraintRoot = constraintRoot;
    }
}
