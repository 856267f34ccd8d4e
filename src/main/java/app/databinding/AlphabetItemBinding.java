/*
 * Abstract binding that stores a LinearLayout container and three text views found by a subclass;
 * the zero passed to the base means it observes no data fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AlphabetItemBinding extends ViewDataBinding {
   public final TextView alphabet;
   public final TextView code;
   public final LinearLayout container;
   public final TextView name;

   public AlphabetItemBinding(View root, LinearLayout container, TextView alphabet, TextView code, TextView name, Object bindingComponent) {
      super(bindingComponent, root, 0);
      this.alphabet = alphabet;
      this.code = code;
      this.container = container;
      this.name = name;
   }
}
