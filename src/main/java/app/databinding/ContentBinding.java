/*
 * Abstract data binding that holds final references to one screen's views: 25 frame, linear,
 * image, text, progress and AddNumberView widgets, plus the TitleWalletBinding of an included
 * layout. It finds no views itself. A concrete subclass locates them and hands them to the
 * constructor, which stores each argument in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltevex.taltevex.widgets.AddNumberView;

public abstract class ContentBinding extends ViewDataBinding {
   public final FrameLayout badgeRoot;
   public final TextView amountText;
   public final ImageView actionIcon;
   public final TextView badgeText;
   public final ImageView badgeIcon;
   public final ProgressBar progressBar;
   public final TextView priceText;
   public final LinearLayout actionRow;
   public final FrameLayout rootFrame;
   public final ImageView closeIcon;
   public final TextView labelText;
   public final ImageView leftIcon;
   public final AddNumberView addNumber;
   public final TextView countText;
   public final LinearLayout detailRow;
   public final LinearLayout infoRow;
   public final LinearLayout footerRow;
   public final ProgressBar loadingBar;
   public final FrameLayout overlayRoot;
   public final TextView hintText;
   public final TextView subtitleText;
   public final TextView titleText;
   public final TextView valueText;
   public final TextView totalText;
   public final TextView noteText;

   /**
    * This is not a view but the binding object of an included layout, so the included layout's
    * views are reached through it rather than through this class.
    */
   public final TitleWalletBinding walletTitle;

   /**
    * Arguments arrive in a fixed positional order. A subclass that swaps two views of the same
    * type still compiles, but each view then lands in the other's field.
    */
   public ContentBinding(Object bindingComponent, View root, FrameLayout badgeRoot, TextView amountText, ImageView actionIcon, TextView badgeText, ImageView badgeIcon, ProgressBar progressBar, TextView priceText, LinearLayout actionRow, FrameLayout rootFrame, ImageView closeIcon, TextView labelText, ImageView leftIcon, AddNumberView addNumber, TextView countText, LinearLayout detailRow, LinearLayout infoRow, LinearLayout footerRow, ProgressBar loadingBar, FrameLayout overlayRoot, TextView hintText, TextView subtitleText, TextView titleText, TextView valueText, TextView totalText, TextView noteText, TitleWalletBinding walletTitle) {
      // Passes 1 as the local field count, which reserves one slot for an observed local field.
      super(bindingComponent, root, 1);
      this.badgeRoot = badgeRoot;
      this.amountText = amountText;
      this.actionIcon = actionIcon;
      this.badgeText = badgeText;
      this.badgeIcon = badgeIcon;
      this.progressBar = progressBar;
      this.priceText = priceText;
      this.actionRow = actionRow;
      this.rootFrame = rootFrame;
      this.closeIcon = closeIcon;
      this.labelText = labelText;
      this.leftIcon = leftIcon;
      this.addNumber = addNumber;
      this.countText = countText;
      this.detailRow = detailRow;
      this.infoRow = infoRow;
      this.footerRow = footerRow;
      this.loadingBar = loadingBar;
      this.overlayRoot = overlayRoot;
      this.hintText = hintText;
      this.subtitleText = subtitleText;
      this.titleText = titleText;
      this.valueText = valueText;
      this.totalText = totalText;
      this.noteText = noteText;

      this.walletTitle = walletTitle;
   }
}
