/*
 * Binds a layout whose FrameLayout root holds a ByRecyclerView. mapBindings fills a three-slot
 * array: slot 1 goes to the RecycleBaseBinding superclass and slot 0 is kept as emotionContainer.
 * The constructor then clears the root's tag, stores itself on the root view and marks everything
 * dirty, so a first binding pass is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;

import me.jingbin.library.ByRecyclerView;

public final class EmotionBinding extends RecycleBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 1);
        sViewsWithIds.put(R.id.emotion_view, 2);
    }

    public long mDirtyFlags = -1L;
    public final FrameLayout emotionContainer;

    public EmotionBinding(View rootView, DataBindingComponent bindingComponent) {
        // Three slots: 0 for the root, and 1 and 2 for recycle_view and emotion_view.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, sViewsWithIds));
    }
    private EmotionBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView,((ByRecyclerView) bindings[1]));
        this.emotionContainer = ((FrameLayout) bindings[0]);
        this.emotionContainer.setTag(null);
        // The keyed tag lets code that holds only the root view get back this binding.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
