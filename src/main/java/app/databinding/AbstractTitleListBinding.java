/*
 * Base binding pairing a ByRecyclerView list with a TitleView header, both stored as final fields
 * from the constructor, with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.taltevex.foundation.widgets.title.TitleView;

import me.jingbin.library.ByRecyclerView;

public abstract class AbstractTitleListBinding extends ViewDataBinding {

    @NonNull
    public final ByRecyclerView list;
    @NonNull
    public final TitleView title;

    /**
     * Takes the list before the title, so subclasses must pass them in that order.
     */
    public AbstractTitleListBinding(Object _bindingComponent, View _root, ByRecyclerView list, TitleView title) {
        super(_bindingComponent, _root, 0);
        this.list = list;
        this.title = title;
    }
}
