package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import bindingtags.DataBindingTag;

public final class InviteShareBinding extends InviteBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.invite_text, 1);
    sViewsWithIds.put(R.id.invite_copy, 2);
    sViewsWithIds.put(R.id.invite_fb, 3);
    sViewsWithIds.put(R.id.invite_whatsapp, 4);
    sViewsWithIds.put(R.id.invite_contacts, 5);
  }

  /**
   * Holds -1L only until invalidateAll() at the end of the constructor sets it to 0x1.
   */
  public long mDirtyFlags = -1L;

  // Views are mapped once and handed on to the constructor below.
  public InviteShareBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Length 6: the invite ids are in slots 1 to 5, and the outer LinearLayout is in slot 0.
    this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 6, null, sViewsWithIds));
  }

  private InviteShareBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Order follows InviteBinding's parameters, not the slots: contacts 5, copy 2, facebook 3,
    // text 1, whatsapp 4.
    super(bindingComponent, _root
        , (LinearLayout) bindings[5]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[1]
        , (LinearLayout) bindings[4]
        );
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
    // requestRebind() is called after the lock is released.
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
