/*
 * Binds a layout built from two LinearLayouts. mapBindings returns a two-slot array, with the root
 * in slot 0 and level_config_container in slot 1, and both go to the LevelConfigBaseBinding
 * constructor. The constructor then clears the tag of the inherited levelConfigContainer,
 * registers the binding on the root view and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;

public final class LevelConfigBinding extends LevelConfigBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.level_config_container, 1);
    }

    /**
     * Any nonzero value means pending; -1L has every bit set, so a new binding reads as pending.
     */
    public long mDirtyFlags = -1L;

    public LevelConfigBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, sViewsWithIds));
    }
    private LevelConfigBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView,((LinearLayout) bindings[0]), ((LinearLayout) bindings[1]));
        // This runs after super, because levelConfigContainer comes from the superclass.
        this.levelConfigContainer.setTag(null);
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
