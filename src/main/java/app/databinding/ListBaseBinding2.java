/*
 * Abstract binding base for a list screen that keeps five views, among them a ByRecyclerView, a
 * loading container and an empty-state text, as public final fields, storing each from the
 * constructor with zero local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import me.jingbin.library.ByRecyclerView;

public abstract class ListBaseBinding2 extends ViewDataBinding {
    public final TextView emptyText;
    public final ConstraintLayout list;
    public final FrameLayout loadingContainer;
    public final ImageView refreshIcon;
    public final ByRecyclerView recyclerView;

    /**
     * Each parameter has a distinct type, so a misplaced argument fails to compile.
     */
    public ListBaseBinding2(Object bindingComponent, View root
        , TextView emptyText, ConstraintLayout list
        , FrameLayout loadingContainer, ImageView refreshIcon
        , ByRecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.emptyText = emptyText;
        this.list = list;
        this.loadingContainer = loadingContainer;
        this.refreshIcon = refreshIcon;
        this.recyclerView = recyclerView;
    }
}
