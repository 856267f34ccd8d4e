package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

import bindingtags.DataBindingTag;

public final class GenderBinding extends BaseGenderBinding  {

	/**
	 * Eight listed slots plus the root at slot 0 give the 9 passed below.
	 */
	public static final SparseIntArray sViewsWithIds =
		new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.title_view, 1);
		sViewsWithIds.put(R.id.gender_image, 2);
		sViewsWithIds.put(R.id.gender_radio, 3);
		sViewsWithIds.put(R.id.radio_male, 4);
		sViewsWithIds.put(R.id.radio_female, 5);
		sViewsWithIds.put(R.id.nickname, 6);
		sViewsWithIds.put(R.id.random, 7);
		sViewsWithIds.put(R.id.submit, 8);
	}

	public long mDirtyFlags = -1L;

	public GenderBinding(View view, DataBindingComponent bindingComponent) {
		this(
			bindingComponent, view,
			mapBindings(bindingComponent, view, 9, null, sViewsWithIds)
		);
	}

	private GenderBinding(
		DataBindingComponent bindingComponent,
		@NonNull View view,
		@NonNull Object[] bindings
	) {
		// Arguments are positional. radio_female (slot 5) is passed before radio_male (slot 4), so
		// swapping them would silently exchange the two buttons.
		super(
			bindingComponent, view
			, (ImageView) bindings[2]
			, (RadioGroup) bindings[3]
			, (EditText) bindings[6]
			, (RadioButton) bindings[5]
			, (RadioButton) bindings[4]
			, (TextView) bindings[7]
			, (TextView) bindings[8]
			, (TitleView) bindings[1]
		);
		((LinearLayout) bindings[0]).setTag(null);
		// The keyed tag is separate from the plain tag cleared above, and it is set before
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
		// Replaces the initial -1 with a single set bit. requestRebind() runs after the lock is
		// released.
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}
}
