package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

public final class ShareDialogBinding extends ShareDialogBaseBinding  {

    /**
     * The base receives slots 1, 2, 6 to 12 and 15 to 17; the rest are read only in this
     * constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.btn_close, 1);
        viewIds.put(R.id.cl_top_container, 2);
        viewIds.put(R.id.iv_share_bg, 3);
        viewIds.put(R.id.tv_title, 4);
        viewIds.put(R.id.tv_tip, 5);
        viewIds.put(R.id.tv_rate, 6);
        viewIds.put(R.id.tv_tip2, 7);
        viewIds.put(R.id.tv_share_button_title, 8);
        viewIds.put(R.id.ln_share_button_group, 9);
        viewIds.put(R.id.ln_save_img, 10);
        viewIds.put(R.id.ln_facebook, 11);
        viewIds.put(R.id.ln_whatsapp, 12);
        viewIds.put(R.id.iv_app_logo, 13);
        viewIds.put(R.id.tv_app_name, 14);
        viewIds.put(R.id.tv_referral_code, 15);
        viewIds.put(R.id.iv_qr_code, 16);
        viewIds.put(R.id.group_qrcode, 17);
    }

    public ShareDialogBinding(View root, DataBindingComponent bindingComponent) {
        // 18 slots: the root plus 17 mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIds));
    }

    // Receives the views collected by a single walk of the layout tree
    private ShareDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments run 1, 2, 17, 16, 11, 10, 9, 12, 6, 15, 8, 7 to match the base order. The four
        // LinearLayouts and four TextViews would swap silently if reordered.
        super(bindingComponent, root, (ImageView) bindings[1], (ConstraintLayout) bindings[2], (Group) bindings[17], (ImageView) bindings[16], (LinearLayout) bindings[11], (LinearLayout) bindings[10], (LinearLayout) bindings[9], (LinearLayout) bindings[12], (TextView) bindings[6], (TextView) bindings[15], (TextView) bindings[8], (TextView) bindings[7]);
        ConstraintLayout topContainer = (ConstraintLayout) bindings[2];
        ImageFilterView appLogo = (ImageFilterView) bindings[13];
        ImageView shareBg = (ImageView) bindings[3];
        TextView appName = (TextView) bindings[14];
        TextView tip = (TextView) bindings[5];
        TextView title = (TextView) bindings[4];
        // Clears the plain tag of slot 0, the root layout.
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(bindingtags.DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffff_ffff_ffff_ffffL;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Same lock as executeBindings() and invalidateAll(), so the check sees their latest write.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
