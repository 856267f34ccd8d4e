/*
 * Base binding for a swap form. It stores nine views, among them an input, a coin logo, a loading
 * overlay and the root ConstraintLayout, as final fields set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SwapBaseBinding extends ViewDataBinding{
    public final TextView btnSwap;
    public final ImageView coinLogo;
    public final FrameLayout loadingContainer;
    public final TextView tvExchangeDes;
    public final TextView tvExchangeTip;
    public final TextView tvMax;
    public final TextView tvTotalCoin;
    public final EditText input;
    public final ConstraintLayout root;

    /**
     * Five parameters are TextViews, so swapping two of them still compiles. Callers must follow
     * this exact order: btnSwap, root, input, loadingContainer, coinLogo, tvExchangeDes,
     * tvExchangeTip, tvMax, tvTotalCoin.
     */
    public SwapBaseBinding(Object _bindingComponent, View _root, TextView btnSwap, ConstraintLayout root, EditText input, FrameLayout loadingContainer, ImageView coinLogo, TextView tvExchangeDes, TextView tvExchangeTip, TextView tvMax, TextView tvTotalCoin) {
        super(_bindingComponent, _root, 0);
        this.btnSwap = btnSwap;
        this.coinLogo = coinLogo;
        this.loadingContainer = loadingContainer;
        this.tvExchangeDes = tvExchangeDes;
        this.tvExchangeTip = tvExchangeTip;
        this.tvMax = tvMax;
        this.tvTotalCoin = tvTotalCoin;
        this.input = input;
        this.root = root;
    }
}
