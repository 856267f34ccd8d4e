/*
 * Abstract holder of ten views (an avatar, an arrow, a toggle, four row layouts, two texts and a
 * TitleView) as public final fields that a subclass fills from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltevex.foundation.widgets.title.TitleView;
import com.zcw.togglebutton.ToggleButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBaseBinding extends ViewDataBinding {
  public final CircleImageView avatarImage;

  public final ImageView arrowImage;

  public final ToggleButton toggleButton;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final LinearLayout thirdRow;

  public final LinearLayout lastRow;

  public final TextView valueText;

  public final TextView labelText;

  public final TitleView titleView;

  /**
   * Parameters come in a different order from the field declarations, and the four LinearLayout
   * rows sit apart in the list, so a subclass passing rows in the wrong slots still compiles; only
   * position ties firstRow, secondRow, thirdRow and lastRow to their views.
   */
  public ProfileBaseBinding(Object _bindingComponent, View _root,CircleImageView avatarImage,LinearLayout firstRow,
      LinearLayout secondRow,ImageView arrowImage, TextView valueText,LinearLayout thirdRow,TextView labelText,
      ToggleButton toggleButton,LinearLayout lastRow, TitleView titleView) {
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.arrowImage = arrowImage;
    this.valueText = valueText;
    this.thirdRow = thirdRow;
    this.labelText = labelText;
    this.toggleButton = toggleButton;
    this.lastRow = lastRow;
    this.titleView = titleView;
  }

  
}
