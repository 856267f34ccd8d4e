/*
 * Binds a tips page: a LinearLayout root with a title view, a heading, four tips, two images and
 * an ending tip. Only the title view reaches TitleViewBinding; the other eight children are cast
 * by slot to check their types and then dropped. After storing itself on the root, the constructor
 * calls invalidateAll, and the later rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindingtags.DataBindingTag;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

public final class TipsPageBindingImpl extends TitleViewBinding {

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.title_view, 1);
    viewIdMap.put(R.id.tv_title, 2);
    viewIdMap.put(R.id.tv_tip1, 3);
    viewIdMap.put(R.id.tv_tip2, 4);
    viewIdMap.put(R.id.tv_tip3, 5);
    viewIdMap.put(R.id.iv1, 6);
    viewIdMap.put(R.id.tv_tip4, 7);
    viewIdMap.put(R.id.iv2, 8);
    // Slots run 1 to 9 and interleave images with tips (tip3 at 5, iv1 at 6, tip4 at 7), so
    // mapBindings needs 10 slots.
    viewIdMap.put(R.id.tv_end_tip, 9);
  }

  public long dirtyFlags = -1;

  public TipsPageBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }

  private TipsPageBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 1 holds the title_view id. Any other slot would pass a different view and fail the
    // TitleView cast.
    super(bindingComponent, root, (TitleView) bindings[1]);
    // views without a field are only type-checked
    ImageView iv1 = (ImageView) bindings[6];
    ImageView iv2 = (ImageView) bindings[8];
    TextView endTip = (TextView) bindings[9];
    TextView tip1 = (TextView) bindings[3];
    TextView tip2 = (TextView) bindings[4];
    TextView tip3 = (TextView) bindings[5];
    TextView tip4 = (TextView) bindings[7];
    TextView title = (TextView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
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
