/*
 * Binds a ScrollView root wrapping a LinearLayout container. The container goes to
 * ScrollContainerBinding, while the root is only cast, cleared of its tag and used to hold this
 * binding. invalidateAll marks the binding dirty and requests a rebind, and executeBindings simply
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;

public final class ScrollContainerBindingImpl extends ScrollContainerBinding {

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // The container is slot 1 of a 2-slot array; slot 0 is the ScrollView root.
    viewIdMap.put(R.id.container, 1);
  }

  public long dirtyFlags = -1;

  public ScrollContainerBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private ScrollContainerBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[1]);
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
