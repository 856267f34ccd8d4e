/*
 * Binds a ConstraintLayout root that contains a status view. The root goes to
 * ConstraintBaseBinding as constraintRoot, while the status view is only cast to confirm its type.
 * The constructor then stores this binding on the root and calls invalidateAll, which sets the
 * dirty flag and schedules a rebind that clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.StatusView;

public final class StatusViewBindingImpl extends ConstraintBaseBinding {

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // The status view is slot 1 of a 2-slot array, with the root at slot 0.
    viewIdMap.put(R.id.statusView, 1);
  }

  public long dirtyFlags = -1;

  public StatusViewBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private StatusViewBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0]);
    // views without a field are only type-checked
    StatusView statusView = (StatusView) bindings[1];
    // constraintRoot is the slot-0 root, so this clears the root's plain tag.
    constraintRoot.setTag(null);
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
