/*
 * Abstract binding base for the referral screen that keeps sixteen objects from its subclass as
 * public final fields: fifteen views and the binding of an included title-wallet layout. Unlike
 * the other base classes shown, it passes 1 as ViewDataBinding's local field count. The
 * constructor assigns each field once. ReferralBinding2 supplies the values from its mapped slots
 * and forwards invalidation and execution through titleWalletBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReferralBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout barrageContainer;
    @NonNull
    public final TextView commissionText;
    @NonNull
    public final TextView invitePartner;
    @NonNull
    public final LinearLayout copyButton;
    @NonNull
    public final LinearLayout facebookButton;
    @NonNull
    public final TextView goldCount;
    @NonNull
    public final TextView inviteButton;
    @NonNull
    public final TextView partnersCount;
    @NonNull
    public final LinearLayout recordButton;
    @NonNull
    public final ImageView referralRule;
    @NonNull
    public final TextView teamName;
    /**
     * A binding rather than a view. ReferralBinding2 calls its invalidateAll() and
     * hasPendingBindings() and runs its bindings with executeBindingsOn().
     */
    @NonNull
    public final TitleWalletBinding titleWalletBinding;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final LinearLayout whatsappButton;

    /**
     * Parameter order differs from field declaration order, for example perGold comes fourth, so
     * subclasses must match this order, not the field list.
     */
    public ReferralBaseBinding2(Object bindingComponent, View root, FrameLayout barrageContainer, TextView commissionText, TextView invitePartner, TextView perGold, LinearLayout copyButton, LinearLayout facebookButton, TextView goldCount, TextView inviteButton, TextView partnersCount, LinearLayout recordButton, ImageView referralRule, TextView totalText, LinearLayout whatsappButton, TextView teamName, TitleWalletBinding titleWalletBinding, TextView extraInviteRewards) {
        super(bindingComponent, root, 1);
        this.barrageContainer = barrageContainer;
        this.commissionText = commissionText;
        this.invitePartner = invitePartner;
        this.perGold = perGold;
        this.copyButton = copyButton;
        this.facebookButton = facebookButton;
        this.goldCount = goldCount;
        this.inviteButton = inviteButton;
        this.partnersCount = partnersCount;
        this.recordButton = recordButton;
        this.referralRule = referralRule;
        this.totalText = totalText;
        this.whatsappButton = whatsappButton;
        this.teamName = teamName;
        this.titleWalletBinding = titleWalletBinding;
        this.extraInviteRewards = extraInviteRewards;
    }
    /**
     * Declared after the constructor but still assigned in it; Java allows a final field to be
     * assigned by a constructor that appears above its declaration.
     */
    @NonNull
    public final TextView perGold;
    @NonNull
    public final TextView extraInviteRewards;
}
