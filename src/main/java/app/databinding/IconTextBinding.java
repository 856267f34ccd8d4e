/*
 * Abstract binding holding an icon ImageView and a TextView. Its constructor takes the root first
 * and the binding component last, then forwards both to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

  public final ImageView iconView;

  public final TextView textView;

  public IconTextBinding(View _root, ImageView iconView, TextView textView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.textView = textView;
  }
}
