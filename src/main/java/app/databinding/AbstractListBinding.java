/*
 * Base binding holding one ByRecyclerView list; the super call passes 0 as the count of locally
 * observed fields, so nothing here triggers rebinds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.jingbin.library.ByRecyclerView;

public abstract class AbstractListBinding extends ViewDataBinding {

    @NonNull
    public final ByRecyclerView list;

    public AbstractListBinding(Object _bindingComponent, View _root, ByRecyclerView list) {
        super(_bindingComponent, _root, 0);
        this.list = list;
    }
}
