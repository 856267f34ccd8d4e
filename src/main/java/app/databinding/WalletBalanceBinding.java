/*
 * Maps a wallet layout inside a FrameLayout into ExchangeStepsBinding and tracks one
 * pending-rebind flag. Its ids cover gold and usdt balances, a withdraw control, a doge container,
 * nft images, an avatar and a username. The public constructor gathers 22 slots through
 * mapBindings. The private one casts twenty of them into the superclass, keeps the outer
 * FrameLayout as mboundView0, stores this binding on the root and marks it dirty.
 * hasPendingBindings, invalidateAll and executeBindings share mDirtyFlags under this object's
 * monitor.
 */
package app.databinding;

import android.view.View;

import com.taltevex.android.R;
import com.taltevex.taltevex.widgets.UnderlineTextView;

public final class WalletBalanceBinding extends ExchangeStepsBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gold_balance, 1);
        sViewsWithIds.put(R.id.usdt_balance, 2);
        sViewsWithIds.put(R.id.withdraw, 3);
        sViewsWithIds.put(R.id.bind_bingx_container, 4);
        sViewsWithIds.put(R.id.bingx_usdt_reward, 5);
        sViewsWithIds.put(R.id.bingx_usdt_value, 6);
        sViewsWithIds.put(R.id.bingx_link, 7);
        sViewsWithIds.put(R.id.activation_frame, 8);
        sViewsWithIds.put(R.id.team_name, 9);
        sViewsWithIds.put(R.id.doge_container, 10);
        sViewsWithIds.put(R.id.doge_amount, 11);
        sViewsWithIds.put(R.id.doge_order_status, 12);
        sViewsWithIds.put(R.id.nft_hoes_image, 13);
        sViewsWithIds.put(R.id.nft_hoes_rate, 14);
        sViewsWithIds.put(R.id.nft_cart_image, 15);
        sViewsWithIds.put(R.id.nft_cart_capacity, 16);
        sViewsWithIds.put(R.id.avatar, 17);
        sViewsWithIds.put(R.id.username, 18);
        sViewsWithIds.put(R.id.lv_container, 19);
        sViewsWithIds.put(R.id.lv_tv, 20);
        sViewsWithIds.put(R.id.title_detail, 21);
    }
    // views
    public final android.widget.FrameLayout mboundView0;

    /**
     * -1L sets all 64 bits. invalidateAll narrows it to 1L and executeBindings to 0L, and only 0
     * reads as no pending work.
     */
    public long mDirtyFlags = -1L;

    public WalletBalanceBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 22 slots: 0 is the outer FrameLayout and 1 to 21 follow sViewsWithIds. An id absent from
        // the layout leaves its slot null, and the cast below passes that null through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private WalletBalanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so slot 8 comes first and slot 3
        // last. Slot 9 (team_name) is mapped but handed to no field. Slot 12 must be an
        // UnderlineTextView, or the cast throws ClassCastException.
        super(bindingComponent, root 
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (UnderlineTextView) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[3]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(bindingtags.DataBindingTag.dataBinding, this);
        // Runs last, after every field is assigned, because it goes on to call requestRebind() on this
        // instance.
        invalidateAll();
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
                mDirtyFlags = 1L;
        }
        // Called after the lock is released, so requestRebind() never runs while this monitor is held.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Resetting the flag is the whole bind step: no view is updated, so hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
