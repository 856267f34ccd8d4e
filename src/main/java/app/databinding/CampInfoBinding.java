/*
 * Holds the difficulty choice screen's three start buttons and its title bar.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltevex.foundation.widgets.title.TitleView;

/**
 * Views of activity_camp_info (difficulty choice).
 */
public abstract class CampInfoBinding extends ViewDataBinding {

    /**
     * The fields are listed in alphabetical order (easy, hard, normal), not in order of
     * difficulty, and the constructor follows the same order.
     */
    public final TextView easyGo;
    public final TextView hardGo;
    public final TextView normalGo;
    public final TitleView titleView;

    public CampInfoBinding(
            Object bindingComponent, View root, TextView easyGo, TextView hardGo, TextView normalGo,
            TitleView titleView) {
        super(bindingComponent, root, 0);
        this.easyGo = easyGo;
        this.hardGo = hardGo;
        this.normalGo = normalGo;
        this.titleView = titleView;
    }
}
