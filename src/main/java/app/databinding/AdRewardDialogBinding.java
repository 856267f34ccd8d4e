package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

/**
 * Binding for the ad reward dialog layout. Each view is looked up once, when the binding is
 * constructed.
 */
public final class AdRewardDialogBinding extends IconActionBinding  {

	/**
	 * Maps each view id to a slot in the bindings array. Slot 0 is the root and is not listed, so
	 * the highest slot (13) plus one gives the 14 passed below.
	 */
	public static final SparseIntArray sViewsWithIds =
		new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.icon, 1);
		sViewsWithIds.put(com.taltevex.android.R.id.titile, 2);
		sViewsWithIds.put(com.taltevex.android.R.id.ln_coin_container, 3);
		sViewsWithIds.put(com.taltevex.android.R.id.gold_num, 4);
		sViewsWithIds.put(com.taltevex.android.R.id.ln_invite_container, 5);
		sViewsWithIds.put(com.taltevex.android.R.id.invite_num, 6);
		sViewsWithIds.put(com.taltevex.android.R.id.double_award, 7);
		sViewsWithIds.put(com.taltevex.android.R.id.ads_btn_container, 8);
		sViewsWithIds.put(com.taltevex.android.R.id.ads_logo, 9);
		sViewsWithIds.put(com.taltevex.android.R.id.ads_decoration1, 10);
		sViewsWithIds.put(com.taltevex.android.R.id.ads_decoration2, 11);
		sViewsWithIds.put(com.taltevex.android.R.id.btn_ok, 12);
		sViewsWithIds.put(com.taltevex.android.R.id.close, 13);
	}

	/**
	 * Starts at -1 with every bit set, so hasPendingBindings() reports pending changes until
	 * executeBindings() runs.
	 */
	public long mDirtyFlags = -1L;

	public AdRewardDialogBinding(View view, DataBindingComponent bindingComponent) {
		this(
			bindingComponent, view,
			mapBindings(bindingComponent, view, 14, null, sViewsWithIds)
		);
	}

	private AdRewardDialogBinding(
		DataBindingComponent bindingComponent,
		@NonNull View view,
		@NonNull Object[] bindings
	) {
		// Arguments are positional and follow the super constructor's parameter order, not slot
		// order. Each cast must match the view type in the layout, or construction throws
		// ClassCastException.
		super(
			bindingComponent, view
			, (LinearLayout) bindings[8]
			, (ImageView) bindings[10]
			, (ImageView) bindings[11]
			, (ImageView) bindings[9]
			, (TextView) bindings[12]
			, (ImageView) bindings[13]
			, (FrameLayout) bindings[7]
			, (TextView) bindings[4]
			, (TextView) bindings[6]
			, (LinearLayout) bindings[5]
		);
		((ConstraintLayout) bindings[0]).setTag(null);
		// The keyed tag is stored apart from the plain tag cleared above, so clearing that one
		// leaves the binding attached. It is set before invalidateAll(), so it is in place when
		// requestRebind() runs.
		view.setTag(DataBindingTag.dataBinding, this);
		invalidateAll();
	}

	// Clears the dirty flags.
	@Override
	public final void executeBindings() {
		// The lock makes this 64-bit write atomic and visible to hasPendingBindings() on other threads.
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
