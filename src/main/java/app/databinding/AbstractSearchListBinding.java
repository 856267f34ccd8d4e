/*
 * Base binding for a search screen layout, holding the constraint container, search input,
 * overlay, clear button, list and three text views as final fields set once in the constructor. It
 * observes no local fields, so it only carries view references for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import me.jingbin.library.ByRecyclerView;

public abstract class AbstractSearchListBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final EditText searchInput;
  @NonNull
  public final FrameLayout overlay;
  @NonNull
  public final ImageView clearButton;
  @NonNull
  public final ByRecyclerView list;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView footerText;

  public AbstractSearchListBinding(@Nullable Object _bindingComponent, @NonNull View _root, @NonNull ConstraintLayout container, @NonNull EditText searchInput, @NonNull FrameLayout overlay, @Nullable ImageView clearButton, @NonNull ByRecyclerView list, @NonNull TextView titleText, @Nullable TextView subtitleText, @Nullable TextView footerText) {
    // The argument order matches the field order below, so a subclass must pass its views in
    // exactly that sequence.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.searchInput = searchInput;
    this.overlay = overlay;
    this.clearButton = clearButton;
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
