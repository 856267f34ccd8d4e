/*
 * Binds a question layout inside a FrameLayout, mapping title, options container, submit, counter
 * and emotion views into a six-slot array. Five of them go to InfoRowBinding in the order the
 * super call lists, and the root is kept as rootFrame. invalidateAll sets the dirty flag to 1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings is true only while it
 * is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

public final class ExamQuestionBinding extends InfoRowBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final FrameLayout rootFrame;

    public ExamQuestionBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * Slots come from sViewsWithIds: exam_emotion maps to 5, so bindings[5] is cast to ImageView
     * and passed second.
     */
    private ExamQuestionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // InfoRowBinding's detail, label and value are the question's title, counter and submit
        // button, as the question page reads them.
        super(bindingComponent, root
                , (TextView) bindings[1]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        root.setTag(bindingtags.DataBindingTag.dataBinding, this);
        // Runs last, after every field is assigned, so the scheduled pass never sees a half-built
        // binding.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.question_title, 1);
        sViewsWithIds.put(R.id.question_options_container, 2);
        sViewsWithIds.put(R.id.question_submit, 3);
        sViewsWithIds.put(R.id.exam_counter, 4);
        sViewsWithIds.put(R.id.exam_emotion, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
