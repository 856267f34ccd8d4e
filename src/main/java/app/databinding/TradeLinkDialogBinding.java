/*
 * Binds a dialog layout whose root is a RelativeLayout with one underlined link view. Slots 0 and
 * 1 of the two-slot mapped array go to BaseLayoutBinding. The constructor then clears the root's
 * plain tag, attaches this binding under the keyed tag and calls invalidateAll(), so
 * hasPendingBindings() is true until executeBindings() sets the flags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;
import com.taltevex.taltevex.widgets.UnderlineTextView;

import base.BaseLayoutBinding;
import bindingtags.DataBindingTag;

public final class TradeLinkDialogBinding extends BaseLayoutBinding  {

	public static final SparseIntArray sViewsWithIds =
		new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.go_to_trade, 1);
	}

	public long mDirtyFlags = -1L;

	public TradeLinkDialogBinding(View view, DataBindingComponent bindingComponent) {
		this(
			bindingComponent, view,
			mapBindings(bindingComponent, view, 2, null, sViewsWithIds)
		);
	}

	private TradeLinkDialogBinding(
		DataBindingComponent bindingComponent,
		@NonNull View view,
		@NonNull Object[] bindings
	) {
		// The root's plain tag is cleared through the inherited rootLayout field after super
		// returns, so that field must be non-null by then or the call throws NullPointerException.
		super(
			bindingComponent, view
			, (RelativeLayout) bindings[0]
			, (UnderlineTextView) bindings[1]
		);
		((RelativeLayout) rootLayout).setTag(null);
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
		// Any nonzero bit counts as pending. Only executeBindings() brings this back to false.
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
