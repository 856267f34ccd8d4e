/*
 * Binds an image dialog whose layout holds a background, an image, a counter, an ok button and a
 * close button, mapped into six slots. Five of them, plus the component, go to OverlayBinding,
 * whose parameter order puts the root view first and the component last; the image view is only
 * cast. The three overrides track a single pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

public final class ImageDialogBinding extends OverlayBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public ImageDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ImageDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Trace: bg maps to 1, so bindings[1] is the plain View passed second; close maps to 5 and
        // is passed as the ImageView.
        super(root
                , (View) bindings[1]
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , bindingComponent
        );
        // the image view is not kept, but still type-checked
        final ImageView imageView = (ImageView) bindings[2];
        // frame is a field OverlayBinding fills in the super call, so this line must come after
        // it.
        this.frame.setTag(null);
        root.setTag(bindingtags.DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.counter, 3);
        sViewsWithIds.put(R.id.ok, 4);
        sViewsWithIds.put(R.id.close, 5);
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
