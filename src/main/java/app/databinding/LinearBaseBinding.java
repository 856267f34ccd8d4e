/*
 * Abstract binding base that keeps a LinearLayout root in a final field and tells ViewDataBinding
 * there are no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding {

    public final LinearLayout linearLayout;

    public LinearBaseBinding(Object _bindingComponent, View _root, LinearLayout linearLayout) {
        super(_bindingComponent, _root, 0);
        this.linearLayout = linearLayout;
    }
}
