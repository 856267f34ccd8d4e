/*
 * Holds the country picker's views: a RecyclerView list, an AlphabetSlider for letters, a TextView
 * for the current letter, and the title bar.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevex.foundation.widgets.title.TitleView;
import com.taltevex.taltevex.widgets.slider.AlphabetSlider;

/**
 * Views of activity_pick_country (country list with a letter slider).
 */
public abstract class AlphabetBaseBinding extends ViewDataBinding {

    /**
     * Shows a letter, separate from the slider itself, so the chosen letter can be displayed apart
     * from the slider.
     */
    public final TextView letterText;
    public final RecyclerView recyclerView;
    public final AlphabetSlider slider;
    public final TitleView titleView;

    /**
     * The order is bindingComponent, root, then the views in field order.
     */
    public AlphabetBaseBinding(
            Object bindingComponent, View root, TextView letterText, RecyclerView recyclerView,
            AlphabetSlider slider, TitleView titleView) {
        super(bindingComponent, root, 0);
        this.letterText = letterText;
        this.recyclerView = recyclerView;
        this.slider = slider;
        this.titleView = titleView;
    }
}
