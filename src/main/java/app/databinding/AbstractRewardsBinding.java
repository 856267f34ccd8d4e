/*
 * Base binding for a rewards layout that holds a container, an underlined text view and a reward
 * list, each stored once from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.taltevex.taltevex.widgets.UnderlineTextView;

import me.jingbin.library.ByRecyclerView;

public abstract class AbstractRewardsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final UnderlineTextView underlineText;

    @NonNull
    public final ByRecyclerView rewardList;

    /**
     * Arguments arrive in container, text, list order; subclasses cast these out of their mapped
     * view array, so a wrong slot fails at construction.
     */
    public AbstractRewardsBinding(Object _bindingComponent, View _root, @NonNull LinearLayout container, @NonNull UnderlineTextView underlineText, @NonNull ByRecyclerView rewardList) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.underlineText = underlineText;
        this.rewardList = rewardList;
    }
}
