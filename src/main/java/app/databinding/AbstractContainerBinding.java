/*
 * Base for data bindings that expose one container view and observe no fields; either constructor
 * stores the given view in the same final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractContainerBinding extends ViewDataBinding {

  @NonNull
  public final View container;

  public AbstractContainerBinding(Object _bindingComponent, View _root, View container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  /**
   * This overload stores the same View-typed field, so a caller passing a LinearLayout gets the
   * same result as with the View overload.
   */
  public AbstractContainerBinding(Object _bindingComponent, View _root, LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
