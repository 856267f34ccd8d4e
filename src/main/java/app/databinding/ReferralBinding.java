/*
 * Binds the referral screen. mapBindings fills seven slots, the LinearLayout root in slot 0 and
 * six id-mapped views in 1 to 6. The earn_more TextView, the RadioGroup, the TitleView and the
 * ViewPager2 go to the BaseLeaderboardBinding constructor in that order. Then the root's tag is
 * cleared, the binding is stored on the root and invalidateAll queues the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

public final class ReferralBinding extends BaseLeaderboardBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.referral_record_radio, 2);
        sViewsWithIds.put(R.id.referral_record_award, 3);
        sViewsWithIds.put(R.id.referral_record_partner, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.earn_more, 6);
    }

    public long mDirtyFlags = -1L;

    public ReferralBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, sViewsWithIds));
    }
    private ReferralBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order follows the superclass signature, not slot order: 6, 2, 1, 5.
        super(bindingComponent, rootView,((TextView) bindings[6]), ((RadioGroup) bindings[2]), ((TitleView) bindings[1]), ((ViewPager2) bindings[5]));
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Any nonzero value counts as pending; 1 is enough because one flag covers the whole
        // layout.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
