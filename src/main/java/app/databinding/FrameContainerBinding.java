/*
 * Abstract base that stores a supplied FrameLayout as its public container field and registers no
 * observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
  public final FrameLayout container;

  public FrameContainerBinding(Object _bindingComponent, View _root, FrameLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  
}
