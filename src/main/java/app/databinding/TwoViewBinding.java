/*
 * Abstract binding keeping two plain View references, top and bottom, both assigned once in the
 * constructor with no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoViewBinding extends ViewDataBinding {

  public final View bottomView;

  public final View topView;

  public TwoViewBinding(Object _bindingComponent, View _root, View topView, View bottomView) {
    super(_bindingComponent, _root, 0);
    this.topView = topView;
    this.bottomView = bottomView;
  }
}
