/*
 * Holds the ranking-score page's single bound list, a ByRecyclerView stored once in a final field;
 * no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.jingbin.library.ByRecyclerView;

/**
 * Views of fragment_ranking_score.
 */
public abstract class RecyclerFrameBinding extends ViewDataBinding {

    public final ByRecyclerView recycleView;

    public RecyclerFrameBinding(Object bindingComponent, View root, ByRecyclerView recycleView) {
        super(bindingComponent, root, 0);
        this.recycleView = recycleView;
    }
}
