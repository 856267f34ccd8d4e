package app.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GridBaseBinding extends ViewDataBinding {
    public final GridView gridView;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * titleText (the balance, remain_usdc) and subtitleText (the withdraw button) are both
     * TextView, so passing them swapped compiles and binds the wrong views.
     */
    public GridBaseBinding(Object bindingComponent, View root
        , GridView gridView, ImageView iconView, TextView titleText
        , TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.gridView = gridView;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
