/*
 * Keeps final references to the OKX withdraw confirmation views: account and balance texts, a
 * value text, the withdraw button, and a ByRecyclerView list of withdraw options.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltevex.foundation.widgets.title.TitleView;
import me.jingbin.library.ByRecyclerView;

/**
 * Views of activity_okx_confirm (the OKX withdraw confirmation).
 */
public abstract class ActivityOkxConfirmBinding extends ViewDataBinding {

    public final TextView accountText;
    public final TextView balanceText;
    public final TitleView titleView;
    public final TextView withdrawButton;
    public final ByRecyclerView withdrawRecycler;
    public final TextView valueText;

    /**
     * The argument order is positional. accountText, balanceText and withdrawButton are all
     * TextView, so mixing them up compiles but binds the wrong view.
     */
    public ActivityOkxConfirmBinding(
            Object bindingComponent, View root, TextView accountText, TextView balanceText,
            TitleView titleView, TextView withdrawButton, ByRecyclerView withdrawRecycler, TextView valueText) {
        super(bindingComponent, root, 0);
        this.accountText = accountText;
        this.balanceText = balanceText;
        this.titleView = titleView;
        this.withdrawButton = withdrawButton;
        this.withdrawRecycler = withdrawRecycler;
        this.valueText = valueText;
    }
}
