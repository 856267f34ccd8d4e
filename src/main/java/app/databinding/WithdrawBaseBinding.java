/*
 * Abstract binding base holding one image and three text views. The constructor takes the image
 * before the texts and the binding component last, an order that differs from the field
 * declarations. Callers must therefore match parameter positions, not field order. Passing 0
 * declares no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WithdrawBaseBinding extends ViewDataBinding {

    public final TextView accountText;
    public final ImageView iconImage;
    public final TextView confirmText;
    public final TextView closeText;

    public WithdrawBaseBinding(
            View _root,
            ImageView iconImage,
            TextView accountText,
            TextView confirmText,
            TextView closeText,
            Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.accountText = accountText;
        this.confirmText = confirmText;
        this.closeText = closeText;
    }
}
