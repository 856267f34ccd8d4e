/*
 * Binds the VIP purchase layout. mapBindings fills thirteen slots: the root LinearLayout in slot 0
 * and twelve id-mapped views in slots 1 to 12. Only the loading FrameLayout in slot 10 goes to the
 * parent constructor, and the other eleven views are cast into locals. The constructor then clears
 * the root's tag, registers the binding on the root and calls invalidateAll(). dirtyFlags, guarded
 * by the instance lock, is the only state the three overrides share, and no override writes to a
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;
import com.taltevex.taltevex.widgets.UnderlineTextView;
import com.youth.banner.Banner;

public final class VipPurchaseBinding extends FrameContainerBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set. The invalidateAll() call in the constructor narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cl_container, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.top_banner, 4);
        sViewsWithIds.put(R.id.ln_vip_container, 5);
        sViewsWithIds.put(R.id.ln_purchase, 6);
        sViewsWithIds.put(R.id.tv_purchase, 7);
        sViewsWithIds.put(R.id.loading_purchase, 8);
        sViewsWithIds.put(R.id.btn_restore_purchase, 9);
        sViewsWithIds.put(R.id.fl_loading_container, 10);
        sViewsWithIds.put(R.id.loading_img, 11);
        sViewsWithIds.put(R.id.tv_policy, 12);
    }

    public VipPurchaseBinding(@NonNull final View root, @NonNull final DataBindingComponent bindingComponent) {
        // Thirteen slots: the root in 0 and the ids in 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private VipPurchaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fl_loading_container is slot 10, the one view passed to the parent.
        super(bindingComponent, root
                , (FrameLayout) bindings[10]
        );
        // Views without a field are still cast, so a layout mismatch fails here.
        ImageView btnClose = (ImageView) bindings[3];
        UnderlineTextView btnRestorePurchase = (UnderlineTextView) bindings[9];
        ConstraintLayout clContainer = (ConstraintLayout) bindings[1];
        LinearLayout lnPurchase = (LinearLayout) bindings[6];
        LinearLayout lnVipContainer = (LinearLayout) bindings[5];
        ImageView loadingImg = (ImageView) bindings[11];
        ImageView loadingPurchase = (ImageView) bindings[8];
        Banner topBanner = (Banner) bindings[4];
        TextView tvPolicy = (TextView) bindings[12];
        TextView tvPurchase = (TextView) bindings[7];
        TextView tvTitle = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);

        // Tags the root with this binding so DataBindingUtil.getBinding(root) can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is set under the lock, and requestRebind() is called only after the lock is released.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true from construction until executeBindings() clears the flags.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // Clears every bit and writes nothing to the banner, buttons or text views.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
