/*
 * Binds a video layout whose root is an RCFrameLayout holding a YouTubePlayerView; neither view is
 * kept as a field, since BaseBinding has none. Construction maps two slots, clears the root tag,
 * stores the binding on the root and requests a rebind that only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.taltevex.android.R;
import com.taltevex.foundation.widgets.RCFrameLayout;

public final class VideoPlayerBinding extends BaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public VideoPlayerBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: index 0 is the root and youtube_player_view maps to index 1.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private VideoPlayerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        // the player view is not kept, but still type-checked
        final YouTubePlayerView youTubePlayerView = (YouTubePlayerView) bindings[1];

        // Callers that need the player must look it up from the root, because the cast reference
        // above goes out of scope when the constructor returns.
        final RCFrameLayout rCFrameLayout = (RCFrameLayout) bindings[0];
        rCFrameLayout.setTag(null);
        root.setTag(bindingtags.DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.youtube_player_view, 1);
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
