/*
 * Concrete confirm dialog binding. The constructor collects the root and its three id-mapped
 * views, passes them to ConfirmDialogBinding, stores itself on the root and requests a first
 * rebind. A rebind updates no views; it only clears the dirty flag that hasPendingBindings
 * reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;

public final class ConfirmDialogBindingImpl extends ConfirmDialogBinding {

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Confirm is slot 1, cancel slot 2 and close slot 3. The super call reorders them to its
    // parameter order: cancel, close, confirm, then the root at slot 0.
    viewIdMap.put(R.id.confirm, 1);
    viewIdMap.put(R.id.cancel, 2);
    viewIdMap.put(R.id.close, 3);
  }

  public long dirtyFlags = -1;

  public ConfirmDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private ConfirmDialogBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2], (ImageView) bindings[3],
        (TextView) bindings[1], (FrameLayout) bindings[0]);
    // rootLayout comes from slot 0, the root itself, so its plain tag is cleared before the
    // binding is attached under a key.
    rootLayout.setTag(null);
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
