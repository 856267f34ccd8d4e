/*
 * Base binding for a sell form. It stores ten views, from balance texts and an input field to a
 * ByRecyclerView and a loading overlay, as final fields set once by the subclass through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import me.jingbin.library.ByRecyclerView;

public abstract class SellBaseBinding extends ViewDataBinding{
    public final TextView balanceAmount;
    public final TextView balanceTitle;
    public final TextView balanceValue;
    public final EditText input;
    public final FrameLayout loadingContainer;
    public final ImageView loadingImg;
    public final ByRecyclerView percentList;
    public final ConstraintLayout root;
    public final TextView equalValue;
    public final TextView sellButton;

    /**
     * Parameters come in a different order from the fields, so a subclass must match this
     * signature, not the field order. The compiler only catches a slip where the types differ, and
     * five of them are TextViews.
     */
    public SellBaseBinding(Object _bindingComponent, View _root, ConstraintLayout root, EditText input, FrameLayout loadingContainer, ImageView loadingImg, ByRecyclerView percentList, TextView balanceAmount, TextView balanceTitle, TextView balanceValue, TextView equalValue, TextView sellButton) {
        super(_bindingComponent, _root, 0);
        this.balanceAmount = balanceAmount;
        this.balanceTitle = balanceTitle;
        this.balanceValue = balanceValue;
        this.input = input;
        this.loadingContainer = loadingContainer;
        this.loadingImg = loadingImg;
        this.percentList = percentList;
        this.root = root;
        this.equalValue = equalValue;
        this.sellButton = sellButton;
    }
}
