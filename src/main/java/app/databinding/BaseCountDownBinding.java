/*
 * Holds the NFT cart's views: the cart and countdown containers, a mint area with its text, three
 * separate hour, minute and second texts, and the top container.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_nft_cart (the NFT cart with its mint countdown).
 */
public abstract class BaseCountDownBinding extends ViewDataBinding {

    public final LinearLayout cartContainer;
    public final LinearLayout countDownContainer;
    public final LinearLayout lnMintContainer;
    public final TextView mint;
    /**
     * Hours, minutes and seconds each have their own TextView, so every unit is written separately
     * rather than as one formatted string.
     */
    public final TextView timeHour;
    public final TextView timeMinute;
    public final TextView timeSecond;
    public final ConstraintLayout clTopContainer;

    /**
     * Root is first and bindingComponent is last. The four TextViews (mint and the three time
     * parts) are adjacent and interchangeable by type, so their order matters.
     */
    public BaseCountDownBinding(
            View root, LinearLayout cartContainer, LinearLayout countDownContainer,
            LinearLayout lnMintContainer, TextView mint, TextView timeHour, TextView timeMinute,
            TextView timeSecond, ConstraintLayout clTopContainer, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.cartContainer = cartContainer;
        this.countDownContainer = countDownContainer;
        this.lnMintContainer = lnMintContainer;
        this.mint = mint;
        this.timeHour = timeHour;
        this.timeMinute = timeMinute;
        this.timeSecond = timeSecond;
        this.clTopContainer = clTopContainer;
    }
}
