/*
 * Abstract binding base with no view fields; it only forwards root and component with zero local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {
    public EmptyBaseBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
