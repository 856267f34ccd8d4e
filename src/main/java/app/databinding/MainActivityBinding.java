package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class MainActivityBinding extends BaseMainBinding  {

	/**
	 * Eight listed slots plus the root at slot 0 give the 9 passed below.
	 */
	public static final SparseIntArray sViewsWithIds =
		new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.main_pager, 1);
		sViewsWithIds.put(R.id.main_radio, 2);
		sViewsWithIds.put(R.id.tab_main, 3);
		sViewsWithIds.put(R.id.tab_referral, 4);
		sViewsWithIds.put(R.id.tab_trade, 5);
		sViewsWithIds.put(R.id.tab_mining, 6);
		sViewsWithIds.put(R.id.tab_wallet, 7);
		sViewsWithIds.put(R.id.nft_upgrade, 8);
	}

	public long mDirtyFlags = -1L;

	/**
	 * The root is held here because super does not receive slot 0.
	 */
	@NonNull public final FrameLayout mboundView0;

	public MainActivityBinding(View view, DataBindingComponent bindingComponent) {
		this(
			bindingComponent, view,
			mapBindings(bindingComponent, view, 9, null, sViewsWithIds)
		);
	}

	private MainActivityBinding(
		DataBindingComponent bindingComponent,
		@NonNull View view,
		@NonNull Object[] bindings
	) {
		// Only slots 1, 2 and 8 go to super, in its parameter order. Each cast must match the
		// layout's view type, or construction throws ClassCastException.
		super(
			bindingComponent, view
			, (ViewPager2) bindings[1]
			, (RadioGroup) bindings[2]
			, (ImageView) bindings[8]
		);
		this.mboundView0 = (FrameLayout)
			bindings[0];
		this.mboundView0.setTag(null);
		// The keyed tag is stored apart from the plain tag cleared above, and it is set before
		// invalidateAll()
		// triggers requestRebind().
		view.setTag(DataBindingTag.dataBinding, this);
		invalidateAll();
	}

	// Clears the dirty flags.
	@Override
	public final void executeBindings() {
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
			// requestRebind() runs after the lock is released, so it is not called while holding
			// this monitor.
			mDirtyFlags = 1;
		}
		requestRebind();
	}
}
