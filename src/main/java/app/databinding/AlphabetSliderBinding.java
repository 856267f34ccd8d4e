package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;
import com.taltevex.taltevex.widgets.slider.AlphabetSlider;

import bindingtags.DataBindingTag;

public final class AlphabetSliderBinding extends AlphabetBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_view, 1);
    sViewsWithIds.put(R.id.recycle_view, 2);
    sViewsWithIds.put(R.id.slider, 3);
    sViewsWithIds.put(R.id.alpha_indexed, 4);
  }

  /**
   * Holds -1L only until invalidateAll() at the end of the constructor sets it to 0x1.
   */
  public long mDirtyFlags = -1L;

  // Views are mapped once and handed on to the constructor below.
  public AlphabetSliderBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Length 5: slots 1 to 4 come from sViewsWithIds, and slot 0 is the outer LinearLayout.
    this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 5, null, sViewsWithIds));
  }

  private AlphabetSliderBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Super order is slots 4, 2, 3, 1, so the alpha_indexed TextView comes first and the title
    // view last.
    super(bindingComponent, _root, (TextView) bindings[4], (RecyclerView) bindings[2],
        (AlphabetSlider) bindings[3], (TitleView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Stored under a key, apart from the plain tag cleared above.
    _root.setTag(DataBindingTag.dataBinding, this);
    invalidateAll();
  }

  // Marks all bindings dirty and schedules a rebind.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // Tells whether any binding is still dirty.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // Clears the dirty flags.
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
