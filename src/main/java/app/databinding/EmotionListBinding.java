/*
 * Binds a FrameLayout-rooted layout holding a ByRecyclerView and an EmotionView, keeping the list
 * in BaseRecycleBinding and the root in rootFrame. It maps three slots: the root at 0,
 * recycle_view at 1 and emotion_view at 2. invalidateAll in the constructor marks the binding
 * dirty and schedules a pass that only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.emotion.EmotionView;

import me.jingbin.library.ByRecyclerView;

public final class EmotionListBinding extends BaseRecycleBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    /**
     * Root view taken from slot 0 and kept so callers can reach the outer frame directly.
     */
    public final FrameLayout rootFrame;

    public EmotionListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private EmotionListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (ByRecyclerView) bindings[1]
        );
        // the emotion view is not kept, but still type-checked
        final EmotionView emotionView = (EmotionView) bindings[2];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key, so the binding can
        // be looked up from the view later.
        root.setTag(bindingtags.DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 1);
        sViewsWithIds.put(R.id.emotion_view, 2);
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
