/*
 * Binds an item layout under a FrameLayout root. The view tree is mapped into seven slots. The
 * superclass receives only slot 6, the extra icon, and this class keeps the root as mboundView0.
 * Construction clears the root's plain tag, attaches the binding under the keyed tag and calls
 * invalidateAll(), leaving the dirty flags at 1 until executeBindings() clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class TaskItemBinding extends BaseImageBinding2  {

	public static final SparseIntArray sViewsWithIds =
		new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.container, 1);
		sViewsWithIds.put(R.id.label, 2);
		sViewsWithIds.put(R.id.amount_coin, 3);
		sViewsWithIds.put(R.id.amount, 4);
		sViewsWithIds.put(R.id.finished_coin, 5);
		sViewsWithIds.put(R.id.extra_icon, 6);
	}

	/**
	 * Starts with all bits set. Any nonzero value makes hasPendingBindings() return true.
	 */
	public long mDirtyFlags = -1L;

	@NonNull public final FrameLayout mboundView0;

	public TaskItemBinding(View view, DataBindingComponent bindingComponent) {
		this(
			bindingComponent, view,
			mapBindings(bindingComponent, view, 7, null, sViewsWithIds)
		);
	}

	private TaskItemBinding(
		DataBindingComponent bindingComponent,
		@NonNull View view,
		@NonNull Object[] bindings
	) {
		super(
			bindingComponent, view
			, (ImageView) bindings[6]
		);
		this.mboundView0 = (FrameLayout)
			bindings[0];
		this.mboundView0.setTag(null);
		// Set before invalidateAll(), so the binding is already attached to its view when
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
		// Holding the lock keeps the 64-bit write atomic for readers in hasPendingBindings().
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}
}
