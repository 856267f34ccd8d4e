/*
 * Binds a rules screen with a radio group and pager: mapBindings walks the root once into a
 * six-slot array keyed by viewIds, and the private constructor hands the RadioGroup, ViewPager2
 * and TitleView slots to ReferralBaseBinding, clears slot 0's tag and tags the root with this
 * binding. dirtyFlags, guarded by this object's lock, drives invalidateAll(), executeBindings()
 * and hasPendingBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

public final class RulesRadioBinding extends ReferralBaseBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.title_view, 1);
        viewIds.put(R.id.rules_radio, 2);
        viewIds.put(R.id.rule_reward, 3);
        viewIds.put(R.id.rule_rule, 4);
        viewIds.put(R.id.view_pager, 5);
    }

    public RulesRadioBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // Receives the views collected by a single walk of the layout tree
    private RulesRadioBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base takes root first and bindingComponent last, and receives slots 2, 5 and 1 in
        // that order.
        super(root, (RadioGroup) bindings[2], (ViewPager2) bindings[5], (TitleView) bindings[1], bindingComponent);
        RadioButton ruleReward = (RadioButton) bindings[3];
        RadioButton ruleRule = (RadioButton) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(bindingtags.DataBindingTag.dataBinding, this);
        // The dirtyFlags initializer has already run when super() returned, so this replaces
        // all-ones with 1.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flag is the whole rebind.
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffff_ffff_ffff_ffffL;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0 set before requestRebind() runs.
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
}
