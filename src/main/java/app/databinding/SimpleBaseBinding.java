/*
 * Base class for a binding that keeps no view references besides the root handled by
 * ViewDataBinding, and observes 0 local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBaseBinding extends ViewDataBinding {
    public SimpleBaseBinding(Object _bindingComponent, View _root
        ) {
        super( _bindingComponent, _root, 0);
    }
}
