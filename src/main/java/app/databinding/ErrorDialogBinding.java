/*
 * Binds a dialog layout whose root is a FrameLayout. The public constructor maps its five binding
 * slots once. The private constructor passes slots 4 and 3 to IconTextBinding, keeps slot 0 in
 * mboundView0 and tags the root with this binding. invalidateAll() sets mDirtyFlags and requests a
 * rebind, while executeBindings() clears it, and all three methods lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class ErrorDialogBinding extends IconTextBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_error_title, 1);
    sViewsWithIds.put(R.id.tv_error_tip, 2);
    sViewsWithIds.put(R.id.ok, 3);
    sViewsWithIds.put(R.id.close, 4);
  }

  public final FrameLayout mboundView0;

  /**
   * Its initializer runs after super(...) returns, and the constructor's invalidateAll() then sets
   * it to 0x1, so it is nonzero until executeBindings() runs.
   */
  public long mDirtyFlags = -1L;

  // Views are mapped once and handed on to the constructor below.
  public ErrorDialogBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
    // The array has five slots: index 0 is the root, and indexes 1 to 4 are the ids listed in
    // sViewsWithIds.
    this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 5, null, sViewsWithIds));
  }

  private ErrorDialogBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(_root, (ImageView) bindings[4], (TextView) bindings[3], bindingComponent);
    TextView errorTip = (TextView) bindings[2];
    TextView errorTitle = (TextView) bindings[1];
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
