/*
 * Binds a two-view layout, an indicator view and a percent text, to BaseLayoutBinding by mapping
 * the view tree into three slots and passing slots 1 and 2 to the superclass. After the root is
 * tagged with this binding, construction calls invalidateAll(), so hasPendingBindings() is true
 * until executeBindings() zeroes the flags. No view content is set there.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;

import base.BaseLayoutBinding;
import bindingtags.DataBindingTag;

public final class IndicatorBinding extends BaseLayoutBinding  {

	public static final SparseIntArray sViewsWithIds =
		new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.iv_indicator, 1);
		sViewsWithIds.put(R.id.tv_percent, 2);
	}

	public long mDirtyFlags = -1L;

	public IndicatorBinding(View view, DataBindingComponent bindingComponent) {
		this(
			bindingComponent, view,
			mapBindings(bindingComponent, view, 3, null, sViewsWithIds)
		);
	}

	private IndicatorBinding(
		DataBindingComponent bindingComponent,
		@NonNull View view,
		@NonNull Object[] bindings
	) {
		// iv_indicator reaches the superclass as a plain View with no narrower cast, so any view
		// type in slot 1 is accepted.
		super(
			bindingComponent, view
			, (View) bindings[1]
			, (TextView) bindings[2]
		);
		((LinearLayout) bindings[0]).setTag(null);
		// Set before invalidateAll(), so the binding is reachable from the view when
		// requestRebind() runs.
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
			mDirtyFlags = 1;
		}
		requestRebind();
	}
}
