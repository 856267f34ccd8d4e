/*
 * Binds a large layout with a FrameLayout root. The public constructor runs one mapBindings pass
 * that uses the 26 entries of viewIdMap to place views in a 27-slot array. The private constructor
 * casts slots into the 25 arguments ActivityLuckyDrawBinding expects, then keeps slot 0 as
 * mboundView0. executeBindings sets no view values, so the three flag methods only track whether a
 * rebind is pending, sharing mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;
import com.taltevex.taltevex.mvp.luckydraw.widget.LuckyDrawPanel;

public final class LuckyDrawBinding2 extends ActivityLuckyDrawBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Indices run 1 to 26 with no gaps or repeats; a repeated id would overwrite its earlier
        // entry, since SparseIntArray.put replaces an existing key.
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(com.taltevex.android.R.id.barrage_container, 2);
        viewIdMap.put(com.taltevex.android.R.id.spin_num, 3);
        viewIdMap.put(com.taltevex.android.R.id.draw_panel, 4);
        viewIdMap.put(com.taltevex.android.R.id.exchange_container, 5);
        viewIdMap.put(com.taltevex.android.R.id.exchange_rules_content, 6);
        viewIdMap.put(com.taltevex.android.R.id.swap_step1_finished, 7);
        viewIdMap.put(com.taltevex.android.R.id.swap_step1_unfinished, 8);
        viewIdMap.put(com.taltevex.android.R.id.swap_step2_finished, 9);
        viewIdMap.put(com.taltevex.android.R.id.swap_step2_unfinished, 10);
        viewIdMap.put(com.taltevex.android.R.id.swap_step3_finished, 11);
        viewIdMap.put(com.taltevex.android.R.id.swap_step3_unfinished, 12);
        viewIdMap.put(com.taltevex.android.R.id.exchange, 13);
        viewIdMap.put(com.taltevex.android.R.id.task_container, 14);
        viewIdMap.put(com.taltevex.android.R.id.spin_rules_content, 15);
        viewIdMap.put(com.taltevex.android.R.id.step1, 16);
        viewIdMap.put(com.taltevex.android.R.id.step2, 17);
        viewIdMap.put(com.taltevex.android.R.id.step3, 18);
        viewIdMap.put(com.taltevex.android.R.id.step1_finished, 19);
        viewIdMap.put(com.taltevex.android.R.id.step1_unfinished, 20);
        viewIdMap.put(com.taltevex.android.R.id.step2_finished, 21);
        viewIdMap.put(com.taltevex.android.R.id.step2_unfinished, 22);
        viewIdMap.put(com.taltevex.android.R.id.step3_finished, 23);
        viewIdMap.put(com.taltevex.android.R.id.step3_unfinished, 24);
        viewIdMap.put(com.taltevex.android.R.id.finished_container, 25);
        viewIdMap.put(com.taltevex.android.R.id.invite, 26);
    }
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    public LuckyDrawBinding2(View root, DataBindingComponent bindingComponent) {
        // 27 is one past the highest mapped index, 26, so every mapped view and the root at 0 have
        // a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, viewIdMap));
    }
    private LuckyDrawBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // R.id.draw_panel maps to 4, so that view is read from bindings[4] and cast to
        // LuckyDrawPanel as the second argument. A view whose type differs from its cast throws
        // ClassCastException here, before any field is set.
        super(bindingComponent, root
            , (FrameLayout) bindings[2]
            , (LuckyDrawPanel) bindings[4]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[17]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[18]
            , (ImageView) bindings[23]
            , (LinearLayout) bindings[24]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (TitleView) bindings[1]
            );
        // Slot 0 holds the root; it is cast to FrameLayout, so a root of another type fails here.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind sees every base field assigned; the flag goes from its
        // initial -1L to 1.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
