/*
 * Binds a dialog layout with keep, quit and close controls and an ad container. The view tree is
 * mapped into five slots, and slots 4, 3, 1 and 2 go to BaseRelativeBinding in that order. The
 * root in slot 0 is kept here as mboundView0. The constructor clears the root's plain tag,
 * attaches this binding under the keyed tag and calls invalidateAll(), so the flags stay at 1
 * until executeBindings() clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class KeepQuitDialogBinding extends BaseRelativeBinding  {

	public static final SparseIntArray sViewsWithIds =
		new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.keep, 1);
		sViewsWithIds.put(R.id.quit, 2);
		sViewsWithIds.put(R.id.close, 3);
		sViewsWithIds.put(R.id.ad_container, 4);
	}

	public long mDirtyFlags = -1L;

	/**
	 * Root FrameLayout from slot 0. This class holds it because the superclass receives only the
	 * four child views.
	 */
	@NonNull public final FrameLayout mboundView0;

	public KeepQuitDialogBinding(View view, DataBindingComponent bindingComponent) {
		this(
			bindingComponent, view,
			mapBindings(bindingComponent, view, 5, null, sViewsWithIds)
		);
	}

	private KeepQuitDialogBinding(
		DataBindingComponent bindingComponent,
		@NonNull View view,
		@NonNull Object[] bindings
	) {
		super(
			bindingComponent, view
			, (RelativeLayout) bindings[4]
			, (ImageView) bindings[3]
			, (TextView) bindings[1]
			, (TextView) bindings[2]
		);
		this.mboundView0 = (FrameLayout)
			bindings[0];
		this.mboundView0.setTag(null);
		// The keyed tag survives the plain setTag(null) above and is set before invalidateAll()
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
			mDirtyFlags = 1;
		}
		requestRebind();
	}
}
