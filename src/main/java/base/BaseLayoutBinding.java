package base;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltevex.taltevex.widgets.UnderlineTextView;

/**
 * Views of the two small layouts whose bindings name this base: item_trade_fast_percent
 * (indicator and percent label) and footer_simulator (the link to the trade tab). Each constructor
 * fills its own layout's fields.
 */
public abstract class BaseLayoutBinding extends ViewDataBinding {

    public final View ivIndicator;
    public final TextView tvPercent;
    public final RelativeLayout rootLayout;
    public final UnderlineTextView goToTrade;

    public BaseLayoutBinding(Object bindingComponent, View root, View ivIndicator, TextView tvPercent) {
        super(bindingComponent, root, 0);
        this.ivIndicator = ivIndicator;
        this.tvPercent = tvPercent;
        this.rootLayout = null;
        this.goToTrade = null;
    }

    public BaseLayoutBinding(
            Object bindingComponent, View root, RelativeLayout rootLayout, UnderlineTextView goToTrade) {
        super(bindingComponent, root, 0);
        this.ivIndicator = null;
        this.tvPercent = null;
        this.rootLayout = rootLayout;
        this.goToTrade = goToTrade;
    }
}
