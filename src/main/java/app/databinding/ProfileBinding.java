/*
 * Binds the profile layout. mapBindings fills twelve slots: the root LinearLayout in slot 0 and
 * eleven id-mapped views in slots 1 to 11. Ten of those views go to the parent constructor. The
 * binding then clears the root's tag, registers itself on the root and marks itself dirty. From
 * then on, dirtyFlags, guarded by the instance lock, is set by invalidateAll(), tested by
 * hasPendingBindings() and cleared by executeBindings(), which writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.StatusView;
import com.taltevex.foundation.widgets.title.TitleView;
import com.zcw.togglebutton.ToggleButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileBinding extends ProfileBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.edit, 5);
        sViewsWithIds.put(R.id.handle, 6);
        sViewsWithIds.put(R.id.notification_toggle, 7);
        sViewsWithIds.put(R.id.support_center, 8);
        sViewsWithIds.put(R.id.contact_us, 9);
        sViewsWithIds.put(R.id.more, 10);
        sViewsWithIds.put(R.id.debug, 11);
    }

    public ProfileBinding(@NonNull final View root, @NonNull final DataBindingComponent bindingComponent) {
        // Twelve slots: 0 for the root and 1 to 11 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slots 3, 9, 11, 5, 6, 10,
        // 4, 7, 8 and 2, that is avatar, contact_us, debug, edit, handle, more, name,
        // notification_toggle, support_center and title_view.
        super(bindingComponent, root
                , (CircleImageView) bindings[3]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[11]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[4]
                , (ToggleButton) bindings[7]
                , (LinearLayout) bindings[8]
                , (TitleView) bindings[2]
        );
        // The status view has no field but is still cast, so a layout mismatch fails here.
        StatusView statusView = (StatusView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);

        // Tags the root with this binding so DataBindingUtil.getBinding(root) can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Marks pending under the lock; requestRebind() is called once the lock is released.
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
        // Only resets the flag; the toggle and text views are not written here.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
