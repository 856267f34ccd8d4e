/*
 * Binds a RelativeLayout row with an icon, a time text and a number text, and passes only the root
 * to ContainerBaseBinding as a ViewGroup. The three child views are looked up by id but are not
 * stored anywhere. invalidateAll sets the dirty flag and asks for a rebind, and executeBindings
 * clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;

public final class RelativeItemBindingImpl extends ContainerBaseBinding {

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.icon, 1);
    viewIdMap.put(R.id.time, 2);
    // Slot 3 is the last index, so mapBindings is asked for 4 slots, with the root at slot 0.
    viewIdMap.put(com.taltevex.android.R.id.tx_num, 3);
  }

  public long dirtyFlags = -1;

  public RelativeItemBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private RelativeItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The RelativeLayout cast throws ClassCastException if the layout's root is some other type.
    // The ViewGroup cast then matches the base constructor's parameter.
    super((Object) bindingComponent, root, (ViewGroup) (RelativeLayout) bindings[0]);
    // views without a field are only type-checked
    ImageView icon = (ImageView) bindings[1];
    TextView time = (TextView) bindings[2];
    TextView txNum = (TextView) bindings[3];
    ((RelativeLayout) container).setTag(null);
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
