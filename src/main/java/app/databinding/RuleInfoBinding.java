/*
 * Binds a rules page rooted at a LinearLayout with a TitleView, a rule title and a rule
 * description, all handed to ExActivationRewardRulesBinding. Only the flag that marks a pending
 * rebind is kept here; no text is set during binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

public final class RuleInfoBinding extends ExActivationRewardRulesBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public RuleInfoBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root at 0, and title_view, rule_title and rule_desc at 1, 2 and 3.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RuleInfoBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Passed in descending slot order: rule_desc at 3, rule_title at 2, then the TitleView at
        // 1.
        super(bindingComponent, root
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TitleView) bindings[1]
        );
        final LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        root.setTag(bindingtags.DataBindingTag.dataBinding, this);
        // Runs last so the scheduled pass sees all fields set.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.rule_title, 2);
        sViewsWithIds.put(R.id.rule_desc, 3);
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
