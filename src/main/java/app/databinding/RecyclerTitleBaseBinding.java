/*
 * Holds a ByRecyclerView and a TitleView for a binding, set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltevex.foundation.widgets.title.TitleView;

import me.jingbin.library.ByRecyclerView;

public abstract class RecyclerTitleBaseBinding extends ViewDataBinding {
    public RecyclerTitleBaseBinding(Object _bindingComponent, View _root, ByRecyclerView recyclerView,
        TitleView titleView
        ) {
        // 0 local fields, so the base class keeps no observers for this binding.
        super( _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        // Both fields are final, so a subclass must supply both views in its super call.
        this.titleView = titleView;
    }

    public final ByRecyclerView recyclerView;

    public final TitleView titleView;

}
