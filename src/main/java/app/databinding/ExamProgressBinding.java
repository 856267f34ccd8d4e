/*
 * Binds an exam progress layout: mapBindings walks the root once into a 16-slot array keyed by
 * viewIds, and the private constructor casts slots 1 to 15 into CampExamBinding's parameter order,
 * clears slot 0's tag and tags the root with this binding. dirtyFlags is the only state;
 * invalidateAll() sets it to 1 and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() is true while it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;
import com.taltevex.taltevex.widgets.ExamNodeView;

public final class ExamProgressBinding extends CampExamBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.title_view, 1);
        viewIds.put(R.id.progress_bar, 2);
        viewIds.put(R.id.progress_node_0, 3);
        viewIds.put(R.id.progress_node_1, 4);
        viewIds.put(R.id.progress_node_2, 5);
        viewIds.put(R.id.progress_node_3, 6);
        viewIds.put(R.id.progress_node_4, 7);
        viewIds.put(R.id.progress_node_5, 8);
        viewIds.put(R.id.progress_node_6, 9);
        viewIds.put(R.id.progress_node_7, 10);
        viewIds.put(R.id.progress_node_8, 11);
        viewIds.put(R.id.progress_node_9, 12);
        viewIds.put(R.id.total_added, 13);
        viewIds.put(R.id.single_added, 14);
        viewIds.put(R.id.view_pager2, 15);
    }

    public ExamProgressBinding(View root, DataBindingComponent bindingComponent) {
        // 16 slots: the 15 ids in viewIds plus slot 0 for the root LinearLayout.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    // Receives the views collected by a single walk of the layout tree
    private ExamProgressBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Progress nodes 0, 3, 6 and 9 (slots 3, 6, 9, 12) are cast to ImageView and the rest to
        // ExamNodeView, so the layout must use those types; slots 14 and 13 are both TextView and
        // go in that order, so a swap would still compile.
        super(bindingComponent, root, (ProgressBar) bindings[2], (ImageView) bindings[3], (ExamNodeView) bindings[4], (ExamNodeView) bindings[5], (ImageView) bindings[6], (ExamNodeView) bindings[7], (ExamNodeView) bindings[8], (ImageView) bindings[9], (ExamNodeView) bindings[10], (ExamNodeView) bindings[11], (ImageView) bindings[12], (TextView) bindings[14], (TitleView) bindings[1], (TextView) bindings[13], (ViewPager2) bindings[15]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(bindingtags.DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffff_ffff_ffff_ffffL;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding dirty; executeBindings() resets it to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
