/*
 * Binds a FrameLayout root around a single recycler view. The recycler goes to
 * RecyclerFrameBinding, while the root is kept here as mboundView0. The constructor stores this
 * binding on the root and calls invalidateAll to request a rebind, which only resets the dirty
 * flag because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;

import me.jingbin.library.ByRecyclerView;

public final class RecyclerFrameBindingImpl extends RecyclerFrameBinding {

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.recycle_view, 1);
  }

  public long dirtyFlags = -1;

  /**
   * This is the slot-0 root view; its plain tag is cleared before the binding is stored on it.
   */
  public final FrameLayout mboundView0;

  public RecyclerFrameBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Size 2 covers the root frame at slot 0 and the recycle_view id at slot 1.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private RecyclerFrameBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ByRecyclerView) bindings[1]);
    mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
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
