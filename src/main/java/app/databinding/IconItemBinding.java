package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class IconItemBinding extends common.BaseLayoutBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 1);
  }

  /**
   * Holds -1L only until invalidateAll() at the end of the constructor sets it to 0x1.
   */
  public long mDirtyFlags = -1L;

  // Views are mapped once and handed on to the constructor below.
  public IconItemBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Length 2: iv_icon is in slot 1 and the outer LinearLayout in slot 0.
    this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 2, null, sViewsWithIds));
  }

  private IconItemBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // The cast on container below holds only if container is the slot 0 LinearLayout, because slot
    // 1 is an ImageView.
    super(bindingComponent, _root
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[1]
        );
    ((LinearLayout) this.container).setTag(null);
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
