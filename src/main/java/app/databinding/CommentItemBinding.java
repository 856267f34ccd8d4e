/*
 * Binds a layout with a RelativeLayout root and three id-mapped views. mapBindings fills four
 * slots from the root and viewIdMap. The private constructor then passes slot 1 as a
 * CircleImageView and the root as a RelativeLayout into ItemBaseBinding. A single dirty flag,
 * guarded by the instance lock, tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommentItemBinding extends ItemBaseBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.avatar, 1);
        viewIdMap.put(R.id.time, 2);
        viewIdMap.put(R.id.name, 3);
    }
    public long mDirtyFlags = -1L;

    public CommentItemBinding(View root, DataBindingComponent bindingComponent) {
        // 4 slots: root 0, avatar 1, time 2, name 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    /**
     * The casts throw ClassCastException if the view under R.id.avatar is not a CircleImageView or
     * the root is not a RelativeLayout.
     */
    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CircleImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        ((RelativeLayout) right).setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after the base fields are set.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
