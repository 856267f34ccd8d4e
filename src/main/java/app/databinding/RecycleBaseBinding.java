/*
 * Base binding for layouts with a ByRecyclerView, kept in the final field recycleView and supplied
 * by the subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.jingbin.library.ByRecyclerView;

public abstract class RecycleBaseBinding extends ViewDataBinding{
    public final ByRecyclerView recycleView;

    public RecycleBaseBinding(Object _bindingComponent, View _root, ByRecyclerView recycleView) {
        super(_bindingComponent, _root, 0);
        this.recycleView = recycleView;
    }
}
