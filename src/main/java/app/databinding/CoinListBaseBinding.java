/*
 * Keeps only the user's coin list as a ByRecyclerView, with no other named views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.jingbin.library.ByRecyclerView;

/**
 * Views of fragment_trade_my_spot (the user's coin list).
 */
public abstract class CoinListBaseBinding extends ViewDataBinding {

    public final ByRecyclerView recyclerView;

    public CoinListBaseBinding(Object bindingComponent, View root, ByRecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
