/*
 * Binds a card layout with a FrameLayout root and seven id-mapped views. mapBindings fills eight
 * slots, and six of them go to the BaseCardBinding constructor. The root from slot 0 is kept as
 * mAdContainer and has its tag cleared. The binding is stored on the root before invalidateAll
 * schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;

public final class RevivingAdBinding extends BaseCardBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_hour, 1);
        sViewsWithIds.put(R.id.time_minute, 2);
        sViewsWithIds.put(R.id.tv_try_again_tip, 3);
        sViewsWithIds.put(R.id.try_again, 4);
        sViewsWithIds.put(R.id.reviving_num, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.ad_container, 7);
    }

    public long mDirtyFlags = -1L;
    public final FrameLayout mAdContainer;

    public RevivingAdBinding(View rootView, DataBindingComponent bindingComponent) {
        // 8 is the root slot plus seven ids.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, null, sViewsWithIds));
    }
    private RevivingAdBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots passed, in order: 7 ad_container (RelativeLayout), 6 close (ImageView), then 5
        // reviving_num, 2 time_minute, 4 try_again and 3 tv_try_again_tip (TextViews). A layout
        // change that alters one of these views' types breaks the matching cast.
        super(bindingComponent, rootView,((RelativeLayout) bindings[7]), ((ImageView) bindings[6]), ((TextView) bindings[5]), ((TextView) bindings[2]), ((TextView) bindings[4]), ((TextView) bindings[3]));
        this.mAdContainer = ((FrameLayout) bindings[0]);
        this.mAdContainer.setTag(null);
        rootView.setTag(DataBindingTag.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
