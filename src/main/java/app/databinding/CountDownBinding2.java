/*
 * Binds a scrolling layout with a top section, a cart container and an hour, minute and second
 * countdown to BaseCountDownBinding. The public constructor maps the view tree into a 9-slot
 * array, and the private one passes slots 1 to 8 to the superclass. That superclass takes the root
 * view first and bindingComponent last. The constructor then tags the root with this binding and
 * calls invalidateAll(), which leaves the dirty flags at 1 until executeBindings() sets them to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class CountDownBinding2 extends BaseCountDownBinding  {

	/**
	 * Slots 1 to 8 come from these ids. mapBindings gets a size of 9, so slot 0 holds the view
	 * that is cast to ScrollView below.
	 */
	public static final SparseIntArray sViewsWithIds =
		new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.cl_top_container, 1);
		sViewsWithIds.put(R.id.cart_container, 2);
		sViewsWithIds.put(R.id.ln_mint_container, 3);
		sViewsWithIds.put(R.id.mint, 4);
		sViewsWithIds.put(R.id.count_down_container, 5);
		sViewsWithIds.put(R.id.time_hour, 6);
		sViewsWithIds.put(R.id.time_minute, 7);
		sViewsWithIds.put(R.id.time_second, 8);
	}

	public long mDirtyFlags = -1L;

	public CountDownBinding2(View view, DataBindingComponent bindingComponent) {
		this(
			bindingComponent, view,
			mapBindings(bindingComponent, view, 9, null, sViewsWithIds)
		);
	}

	private CountDownBinding2(
		DataBindingComponent bindingComponent,
		@NonNull View view,
		@NonNull Object[] bindings
	) {
		super(
			view
			, (LinearLayout) bindings[2]
			, (LinearLayout) bindings[5]
			, (LinearLayout) bindings[3]
			, (TextView) bindings[4]
			, (TextView) bindings[6]
			, (TextView) bindings[7]
			, (TextView) bindings[8]
			, (ConstraintLayout) bindings[1]
			, bindingComponent
		);
		((ScrollView) bindings[0]).setTag(null);
		// Set before invalidateAll(), so the binding is attached to the view when requestRebind() runs.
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
			// Replaces the initial -1, so only bit 0 stays set. requestRebind() is then called
			// outside the
			// lock.
			mDirtyFlags = 1;
		}
		requestRebind();
	}
}
