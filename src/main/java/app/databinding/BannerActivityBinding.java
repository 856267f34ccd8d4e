/*
 * Binds a layout whose root is a LinearLayout. mapBindings fills a six-slot array from the id
 * table, and the private constructor passes three of those views and the root to
 * BannerBaseBinding. Pending state is one flag kept under the instance lock: invalidateAll sets it
 * and calls requestRebind, and executeBindings resets it to zero without binding any data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class BannerActivityBinding extends BannerBaseBinding  {

    public static final SparseIntArray viewIndexes;
    /**
     * Set to -1, so pending work is reported until executeBindings first clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.title_view, 1);
        viewIndexes.put(R.id.info, 2);
        viewIndexes.put(R.id.test, 3);
        viewIndexes.put(R.id.banner, 4);
        viewIndexes.put(R.id.banner_container, 5);
    }

    public BannerActivityBinding(View container, DataBindingComponent bindingComponent) {
        // 6 slots are the root's slot 0 plus the five mapped ids.
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 6,
            (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    private BannerActivityBinding(View container, DataBindingComponent bindingComponent, Object[] views) {
        // Slot 4 (banner), slot 2 (info) and slot 3 (test) are all cast to TextView. Slots 1 and 5
        // are mapped but not passed on.
        super(
        container
            , (TextView) views[4]
            , (TextView) views[2]
            , (TextView) views[3]
            , bindingComponent);
        ((LinearLayout) views[0]).setTag((Object) null);
        container.setTag(DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
}
}
