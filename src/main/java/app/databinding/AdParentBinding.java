package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class AdParentBinding extends TwoViewBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_parent, 1);
  }

  /**
   * All bits set, so hasPendingBindings() reports dirty until executeBindings() runs.
   */
  public long mDirtyFlags = -1L;

  // Views are mapped once and handed on to the constructor below.
  public AdParentBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Length 2: ad_parent is in slot 1 and the outer layout in slot 0.
    this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 2, null, sViewsWithIds));
  }

  private AdParentBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 1 goes before slot 0, following the super constructor's order. The cast on bottomView
    // below holds only if it is the slot 0 ConstraintLayout, because slot 1 is a RelativeLayout.
    super(bindingComponent, _root, (RelativeLayout) bindings[1], (ConstraintLayout) bindings[0]);
    ((ConstraintLayout) this.bottomView).setTag(null);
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
