/*
 * Binds a withdraw page under a LinearLayout root. The page has a title view, balance and account
 * texts, the chosen withdraw way, a grid of withdraw items in a recycler view, a withdraw text and
 * a tip. Six of these go to the base class, and the tip is only type-checked. The constructor then
 * stores this binding on the root and requests a rebind that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

import me.jingbin.library.ByRecyclerView;

public final class WithdrawPageBindingImpl extends ActivityOkxConfirmBinding {

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.title_view, 1);
    viewIdMap.put(R.id.balance_desc, 2);
    viewIdMap.put(R.id.account_title, 3);
    viewIdMap.put(R.id.withdraw_way_value, 4);
    viewIdMap.put(R.id.withdraw_item_grid, 5);
    viewIdMap.put(R.id.withdraw, 6);
    // The highest slot is 7, so mapBindings is called with 8, with slot 0 being the root.
    viewIdMap.put(R.id.tip1, 7);
  }

  public long dirtyFlags = -1;

  public WithdrawPageBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }

  private WithdrawPageBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The arguments are in the base class's parameter order. Account title (slot 3) comes before
    // balance (slot 2), followed by the title view, withdraw text, item grid and way value.
    super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2],
        (TitleView) bindings[1], (TextView) bindings[6], (ByRecyclerView) bindings[5],
        (TextView) bindings[4]);
    // views without a field are only type-checked
    TextView tip1 = (TextView) bindings[7];
    ((LinearLayout) bindings[0]).setTag(null);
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
