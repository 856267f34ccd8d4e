/*
 * Binds a LinearLayout root containing one recycler view, which is handed to RecyclerBaseBinding;
 * the root is not kept as a field. Construction clears the root's tag, stores this binding on the
 * root and requests a rebind, and running that rebind just sets the dirty flag back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;

import me.jingbin.library.ByRecyclerView;

public final class RecyclerLayoutBindingImpl extends RecyclerBaseBinding {

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.recycle_view, 1);
  }

  public long dirtyFlags = -1;

  public RecyclerLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
    // The map holds one id, so 2 slots are enough: the root at 0 and the recycler at 1.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private RecyclerLayoutBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ByRecyclerView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(DataBindingTag.dataBinding, this);
    // Leaves dirtyFlags at 1, so hasPendingBindings returns true until executeBindings runs.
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
