/*
 * Binds a rules page with a LinearLayout root. mapBindings returns five slots, the root in slot 0
 * and four id-mapped views in 1 to 4. The rule_title and way2 TextViews and the TitleView go to
 * ActivityExActivationTaskRulesBinding, which takes the root view first and the binding component
 * last. The root's tag is then cleared, the binding is stored on it and invalidateAll queues the
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

public final class RuleDescBinding extends ActivityExActivationTaskRulesBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.rule_title, 2);
        sViewsWithIds.put(R.id.rule_desc, 3);
        sViewsWithIds.put(R.id.way2, 4);
    }

    public long mDirtyFlags = -1L;

    public RuleDescBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, sViewsWithIds));
    }
    private RuleDescBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Passes slots 2, 4 and 1; each cast must match the view type in the layout.
        super(rootView, ((TextView) bindings[2]), ((TextView) bindings[4]), ((TitleView) bindings[1]), bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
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
