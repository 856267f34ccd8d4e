/*
 * Pulls the views of an inflated layout into a binding object and tracks whether a rebind is
 * pending. The public constructor maps the views into an array. The private one passes five of
 * them to the superclass and registers the binding on the root. dirtyFlags is guarded by the
 * instance lock: it is 1 after invalidateAll() and 0 after executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

import bindingtags.DataBindingTag;

public final class AboutBinding extends AbstractAboutBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings, leaving slot 0 for the outer
     * LinearLayout. For example, R.id.version maps to 2, so bindings[2] becomes the last TextView
     * argument.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title_view, 1);
        viewIds.put(R.id.version, 2);
        viewIds.put(R.id.support_email, 3);
        viewIds.put(R.id.terms, 4);
        viewIds.put(R.id.privacy, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports true before any invalidateAll().
     * The constructor's invalidateAll() then
     * sets it to 1.
     */
    public long dirtyFlags = -1L;

    public AboutBinding(View root, DataBindingComponent bindingComponent) {
        // Chaining lets one mapped array feed several super() arguments, because super() must be
        // the first statement.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private AboutBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (LinearLayout) bindings[5],
                (TextView) bindings[3],
                (LinearLayout) bindings[4],
                (TitleView) bindings[1],
                (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
