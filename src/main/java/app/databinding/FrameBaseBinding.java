/*
 * Abstract binding base that keeps one FrameLayout from its subclass as a public final field and
 * passes 0 to ViewDataBinding as its local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLayout;

    public FrameBaseBinding(Object bindingComponent, View root, FrameLayout containerLayout) {
        super(bindingComponent, root, 0);
        this.containerLayout = containerLayout;
    }
}
