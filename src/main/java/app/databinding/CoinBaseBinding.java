/*
 * Abstract binding base that keeps a layout root in one ViewGroup field. The static type of the
 * argument, ConstraintLayout or LinearLayout, picks the constructor, and both store it the same
 * way.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoinBaseBinding extends ViewDataBinding {

    public final ViewGroup rootView;

    public CoinBaseBinding(
            Object _bindingComponent,
            View _root,
            ConstraintLayout rootView
    ) {
        // The 0 tells ViewDataBinding there are no observable local fields.
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
    }

    public CoinBaseBinding(
            Object _bindingComponent,
            View _root,
            LinearLayout rootView
    ) {
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
    }
}
