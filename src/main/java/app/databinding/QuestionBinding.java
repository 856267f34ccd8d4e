/*
 * Binds a question layout rooted in a FrameLayout, mapping five child ids but passing only the
 * options container to LinearBaseBinding2. It keeps its own reference to the root frame as
 * rootView. Having no bound expressions, it uses its dirty flags only to track a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class QuestionBinding extends LinearBaseBinding2 {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    /**
     * The root FrameLayout from bindings[0], kept here because the base class receives only the
     * options container.
     */
    @NonNull
    public final FrameLayout rootView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.question_title, 1);
        sViewsWithIds.put(R.id.question_options_container, 2);
        sViewsWithIds.put(R.id.question_submit, 3);
        sViewsWithIds.put(R.id.exam_counter, 4);
        sViewsWithIds.put(R.id.exam_emotion, 5);
    }

    public QuestionBinding(@NonNull android.view.View _root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 6, null, sViewsWithIds));
    }

    private QuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Only slot 2 is forwarded; the title, submit, counter and emotion views in slots 1, 3, 4
        // and 5 are located but not stored.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[2]
        );
        // All bits are set until invalidateAll() narrows them to the single dirty bit.
        this.mDirtyFlags = -1L;
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(DataBindingTag.dataBinding, this);
        // Called last, so rootView and the root tag are set before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
    }
}
