/*
 * Binds the activation record screen without any bound variables. A static table maps view ids to
 * array slots, mapBindings fills the array from the root, and the constructor casts the slots into
 * fields and registers itself on the root. The dirty-flag methods only move mDirtyFlags between 1
 * (invalidateAll, which also requests a rebind) and 0 (executeBindings).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

/**
 * Binding of activity_exchange_activation_record (title, the two record tabs, the pager); no bound
 * variables.
 */
public final class ExActivationRecordBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids use
     * slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.record_radio, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public final TitleView titleView;
    public final RadioGroup recordRadio;
    public final ViewPager2 viewPager;

    /**
     * Starts at -1L, with every bit set. The constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public ExActivationRecordBinding(View rootView, DataBindingComponent bindingComponent) {
        // The 4 is the root plus three id views. Adding a view means adding an entry in
        // sViewsWithIds and raising this count.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, sViewsWithIds));
    }

    /**
     * Exists because this(...) must come first in a constructor, so the mapped array is passed in
     * here and read for each field. A cast fails if the layout's view types change.
     */
    private ExActivationRecordBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, 0);
        this.titleView = (TitleView) bindings[1];
        this.recordRadio = (RadioGroup) bindings[2];
        this.viewPager = (ViewPager2) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the keyed tag, so it can be looked up from the
        // view.
        rootView.setTag(DataBindingTag.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag because no variables exist to push into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps flag writes from different threads consistent with the reads in
        // executeBindings and hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
