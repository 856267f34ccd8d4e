/*
 * Binds a gold rank list item. mapBindings fills six slots: the root RelativeLayout in slot 0 and
 * the rank, avatar, number, icon and name views in slots 1 to 5. Only the root goes to the parent
 * constructor. After registering itself on the root, the binding marks itself dirty, and its three
 * overrides share only dirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GoldRankItemBinding extends BaseImageBinding2 {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll() narrows it to 0x1, and
     * executeBindings() later resets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.gold_rank, 1);
        sViewsWithIds.put(R.id.gold_avatar, 2);
        sViewsWithIds.put(R.id.gold_num, 3);
        sViewsWithIds.put(R.id.gold_icon, 4);
        sViewsWithIds.put(R.id.gold_name, 5);
    }

    public GoldRankItemBinding(@NonNull final View root, @NonNull final DataBindingComponent bindingComponent) {
        // Six slots: 0 for the root and 1 to 5 for the ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private GoldRankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RelativeLayout) bindings[0]
        );
        // Views without a field are still cast, so a layout mismatch fails here.
        CircleImageView goldAvatar = (CircleImageView) bindings[2];
        ImageView goldIcon = (ImageView) bindings[4];
        TextView goldName = (TextView) bindings[5];
        TextView goldNum = (TextView) bindings[3];
        TextView goldRank = (TextView) bindings[1];
        ((RelativeLayout) this.root).setTag(null);

        // Tags the root with this binding so DataBindingUtil.getBinding(root) can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Marks pending under the lock; requestRebind() follows after the lock is released.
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
