package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import me.jingbin.library.ByRecyclerView;

import bindingtags.DataBindingTag;

public final class RecycleFrameBinding extends RecycleBinding2 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycle_view, 1);
  }

  public final FrameLayout mboundView0;

  /**
   * Holds -1L only until invalidateAll() at the end of the constructor sets it to 0x1.
   */
  public long mDirtyFlags = -1L;

  // Views are mapped once and handed on to the constructor below.
  public RecycleFrameBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Length 2: recycle_view is in slot 1 and the outer FrameLayout in slot 0.
    this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 2, null, sViewsWithIds));
  }

  private RecycleFrameBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, _root, (ByRecyclerView) bindings[1]);
    // Kept as a field so the outer FrameLayout stays reachable after construction.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    _root.setTag(DataBindingTag.dataBinding, this);
    invalidateAll();
  }

  // Marks all bindings dirty and schedules a rebind.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind() is called after the lock is released.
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
