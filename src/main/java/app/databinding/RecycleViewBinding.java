package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import me.jingbin.library.ByRecyclerView;

import bindingtags.DataBindingTag;

public final class RecycleViewBinding extends RecyclerViewBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycle_view, 1);
  }

  /**
   * All bits set, so hasPendingBindings() reports dirty until executeBindings() clears them.
   * Assigned only after super(...)
   * returns.
   */
  public long mDirtyFlags = -1L;

  // Views are mapped once and handed on to the constructor below.
  public RecycleViewBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Length 2: slot 0 is the outer LinearLayout, slot 1 the recycler view from sViewsWithIds.
    this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 2, null, sViewsWithIds));
  }

  private RecycleViewBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, _root, (ByRecyclerView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on _root under a key, apart from the plain tag cleared above.
    _root.setTag(DataBindingTag.dataBinding, this);
    invalidateAll();
  }

  // Marks all bindings dirty and schedules a rebind.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // Tells whether any binding is still dirty.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // Clears the dirty flags.
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
