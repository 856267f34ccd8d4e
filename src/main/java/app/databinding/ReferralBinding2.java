/*
 * Binds the referral screen, whose layout includes a title-wallet layout. The static block
 * describes that include and eighteen id-mapped views, so mapBindings fills twenty-one slots: the
 * root FrameLayout, the RelativeLayout holding the include, the included TitleWalletBinding and
 * the id views. The private constructor passes sixteen of these to the parent, links the included
 * binding, registers itself on the root and marks itself dirty. The overrides pair this binding's
 * locked dirtyFlags with calls into the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

/**
 * Binding for the referral screen with an included title-wallet layout. invalidateAll(),
 * hasPendingBindings() and executeBindings() also
 * reach into that included binding.
 */
public final class ReferralBinding2 extends ReferralBaseBinding2 {
    /**
     * Describes one include: layouts, indexes and layoutIds are each filled at index 1, so
     * mapBindings treats the view in slot 1 as the include's parent and puts its binding in the
     * slot listed in indexes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1. The constructor's invalidateAll() sets it to 0x2, and executeBindings() resets
     * it to 0.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        // Sized to the same 21 slots the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        String[] includeState = new String[1];
        sIncludes.layouts[1] = includeState;
        // Layout name of the include; entry 0 here lines up with entry 0 of includeID and
        // includeLayoutID.
        includeState[0] = "view_title_wallet";
        int[] includeID = new int[1];
        sIncludes.indexes[1] = includeID;
        // The included binding goes in slot 2, which the constructor casts to TitleWalletBinding.
        includeID[0] = 2;
        int[] includeLayoutID = new int[1];
        sIncludes.layoutIds[1] = includeLayoutID;
        includeLayoutID[0] = R.layout.view_title_wallet;
        // Ids take slots 3 to 20, after the root (0), the include's parent (1) and the included
        // binding (2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_part, 3);
        sViewsWithIds.put(R.id.ln_extra_invite_rewards, 4);
        sViewsWithIds.put(R.id.tv_extra_invite_rewards, 5);
        sViewsWithIds.put(R.id.ln_invite_info, 6);
        sViewsWithIds.put(R.id.referral_rule, 7);
        sViewsWithIds.put(R.id.per_gold, 8);
        sViewsWithIds.put(R.id.commission, 9);
        sViewsWithIds.put(R.id.team_name, 10);
        sViewsWithIds.put(R.id.invite_partner, 11);
        sViewsWithIds.put(R.id.barrage_container, 12);
        sViewsWithIds.put(R.id.referral_record, 13);
        sViewsWithIds.put(R.id.referral_gold_count, 14);
        sViewsWithIds.put(R.id.referral_partners_count, 15);
        sViewsWithIds.put(R.id.referral_invite, 16);
        sViewsWithIds.put(R.id.referral_total, 17);
        sViewsWithIds.put(R.id.referral_facebook, 18);
        sViewsWithIds.put(R.id.referral_whatsapp, 19);
        sViewsWithIds.put(R.id.referral_copy, 20);
    }

    public ReferralBinding2(@NonNull final View root, @NonNull final DataBindingComponent bindingComponent) {
        // 21 slots: root, include parent, included binding and eighteen id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ReferralBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 12
        // (barrage_container) comes first, slot 2 (the included binding) second to last and slot 5
        // (tv_extra_invite_rewards) last.
        super(bindingComponent, root
                , (FrameLayout) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[13]
                , (ImageView) bindings[7]
                , (TextView) bindings[17]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[10]
                , (TitleWalletBinding) bindings[2]
                , (TextView) bindings[5]
        );
        // Views without a field are still cast, so a layout mismatch fails here.
        LinearLayout lnExtraInviteRewards = (LinearLayout) bindings[4];
        LinearLayout lnInviteInfo = (LinearLayout) bindings[6];
        RelativeLayout topPart = (RelativeLayout) bindings[3];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // The included binding is linked to this binding only when slot 2 holds one.
        if (titleWalletBinding != null) {
            setContainedBinding(titleWalletBinding);
        }

        // Tags the root with this binding so DataBindingUtil.getBinding(root) can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while this binding is dirty without asking the included binding;
            // otherwise the included binding is checked after the lock is released.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleWalletBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This binding sets 0x2, not the 0x1 used by the single-layout bindings.
            // hasPendingBindings() treats
            // any nonzero value as pending.
            dirtyFlags = 0x2L;
        }
        // The included binding's invalidateAll() runs before requestRebind() is called here.
        titleWalletBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // After its own flags are cleared, the included binding's own bindings run.
        executeBindingsOn(titleWalletBinding);
    }
}
