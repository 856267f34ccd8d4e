package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class TradeDetailBinding extends SimpleBaseBinding  {

	/**
	 * Ten listed slots plus the root at slot 0 give the 11 passed below.
	 */
	public static final SparseIntArray sViewsWithIds =
		new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.iv_coin_logo, 1);
		sViewsWithIds.put(R.id.tv_coin_name, 2);
		sViewsWithIds.put(R.id.tv_sell_tag, 3);
		sViewsWithIds.put(R.id.tv_trade_date, 4);
		sViewsWithIds.put(R.id.tv_trade_price_title, 5);
		sViewsWithIds.put(R.id.tv_trade_quantity_title, 6);
		sViewsWithIds.put(R.id.tv_total_value_title, 7);
		sViewsWithIds.put(R.id.tv_trade_price, 8);
		sViewsWithIds.put(R.id.tv_trade_quantity, 9);
		sViewsWithIds.put(R.id.tv_total_value, 10);
	}

	public long mDirtyFlags = -1L;

	public TradeDetailBinding(View view, DataBindingComponent bindingComponent) {
		this(
			bindingComponent, view,
			mapBindings(bindingComponent, view, 11, null, sViewsWithIds)
		);
	}

	private TradeDetailBinding(
		DataBindingComponent bindingComponent,
		@NonNull View view,
		@NonNull Object[] bindings
	) {
		// Super receives no views, and this class reads only slot 0 from the array.
		super(
			bindingComponent, view
		);
		((ConstraintLayout) bindings[0]).setTag(null);
		// The keyed tag is kept apart from the plain tag cleared above, so the binding stays
		// attached when invalidateAll() calls requestRebind().
		view.setTag(DataBindingTag.dataBinding, this);
		invalidateAll();
	}

	// Clears the dirty flags.
	@Override
	public final void executeBindings() {
		// The lock keeps this 64-bit write atomic with respect to hasPendingBindings() and
		// invalidateAll().
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	// Sets the dirty flags, then calls requestRebind().
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}
}
