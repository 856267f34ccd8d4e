package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class OptionBinding extends AbstractContainerBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.option_container, 1);
    sViewsWithIds.put(R.id.option_label, 2);
    sViewsWithIds.put(R.id.option_emotion, 3);
  }

  /**
   * Holds -1L only until invalidateAll() at the end of the constructor sets it to 0x1.
   */
  public long mDirtyFlags = -1L;

  // Views are mapped once and handed on to the constructor below.
  public OptionBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Length 4: container, label and emotion are in slots 1 to 3, and the outer LinearLayout is in
    // slot 0.
    this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 4, null, sViewsWithIds));
  }

  private OptionBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Only the option container, slot 1, goes to the super constructor.
    super(bindingComponent, _root
        , (LinearLayout) bindings[1]
        );
    ImageView optionEmotion = (ImageView) bindings[3];
    TextView optionLabel = (TextView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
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
    // Reads under the same lock that invalidateAll() and executeBindings() write under.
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
