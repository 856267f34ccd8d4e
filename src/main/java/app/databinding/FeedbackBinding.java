/*
 * Binds the feedback layout. The public constructor has mapBindings fill six slots: the root
 * LinearLayout in slot 0 and five id-mapped views in slots 1 to 5. The private constructor hands
 * all five id views to the parent, clears the root's tag, registers itself on the root and marks
 * itself dirty. dirtyFlags, guarded by the instance lock, is set by invalidateAll(), tested by
 * hasPendingBindings() and cleared by executeBindings(), which writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

public final class FeedbackBinding extends FeedbackBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.support_email, 2);
        sViewsWithIds.put(R.id.feedback, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.send, 5);
    }

    public FeedbackBinding(@NonNull final View root, @NonNull final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent in its parameter order, not slot order: slots 4, 3, 5, 2 and 1,
        // that is email, feedback, send, support_email and title_view.
        super(bindingComponent, root
                , (EditText) bindings[4]
                , (EditText) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TitleView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);

        // Tags the root with this binding so DataBindingUtil.getBinding(root) can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Sets the pending bit under the lock and calls requestRebind() outside it.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
