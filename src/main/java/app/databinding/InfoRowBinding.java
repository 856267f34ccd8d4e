/*
 * Abstract binding base for a row made of a LinearLayout container, an icon and three TextViews,
 * each kept as a final field set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView detailText;

  public final ImageView icon;

  public final TextView label;

  public final TextView valueText;

  /**
   * The parameters come in a different order from the fields, with detailText and icon before
   * container, so subclasses must pass views in this order.
   */
  public InfoRowBinding(Object _bindingComponent, View _root,
      TextView detailText, ImageView icon, LinearLayout container, TextView label,
      TextView valueText) {
    super(_bindingComponent, _root, 0);
    this.detailText = detailText;
    this.icon = icon;
    this.container = container;
    this.label = label;
    this.valueText = valueText;
  }
}
