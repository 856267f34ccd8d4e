/*
 * Abstract binding base that holds a ByRecyclerView in a final field and tells ViewDataBinding
 * there are no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.jingbin.library.ByRecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final ByRecyclerView recyclerView;

    public RecyclerBaseBinding(Object _bindingComponent, View _root, ByRecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
