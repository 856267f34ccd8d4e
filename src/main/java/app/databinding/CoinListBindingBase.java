/*
 * Keeps only the top coin list as a ByRecyclerView named rvList.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.jingbin.library.ByRecyclerView;

/**
 * Views of fragment_trade_top_spot (the top coin list).
 */
public abstract class CoinListBindingBase extends ViewDataBinding {

    public final ByRecyclerView rvList;

    public CoinListBindingBase(Object bindingComponent, View root, ByRecyclerView rvList) {
        super(bindingComponent, root, 0);
        this.rvList = rvList;
    }
}
