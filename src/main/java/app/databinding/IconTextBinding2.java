/*
 * Abstract binding that holds an icon and two text views supplied by a subclass; the zero passed
 * to the base means it observes no data fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {
   public final ImageView icon;
   public final TextView title;
   public final TextView subtitle;

   public IconTextBinding2(View root, ImageView icon, TextView title, TextView subtitle, Object bindingComponent) {
      super(bindingComponent, root, 0);
      this.icon = icon;
      this.title = title;
      this.subtitle = subtitle;
   }
}
