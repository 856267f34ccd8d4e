/*
 * Base binding with three text views, the third optional, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractThreeTextBinding extends ViewDataBinding {
    @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;
  @Nullable
  public final TextView thirdText;

  /**
   * Unlike the sibling bases, the binding component comes last here; it is still forwarded first
   * to the ViewDataBinding constructor, with zero observed fields.
   */
  public AbstractThreeTextBinding(@NonNull View _root, @NonNull TextView firstText, @NonNull TextView secondText, @Nullable TextView thirdText, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
