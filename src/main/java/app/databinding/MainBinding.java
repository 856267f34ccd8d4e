/*
 * Binds the main screen. mapBindings collects the FrameLayout root and six id-mapped views into
 * seven slots. The ViewPager2 from slot 1, the RadioGroup from slot 2 and the MainRadioButton from
 * slot 3 go to MainBaseBinding as pagerContainer, tabBar and tabDivider, while the root becomes
 * fragmentContainer. The constructor then clears the root's tag, registers itself on the root and
 * marks all bindings dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;
import com.taltevex.taltevex.widgets.MainRadioButton;

public final class MainBinding extends MainBaseBinding  {

    /**
     * Ids map to slots 1 to 6 in this order; slot 0 is the root, giving an array of 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_pager, 1);
        sViewsWithIds.put(R.id.main_radio, 2);
        sViewsWithIds.put(R.id.tab_main, 3);
        sViewsWithIds.put(R.id.tab_referral, 4);
        sViewsWithIds.put(R.id.tab_mining, 5);
        sViewsWithIds.put(R.id.tab_wallet, 6);
    }

    public long mDirtyFlags = -1L;
    public final FrameLayout fragmentContainer;

    public MainBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, sViewsWithIds));
    }
    private MainBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView,((ViewPager2) bindings[1]), ((RadioGroup) bindings[2]), ((MainRadioButton) bindings[3]));
        // Set after super because Java lets a subclass assign its own final fields only once the
        // superclass constructor has run.
        this.fragmentContainer = ((FrameLayout) bindings[0]);
        this.fragmentContainer.setTag(null);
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
