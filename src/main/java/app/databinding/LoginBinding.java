/*
 * Binds the login layout. mapBindings fills seven slots: the root LinearLayout in slot 0 and six
 * id-mapped views in slots 1 to 6. The Google login container and the privacy and terms views go
 * to the parent, while the agreement checkbox, its container and its text are only cast. The
 * binding then registers itself on the root and marks itself dirty, and its three overrides share
 * only dirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;

public final class LoginBinding extends LoginBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.login_google, 1);
        sViewsWithIds.put(R.id.agree_container, 2);
        sViewsWithIds.put(R.id.agree_checkbox, 3);
        sViewsWithIds.put(R.id.agree_terms, 4);
        sViewsWithIds.put(R.id.terms, 5);
        sViewsWithIds.put(R.id.privacy, 6);
    }

    public LoginBinding(@NonNull final View root, @NonNull final DataBindingComponent bindingComponent) {
        // Seven slots: the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1, 6 and 5 in the parent's parameter order: login_google, privacy, then
        // terms.
        super(bindingComponent, root
                , (LinearLayout) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        // Views without a field are still cast, so a layout mismatch fails here.
        CheckBox agreeCheckbox = (CheckBox) bindings[3];
        LinearLayout agreeContainer = (LinearLayout) bindings[2];
        TextView agreeTerms = (TextView) bindings[4];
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
        // Only resets the flag; nothing here reads the checkbox state or writes any view.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
