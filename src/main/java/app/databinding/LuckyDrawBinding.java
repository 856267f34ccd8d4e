/*
 * Wraps a ConstraintLayout-rooted tree of 50 id'd views, namely 40 plain views with ids light1 to
 * light40, eight LuckyDrawItemView items, a spin-count TextView and a start LinearLayout, and
 * passes every one of them with the root to LuckyDrawBaseBinding. Indexes and argument positions
 * follow different orders, so both must be kept in step when the layout changes. The root is
 * tagged with this binding and a rebind is requested; executeBindings() only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import bindingtags.DataBindingTag;

import com.taltevex.taltevex.mvp.luckydraw.widget.LuckyDrawItemView;

public final class LuckyDrawBinding extends LuckyDrawBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // Lights 1 to 10 take indexes 1 to 10, lights 21 to 40 take 11 to 30, and lights 11 to 20
      // take 31 to 40; light15, for example, sits at index 35.
      sViewsWithIds.put(com.taltevex.android.R.id.light1, 1);
      sViewsWithIds.put(com.taltevex.android.R.id.light2, 2);
      sViewsWithIds.put(com.taltevex.android.R.id.light3, 3);
      sViewsWithIds.put(com.taltevex.android.R.id.light4, 4);
      sViewsWithIds.put(com.taltevex.android.R.id.light5, 5);
      sViewsWithIds.put(com.taltevex.android.R.id.light6, 6);
      sViewsWithIds.put(com.taltevex.android.R.id.light7, 7);
      sViewsWithIds.put(com.taltevex.android.R.id.light8, 8);
      sViewsWithIds.put(com.taltevex.android.R.id.light9, 9);
      sViewsWithIds.put(com.taltevex.android.R.id.light10, 10);
      sViewsWithIds.put(com.taltevex.android.R.id.light21, 11);
      sViewsWithIds.put(com.taltevex.android.R.id.light22, 12);
      sViewsWithIds.put(com.taltevex.android.R.id.light23, 13);
      sViewsWithIds.put(com.taltevex.android.R.id.light24, 14);
      sViewsWithIds.put(com.taltevex.android.R.id.light25, 15);
      sViewsWithIds.put(com.taltevex.android.R.id.light26, 16);
      sViewsWithIds.put(com.taltevex.android.R.id.light27, 17);
      sViewsWithIds.put(com.taltevex.android.R.id.light28, 18);
      sViewsWithIds.put(com.taltevex.android.R.id.light29, 19);
      sViewsWithIds.put(com.taltevex.android.R.id.light30, 20);
      sViewsWithIds.put(com.taltevex.android.R.id.light31, 21);
      sViewsWithIds.put(com.taltevex.android.R.id.light32, 22);
      sViewsWithIds.put(com.taltevex.android.R.id.light33, 23);
      sViewsWithIds.put(com.taltevex.android.R.id.light34, 24);
      sViewsWithIds.put(com.taltevex.android.R.id.light35, 25);
      sViewsWithIds.put(com.taltevex.android.R.id.light36, 26);
      sViewsWithIds.put(com.taltevex.android.R.id.light37, 27);
      sViewsWithIds.put(com.taltevex.android.R.id.light38, 28);
      sViewsWithIds.put(com.taltevex.android.R.id.light39, 29);
      sViewsWithIds.put(com.taltevex.android.R.id.light40, 30);
      sViewsWithIds.put(com.taltevex.android.R.id.light11, 31);
      sViewsWithIds.put(com.taltevex.android.R.id.light12, 32);
      sViewsWithIds.put(com.taltevex.android.R.id.light13, 33);
      sViewsWithIds.put(com.taltevex.android.R.id.light14, 34);
      sViewsWithIds.put(com.taltevex.android.R.id.light15, 35);
      sViewsWithIds.put(com.taltevex.android.R.id.light16, 36);
      sViewsWithIds.put(com.taltevex.android.R.id.light17, 37);
      sViewsWithIds.put(com.taltevex.android.R.id.light18, 38);
      sViewsWithIds.put(com.taltevex.android.R.id.light19, 39);
      sViewsWithIds.put(com.taltevex.android.R.id.light20, 40);
      // Items take 41 to 50 out of number order, with start_container at 45 and spin_count at 46
      // between them: item1 is 42, item4 is 50.
      sViewsWithIds.put(com.taltevex.android.R.id.item8, 41);
      sViewsWithIds.put(com.taltevex.android.R.id.item1, 42);
      sViewsWithIds.put(com.taltevex.android.R.id.item2, 43);
      sViewsWithIds.put(com.taltevex.android.R.id.item7, 44);
      sViewsWithIds.put(com.taltevex.android.R.id.start_container, 45);
      sViewsWithIds.put(com.taltevex.android.R.id.spin_count, 46);
      sViewsWithIds.put(com.taltevex.android.R.id.item3, 47);
      sViewsWithIds.put(com.taltevex.android.R.id.item6, 48);
      sViewsWithIds.put(com.taltevex.android.R.id.item5, 49);
      sViewsWithIds.put(com.taltevex.android.R.id.item4, 50);
  }

  /**
   * Starts at -1 and is set to 1 by the invalidateAll() call in the constructor.
   */
  public long mDirtyFlags = -1L;
  public LuckyDrawBinding(View view, DataBindingComponent bindingComponent) {
      // 51 slots: the highest index, 50 for item4, plus one, with slot 0 for the root.
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 51, null, sViewsWithIds));
  }

  private LuckyDrawBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      // After the root, items go in number order (item1 from 42 through item8 from 41), then the
      // 40 lights in the text order of their names: light1, light10, light11 to light19, light2,
      // light20 and so on, so light2 is the twelfth light argument and comes from index 2. Last
      // come spin_count (46) as the TextView and start_container (45) as the LinearLayout.
      super(bindingComponent, view, (ConstraintLayout) bindings[0], (LuckyDrawItemView) bindings[42], (LuckyDrawItemView) bindings[43], (LuckyDrawItemView) bindings[47], (LuckyDrawItemView) bindings[50], (LuckyDrawItemView) bindings[49], (LuckyDrawItemView) bindings[48], (LuckyDrawItemView) bindings[44], (LuckyDrawItemView) bindings[41], (View) bindings[1], (View) bindings[10], (View) bindings[31], (View) bindings[32], (View) bindings[33], (View) bindings[34], (View) bindings[35], (View) bindings[36], (View) bindings[37], (View) bindings[38], (View) bindings[39], (View) bindings[2], (View) bindings[40], (View) bindings[11], (View) bindings[12], (View) bindings[13], (View) bindings[14], (View) bindings[15], (View) bindings[16], (View) bindings[17], (View) bindings[18], (View) bindings[19], (View) bindings[3], (View) bindings[20], (View) bindings[21], (View) bindings[22], (View) bindings[23], (View) bindings[24], (View) bindings[25], (View) bindings[26], (View) bindings[27], (View) bindings[28], (View) bindings[29], (View) bindings[4], (View) bindings[30], (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (TextView) bindings[46], (LinearLayout) bindings[45]);
      // rootLayout is read from the superclass after super() returns, and its tag is cleared
      // before this binding is stored on the root view.
      this.rootLayout.setTag(null);
          view.setTag(DataBindingTag.dataBinding, this);
          invalidateAll();

  }

  @Override
  public final void executeBindings() {
      // Taken under the binding's monitor, the same lock invalidateAll() and hasPendingBindings()
      // use, so every read and write of the flag goes through one lock.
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
        // 1 makes hasPendingBindings() return true until the next executeBindings().
        mDirtyFlags = 1;
      }
      requestRebind();
    }
}
