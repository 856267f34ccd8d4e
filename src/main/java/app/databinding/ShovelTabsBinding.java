/*
 * Binds a LinearLayout-rooted layout by mapping seven ids into an eight-slot array. Four of the
 * views go to the superclass: the gold_num text, the radio group, the left title image and the
 * pager. The constructor clears the root's plain tag, stores the binding on root and calls
 * invalidateAll(). hasPendingBindings() then stays true until executeBindings() sets dirtyFlags to
 * 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class ShovelTabsBinding extends ActivityNftMarketBinding {

    /**
     * One slot per id, with 0 kept for the root. The super() call reads gold_num at 3, nft_radio
     * at 4, title_left_image at 1 and view_pager at 7, in that order.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title_left_image, 1);
        viewIds.put(R.id.title_center_text, 2);
        viewIds.put(R.id.gold_num, 3);
        viewIds.put(R.id.nft_radio, 4);
        viewIds.put(R.id.radio_shovel, 5);
        viewIds.put(R.id.radio_cart, 6);
        viewIds.put(R.id.view_pager, 7);
    }

    /**
     * Stays -1 until the constructor's invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ShovelTabsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private ShovelTabsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (TextView) bindings[3],
                (RadioGroup) bindings[4],
                (ImageView) bindings[1],
                (ViewPager2) bindings[7]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag to 1 while holding the lock, then calls requestRebind() once the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
