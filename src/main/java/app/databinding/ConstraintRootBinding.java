/*
 * Abstract binding that keeps a single ConstraintLayout reference, assigned once in the
 * constructor, and passes zero observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintRootBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public ConstraintRootBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
