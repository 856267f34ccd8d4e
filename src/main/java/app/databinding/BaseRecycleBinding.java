/*
 * Abstract binding that exposes a single ByRecyclerView as a public final field; subclasses supply
 * it from their mapped views and may keep further views themselves.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.jingbin.library.ByRecyclerView;

public abstract class BaseRecycleBinding extends ViewDataBinding {

    public final ByRecyclerView recycleView;

    public BaseRecycleBinding(Object bindingComponent, View root, ByRecyclerView recycleView) {
        super(bindingComponent, root, 0);
        this.recycleView = recycleView;
    }

}
