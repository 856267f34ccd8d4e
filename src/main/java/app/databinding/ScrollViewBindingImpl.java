/*
 * Binds a layout that is just a ScrollView root with no id-mapped children, so mapBindings gets a
 * size of 1 and a null id map. The base class receives no views. The constructor only clears the
 * root's tag, stores this binding on it and requests a rebind that clears the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import bindingtags.DataBindingTag;

public final class ScrollViewBindingImpl extends SimpleBaseBinding {

  public long dirtyFlags = -1;

  public ScrollViewBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ScrollViewBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    ((ScrollView) bindings[0]).setTag(null);
    root.setTag(DataBindingTag.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
