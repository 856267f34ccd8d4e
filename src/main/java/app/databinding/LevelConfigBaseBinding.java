/*
 * Holds the referral level sheet's outer container and the layout that holds the level rows.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Views of sheet_level_intro (the referral level table).
 */
public abstract class LevelConfigBaseBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final LinearLayout levelConfigContainer;

    /**
     * Both arguments are LinearLayout. Passing them in the wrong order compiles but swaps the
     * outer container with the level table.
     */
    public LevelConfigBaseBinding(
            Object bindingComponent, View root, LinearLayout container, LinearLayout levelConfigContainer) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.levelConfigContainer = levelConfigContainer;
    }
}
