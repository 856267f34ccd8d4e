/*
 * Abstract binding base for a home screen that keeps twenty views and one included
 * TitleWalletBinding as public final fields. Subclasses collect the views and pass them in the
 * constructor's parameter order, which differs from the field declaration order; the constructor
 * assigns each in that parameter order and registers one local field with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class HomeBaseBinding extends ViewDataBinding {
    public final ConstraintLayout bottomLayout;
    public final FrameLayout bannerContainer;
    public final TextView amountText;
    public final TextView countText;
    public final LinearLayout withdrawLayout;
    public final TextView withdrawText;
    public final FrameLayout adContainer;
    public final ConstraintLayout contentLayout;
    public final FrameLayout fragmentContainer;
    public final ConstraintLayout headerLayout;
    public final LinearLayout inviteLayout;
    public final ImageView closeIcon;
    public final ImageView backIcon;
    public final ImageView searchIcon;
    public final LinearLayout tabLayout;
    public final TextView tipText;
    public final AppCompatTextView titleText;
    public final TextView subtitleText;
    public final TitleWalletBinding includedBinding;
    public final ViewPager2 pager;
    public final TextView footerText;

    /**
     * Three ConstraintLayouts, three FrameLayouts, three ImageViews, three LinearLayouts and six
     * TextViews share types among themselves, so an argument placed in the wrong position compiles
     * and binds the wrong view; match this parameter order, not the field order.
     */
    public HomeBaseBinding(Object bindingComponent, View root, FrameLayout bannerContainer
        , AppCompatTextView titleText, ConstraintLayout bottomLayout, ConstraintLayout contentLayout
        , TextView amountText, TextView countText, ViewPager2 pager, ConstraintLayout headerLayout
        , LinearLayout withdrawLayout, ImageView closeIcon, ImageView backIcon
        , FrameLayout adContainer, ImageView searchIcon, FrameLayout fragmentContainer
        , TextView withdrawText, TextView tipText, LinearLayout inviteLayout
        , TextView subtitleText, LinearLayout tabLayout, TitleWalletBinding includedBinding
        , TextView footerText) {
        // Passes 1 as the field count where the other base bindings in this package pass 0.
        super(bindingComponent, root, 1);
        // Assignments follow the parameter list rather than the field list, which makes each one
        // easy to check against the signature; every final field must be assigned exactly once or
        // compilation fails.
        this.bannerContainer = bannerContainer;
        this.titleText = titleText;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.amountText = amountText;
        this.countText = countText;
        this.pager = pager;
        this.headerLayout = headerLayout;
        this.withdrawLayout = withdrawLayout;
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.adContainer = adContainer;
        this.searchIcon = searchIcon;
        this.fragmentContainer = fragmentContainer;
        this.withdrawText = withdrawText;
        this.tipText = tipText;
        this.inviteLayout = inviteLayout;
        this.subtitleText = subtitleText;
        this.tabLayout = tabLayout;
        this.includedBinding = includedBinding;
        this.footerText = footerText;
    }
}
