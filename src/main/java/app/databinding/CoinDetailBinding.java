/*
 * Connects a layout holding a title bar, a line chart, and price, change, high/low and trade text
 * views to its typed binding. The public constructor maps the view tree into a 17-slot array. The
 * private constructor passes chosen slots to ActivityTradeChartBinding, tags the root view with
 * this binding and calls invalidateAll(). The dirty flags are the only state the binding methods
 * share: construction leaves them at 1, executeBindings() sets them to 0, and hasPendingBindings()
 * reports whether they are nonzero; executeBindings() writes no view content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;
import com.taltevex.taltevex.widgets.UnderlineTextView;
import com.taltevex.taltevex.widgets.chart.TradeLineChart;

import bindingtags.DataBindingTag;

public final class CoinDetailBinding extends ActivityTradeChartBinding  {

	/**
	 * Maps each view id to its slot in the bindings array. Slot 0 is not in this table, so slots 1
	 * to 16 come from here and mapBindings is given a size of 17.
	 */
	public static final SparseIntArray sViewsWithIds =
		new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.title_view, 1);
		sViewsWithIds.put(R.id.ln_chart_container, 2);
		sViewsWithIds.put(R.id.iv_coin_logo, 3);
		sViewsWithIds.put(R.id.tv_coin_name, 4);
		sViewsWithIds.put(R.id.tv_coin_current_price, 5);
		sViewsWithIds.put(R.id.tv_coin_change, 6);
		sViewsWithIds.put(R.id.ln_24h_container, 7);
		sViewsWithIds.put(R.id.tv_coin_high_price, 8);
		sViewsWithIds.put(R.id.tv_coin_low_price, 9);
		sViewsWithIds.put(R.id.ln_selected_container, 10);
		sViewsWithIds.put(R.id.tv_selected_time, 11);
		sViewsWithIds.put(R.id.tv_selected_price, 12);
		sViewsWithIds.put(R.id.lineChart, 13);
		sViewsWithIds.put(R.id.tv_buy, 14);
		sViewsWithIds.put(R.id.tv_sell, 15);
		sViewsWithIds.put(R.id.tv_live_trading, 16);
	}

	/**
	 * -1L has all 64 bits set. The constructor's invalidateAll() lowers it to 1, which is still
	 * nonzero, so hasPendingBindings() stays true until executeBindings() runs.
	 */
	public long mDirtyFlags = -1L;

	public CoinDetailBinding(View view, DataBindingComponent bindingComponent) {
		this(
			bindingComponent, view,
			mapBindings(bindingComponent, view, 17, null, sViewsWithIds)
		);
	}

	private CoinDetailBinding(
		DataBindingComponent bindingComponent,
		@NonNull View view,
		@NonNull Object[] bindings
	) {
		// Arguments are positional, so each cast must match both the view type in that slot and
		// the superclass parameter order; for example, slot 13 (lineChart) is the second view
		// argument.
		super(
			bindingComponent, view
			, (ImageFilterView) bindings[3]
			, (TradeLineChart) bindings[13]
			, (LinearLayout) bindings[10]
			, (TitleView) bindings[1]
			, (TextView) bindings[14]
			, (TextView) bindings[6]
			, (TextView) bindings[5]
			, (TextView) bindings[8]
			, (TextView) bindings[9]
			, (TextView) bindings[4]
			, (UnderlineTextView) bindings[16]
			, (TextView) bindings[12]
			, (TextView) bindings[15]
		);
		((ConstraintLayout) bindings[0]).setTag(null);
		// The keyed tag is separate from the plain tag cleared above, and it is in place before
		// invalidateAll() calls requestRebind().
		view.setTag(DataBindingTag.dataBinding, this);
		invalidateAll();
	}

	// Clears the dirty flags.
	@Override
	public final void executeBindings() {
		// Under the lock, this 64-bit write cannot be seen half-done by hasPendingBindings().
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
