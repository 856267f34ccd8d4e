/*
 * Holds the limited offers screen's views: three offer lists, each with its own go button, plus
 * the countdown text, an animated gold number view and the title's left image.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltevex.taltevex.widgets.AutoIncreaseNumberView;

/**
 * Views of activity_limited_bonus (the three limited offers and their countdown).
 */
public abstract class LimitedBonusBinding extends ViewDataBinding {

    /**
     * Each offer has a list and a go button next to it: advance here, exclusive and starter below.
     */
    public final LinearLayout advanceList;
    public final TextView advanceGo;
    public final TextView countdownText;
    public final LinearLayout exclusiveList;
    public final TextView exclusiveGo;
    /**
     * An AutoIncreaseNumberView, not a TextView, so the gold amount is set through that widget's
     * own API.
     */
    public final AutoIncreaseNumberView goldText;
    public final LinearLayout starterList;
    public final TextView starterGo;
    public final ImageView titleLeftImage;

    /**
     * The three list-and-button pairs are interleaved with countdownText and goldText. Any swap
     * between the LinearLayouts or the TextViews compiles but binds the wrong offer.
     */
    public LimitedBonusBinding(
            Object bindingComponent, View root, LinearLayout advanceList, TextView advanceGo,
            TextView countdownText, LinearLayout exclusiveList, TextView exclusiveGo,
            AutoIncreaseNumberView goldText, LinearLayout starterList, TextView starterGo,
            ImageView titleLeftImage) {
        super(bindingComponent, root, 0);
        this.advanceList = advanceList;
        this.advanceGo = advanceGo;
        this.countdownText = countdownText;
        this.exclusiveList = exclusiveList;
        this.exclusiveGo = exclusiveGo;
        this.goldText = goldText;
        this.starterList = starterList;
        this.starterGo = starterGo;
        this.titleLeftImage = titleLeftImage;
    }
}
