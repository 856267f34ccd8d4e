/*
 * Holds the shovel page's bound views: the shovel and mint containers, the mint label, the hour,
 * minute and second labels of the countdown, and the top container. The generated subclass stores
 * each one once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_nft_shovel (the NFT shovel with its mint countdown).
 */
public abstract class ScrollBaseBinding extends ViewDataBinding {

    public final LinearLayout countDownContainer;
    public final LinearLayout lnMintContainer;
    public final LinearLayout shovelContainer;
    public final TextView mint;
    public final TextView timeHour;
    public final TextView timeMinute;
    public final TextView timeSecond;
    public final ConstraintLayout clTopContainer;

    /**
     * Unlike the other bindings here, bindingComponent comes last, after the views; a caller using
     * the usual order fails to compile, because the first parameter must be a View.
     */
    public ScrollBaseBinding(
            View root, LinearLayout countDownContainer, LinearLayout lnMintContainer,
            LinearLayout shovelContainer, TextView mint, TextView timeHour, TextView timeMinute,
            TextView timeSecond, ConstraintLayout clTopContainer, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.countDownContainer = countDownContainer;
        this.lnMintContainer = lnMintContainer;
        this.shovelContainer = shovelContainer;
        this.mint = mint;
        this.timeHour = timeHour;
        this.timeMinute = timeMinute;
        this.timeSecond = timeSecond;
        this.clTopContainer = clTopContainer;
    }
}
