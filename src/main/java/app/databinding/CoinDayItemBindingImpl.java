/*
 * Binds a layout whose root ConstraintLayout holds a day title, a coin image and a coin text. The
 * constructor looks those views up by id, hands the root to the base class and stores itself on
 * the root view. No variables are bound, so the dirty flag only records whether a rebind was
 * requested: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;

public final class CoinDayItemBindingImpl extends ContainerBaseBinding {

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so the highest
    // slot, 3, needs the size 4 passed to mapBindings.
    viewIdMap.put(R.id.tv_day_title, 1);
    viewIdMap.put(R.id.iv_coin, 2);
    viewIdMap.put(R.id.tv_coin, 3);
  }

  public long dirtyFlags = -1;

  public CoinDayItemBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private CoinDayItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0]);
    // views without a field are only type-checked
    ImageView coinIcon = (ImageView) bindings[2];
    TextView coinText = (TextView) bindings[3];
    TextView dayTitle = (TextView) bindings[1];
    ((ConstraintLayout) container).setTag(null);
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
    // Reports true from construction until a rebind runs: dirtyFlags is 1 after invalidateAll and
    // 0 after executeBindings.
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
