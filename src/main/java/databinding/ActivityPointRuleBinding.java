/*
 * Maps the point-rule layout's views into typed fields once, in the constructor, from the slot
 * array that mapBindings fills using sViewsWithIds. With no bound variables, the binding cycle is
 * only a dirty flag: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

/**
 * Binding of activity_point_rule: the title, three collapsible sections (header, arrow, content)
 * and the three task texts; no bound variables.
 */
public final class ActivityPointRuleBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; the slots run from 1 to 13 and slot 0
     * is the root, so the array needs 14 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.part1, 2);
        sViewsWithIds.put(R.id.part1_arrow, 3);
        sViewsWithIds.put(R.id.part1_content, 4);
        sViewsWithIds.put(R.id.part2, 5);
        sViewsWithIds.put(R.id.part2_arrow, 6);
        sViewsWithIds.put(R.id.part2_content, 7);
        sViewsWithIds.put(R.id.task_quiz_text, 8);
        sViewsWithIds.put(R.id.task_invite_text, 9);
        sViewsWithIds.put(R.id.task_digging_text, 10);
        sViewsWithIds.put(R.id.part3, 11);
        sViewsWithIds.put(R.id.part3_arrow, 12);
        sViewsWithIds.put(R.id.part3_content, 13);
    }

    public final TitleView titleView;
    public final LinearLayout part1;
    public final ImageView part1Arrow;
    public final LinearLayout part1Content;
    public final LinearLayout part2;
    public final ImageView part2Arrow;
    public final LinearLayout part2Content;
    public final TextView taskQuizText;
    public final TextView taskInviteText;
    public final TextView taskDiggingText;
    public final LinearLayout part3;
    public final ImageView part3Arrow;
    public final LinearLayout part3Content;

    /**
     * Starts at -1, which is non-zero, so the binding reports pending work until its first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityPointRuleBinding(View rootView, DataBindingComponent bindingComponent) {
        // 14 is the slot count, the root plus the thirteen ids above; the null argument means no
        // included layouts are mapped.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 14, null, sViewsWithIds));
    }

    private ActivityPointRuleBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, 0);
        // Each cast assumes the layout's view at that id has this type; a view of a different type
        // fails here with ClassCastException.
        this.titleView = (TitleView) bindings[1];
        this.part1 = (LinearLayout) bindings[2];
        this.part1Arrow = (ImageView) bindings[3];
        this.part1Content = (LinearLayout) bindings[4];
        this.part2 = (LinearLayout) bindings[5];
        this.part2Arrow = (ImageView) bindings[6];
        this.part2Content = (LinearLayout) bindings[7];
        this.taskQuizText = (TextView) bindings[8];
        this.taskInviteText = (TextView) bindings[9];
        this.taskDiggingText = (TextView) bindings[10];
        this.part3 = (LinearLayout) bindings[11];
        this.part3Arrow = (ImageView) bindings[12];
        this.part3Content = (LinearLayout) bindings[13];
        ((LinearLayout) bindings[0]).setTag(null);
        rootView.setTag(DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets the flag under the same lock that executeBindings and hasPendingBindings use, then
     * schedules a rebind outside that lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
