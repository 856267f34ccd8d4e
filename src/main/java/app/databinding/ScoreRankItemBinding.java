/*
 * Binds a score-rank row whose root is a RelativeLayout. mapBindings fills six slots, and the
 * private constructor passes three of them to MainBaseBinding: the root, the CircleImageView
 * avatar and the icon. The rank, number and name views are found but not kept. One lock-guarded
 * dirty flag is set by invalidateAll, which then requests a rebind, and is cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import de.hdodenhof.circleimageview.CircleImageView;
import bindingtags.DataBindingTag;

public final class ScoreRankItemBinding extends MainBaseBinding  {

    public static final SparseIntArray viewIndexes;
    /**
     * -1 counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.score_rank, 1);
        viewIndexes.put(R.id.score_avatar, 2);
        viewIndexes.put(R.id.score_num, 3);
        viewIndexes.put(R.id.score_icon, 4);
        viewIndexes.put(R.id.score_name, 5);
    }

    public ScoreRankItemBinding(View container, DataBindingComponent bindingComponent) {
        // The size is 6: root slot 0 plus five ids.
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 6,
            (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    private ScoreRankItemBinding(View container, DataBindingComponent bindingComponent, Object[] views) {
        // Slot 0 is the root, slot 2 is score_avatar cast to CircleImageView, and slot 4 is
        // score_icon. Slots 1, 3 and 5 are not passed on.
        super(
        bindingComponent, container
            , (RelativeLayout) views[0]
            , (CircleImageView) views[2]
            , (ImageView) views[4]
            );
        ((RelativeLayout) this.pagerContainer).setTag((Object) null);
        // Keyed tag from which code holding the row view can get this binding.
        container.setTag(DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    @Override
    public final void executeBindings() {
        // No data is bound, so clearing the flag is the whole of the rebind.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
}
}
