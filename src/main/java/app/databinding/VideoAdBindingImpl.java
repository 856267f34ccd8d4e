/*
 * Binds a video ad screen: a ConstraintLayout root holding a video view, a progress bar and a
 * close icon. The three children go to VideoAdBinding in reverse slot order. The root's tag is
 * cleared and the binding is stored on it, and invalidateAll requests a rebind whose execution
 * only zeroes dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;

public final class VideoAdBindingImpl extends VideoAdBinding {

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.video_view, 1);
    viewIdMap.put(R.id.progress, 2);
    // Slots 1 to 3 plus the root at slot 0 give the 4-slot array.
    viewIdMap.put(R.id.iv_close_ad, 3);
  }

  public long dirtyFlags = -1;

  public VideoAdBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private VideoAdBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The order is close (slot 3), progress (slot 2), then video (slot 1), to match the base
    // constructor's parameters.
    super(bindingComponent, root, (ImageView) bindings[3], (ProgressBar) bindings[2],
        (VideoView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(DataBindingTag.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
