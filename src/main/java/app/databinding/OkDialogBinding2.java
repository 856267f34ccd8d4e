package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class OkDialogBinding2 extends Guide3Binding  {

	/**
	 * The root at slot 0 plus ok at slot 1 give the 2 passed below.
	 */
	public static final SparseIntArray sViewsWithIds =
		new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.ok, 1);
	}

	public long mDirtyFlags = -1L;

	public OkDialogBinding2(View view, DataBindingComponent bindingComponent) {
		this(
			bindingComponent, view,
			mapBindings(bindingComponent, view, 2, null, sViewsWithIds)
		);
	}

	private OkDialogBinding2(
		DataBindingComponent bindingComponent,
		@NonNull View view,
		@NonNull Object[] bindings
	) {
		// dismissArea must be non-null once super returns, or the setTag(null) below throws
		// NullPointerException.
		super(
			bindingComponent, view
			, (LinearLayout) bindings[0]
			, (TextView) bindings[1]
		);
		dismissArea.setTag(null);
		// The keyed tag is separate from the plain tag cleared above, so the binding stays
		// attached.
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
			// Any nonzero bit counts as pending until executeBindings() clears it.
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
