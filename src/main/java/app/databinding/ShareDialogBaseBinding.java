/*
 * Abstract binding base for a share dialog that keeps twelve views, including a constraint Group
 * and a QR code image, as public final fields; subclasses pass them in constructor order, and the
 * constructor stores each and declares zero local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ShareDialogBaseBinding extends ViewDataBinding {
    public final ImageView btnClose;
    public final Group groupQrcode;
    public final ImageView ivQrCode;
    public final LinearLayout lnFacebook;
    public final LinearLayout lnSaveImg;
    public final LinearLayout lnShareButtonGroup;
    public final LinearLayout lnWhatsapp;
    public final TextView tvRate;
    public final TextView tvReferralCode;
    public final TextView tvShareButtonTitle;
    public final TextView tvTip2;
    public final ConstraintLayout clTopContainer;

    /**
     * The four LinearLayouts and four TextViews sit in adjacent positions, and btnClose and
     * ivQrCode are both ImageView, so swapping any of them compiles but binds the wrong views;
     * clTopContainer comes second here, ahead of the rest.
     */
    public ShareDialogBaseBinding(Object bindingComponent, View root
        , ImageView btnClose, ConstraintLayout clTopContainer
        , Group groupQrcode, ImageView ivQrCode, LinearLayout lnFacebook
        , LinearLayout lnSaveImg, LinearLayout lnShareButtonGroup
        , LinearLayout lnWhatsapp, TextView tvRate, TextView tvReferralCode
        , TextView tvShareButtonTitle, TextView tvTip2) {
        super(bindingComponent, root, 0);
        this.btnClose = btnClose;
        this.clTopContainer = clTopContainer;
        this.groupQrcode = groupQrcode;
        this.ivQrCode = ivQrCode;
        this.lnFacebook = lnFacebook;
        this.lnSaveImg = lnSaveImg;
        this.lnShareButtonGroup = lnShareButtonGroup;
        this.lnWhatsapp = lnWhatsapp;
        this.tvRate = tvRate;
        this.tvReferralCode = tvReferralCode;
        this.tvShareButtonTitle = tvShareButtonTitle;
        this.tvTip2 = tvTip2;
    }
}
