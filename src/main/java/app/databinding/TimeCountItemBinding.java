package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class TimeCountItemBinding extends ItemBaseBinding  {

	/**
	 * Three listed slots plus the root give the 4 passed below.
	 */
	public static final SparseIntArray sViewsWithIds =
		new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.name, 1);
		sViewsWithIds.put(R.id.time, 2);
		sViewsWithIds.put(R.id.count, 3);
	}

	public long mDirtyFlags = -1L;

	public TimeCountItemBinding(View view, DataBindingComponent bindingComponent) {
		this(
			bindingComponent, view,
			mapBindings(bindingComponent, view, 4, null, sViewsWithIds)
		);
	}

	private TimeCountItemBinding(
		DataBindingComponent bindingComponent,
		@NonNull View view,
		@NonNull Object[] bindings
	) {
		// left must be non-null once super returns, or the setTag(null) below throws
		// NullPointerException.
		super(
			bindingComponent, view
			, (RelativeLayout) bindings[0]
			, (TextView) bindings[1]
		);
		((RelativeLayout) left).setTag(null);
		// The keyed tag is stored apart from the plain tag cleared above, and it is set before
		// invalidateAll()
		// calls requestRebind().
		view.setTag(DataBindingTag.dataBinding, this);
		invalidateAll();
	}

	// Clears the dirty flags.
	@Override
	public final void executeBindings() {
		// Under the lock, this 64-bit write is atomic and visible to hasPendingBindings().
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
