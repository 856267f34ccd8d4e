/*
 * Binds a coin rate row. The root ConstraintLayout, a logo ImageFilterView and a fire ImageView go
 * to the base class, while the name, price and rate-change views are only looked up by id. After
 * wiring, the constructor stores this binding on the root and marks it dirty so a rebind is
 * scheduled. With no bound variables, running that rebind just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;
import com.taltevex.taltevex.widgets.TradeRateChangeView;

public final class CoinRateItemBindingImpl extends MainBaseBinding {

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Slots 1 to 5 are filled by id and slot 0 holds the root, which gives the array length of 6.
    // The super call uses slot 1 as the logo and slot 2 as the fire icon.
    viewIdMap.put(R.id.iv_coin_logo, 1);
    viewIdMap.put(R.id.iv_fire, 2);
    viewIdMap.put(R.id.tv_coin_name, 3);
    viewIdMap.put(R.id.tv_coin_price, 4);
    viewIdMap.put(R.id.tv_coin_change, 5);
  }

  public long dirtyFlags = -1;

  public CoinRateItemBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private CoinRateItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageFilterView) bindings[1],
        (ImageView) bindings[2]);
    // views without a field are only type-checked
    TradeRateChangeView coinChange = (TradeRateChangeView) bindings[5];
    TextView coinName = (TextView) bindings[3];
    TextView coinPrice = (TextView) bindings[4];
    ((ConstraintLayout) pagerContainer).setTag(null);
    // The binding is kept under a keyed tag, so the plain tag cleared just above stays null.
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
