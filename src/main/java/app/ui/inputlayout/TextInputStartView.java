/*
 * Builds the strip at the start of a TextInputLayout that holds an optional start icon and an
 * optional prefix text, reading its setup from the layout's styled attributes in the constructor.
 * Visibility depends on two inputs: the icon's own visibility, and the prefix text together with
 * the hidden flag; updateVisibility shows the strip when either part is visible.
 * setStartIconDrawable toggles the icon through setStartIconVisible, which recomputes the prefix
 * padding so the prefix sits flush against a shown icon. onMeasure repeats that padding step on
 * every measure.
 */
package app.ui.inputlayout;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import compat.MarginHelper;
import compat.ViewHelper;
import material.MaterialDimens;
import material.MaterialIds;
import material.MaterialLayouts;
import material.MaterialStyleables;
import materialres.ResourceHelper;
import viewutil.TintModeUtils;

@SuppressLint({"ViewConstructor"})
public final class TextInputStartView extends LinearLayout {
    public final AppCompatTextView prefixTextView;
    public final TextInputLayout inputLayout;
    public final CheckableImageButton startIconView;
    public View.OnLongClickListener startIconLongClickListener;
    public CharSequence prefixText;
    // When true, the prefix stays gone even with non-empty prefix text; updateVisibility reads it.
    public boolean hidden;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public ImageView.ScaleType startIconScaleType;
    // Starts at 0, so the constructor applies a minimum size only when the configured size differs
    // from 0.
    public int startIconSize;

    public TextInputStartView(TextInputLayout inputLayout, TintTypedArray attributes) {
        super(inputLayout.getContext());

        this.inputLayout = inputLayout;
        setVisibility(GONE);
        setOrientation(HORIZONTAL);
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, Gravity.START));

        // Inflated without attaching, so its layout params come from the inflated layout; it is
        // added as the first child at the end of the constructor.
        startIconView =
                (CheckableImageButton)
                        LayoutInflater.from(getContext())
                                .inflate(MaterialLayouts.design_text_input_start_icon, this, false);

        prefixTextView = new AppCompatTextView(getContext(), null);

        // At a large font scale the icon's end margin is set to 0, so no gap separates it from the
        // prefix that follows.
        if (ResourceHelper.isLargeFontScale(getContext())) {
            MarginHelper.setMarginEnd(
                    (ViewGroup.MarginLayoutParams) startIconView.getLayoutParams(),
                    0);
        }

        // Removes both the click and the long-click listener from the icon, calling
        // IconUtils.updateIconClickable after each change; the long-click field is still null
        // here, so both end up cleared.
        View.OnLongClickListener longClickListener = startIconLongClickListener;
        startIconView.setOnClickListener(null);
        IconUtils.updateIconClickable(startIconView, longClickListener);
        startIconLongClickListener = null;
        startIconView.setOnLongClickListener(null);
        IconUtils.updateIconClickable(startIconView, null);

        int startIconTintListKey = MaterialStyleables.TextInputLayout_startIconTint;
        if (attributes.hasValue(startIconTintListKey)) {
            startIconTintList = ResourceHelper.getColorStateList(getContext(), attributes, startIconTintListKey);
        }

        int startIconTintModeKey = MaterialStyleables.TextInputLayout_startIconTintMode;
        if (attributes.hasValue(startIconTintModeKey)) {
            startIconTintMode =
                    TintModeUtils.parseTintMode(attributes.h(startIconTintModeKey, -1), null);
        }

        // Content description and checkable state are read only when a start icon drawable is
        // given; checkable defaults to true.
        int startIconDrawableKey = MaterialStyleables.TextInputLayout_startIconDrawable;
        if (attributes.hasValue(startIconDrawableKey)) {
            setStartIconDrawable(attributes.e(startIconDrawableKey));
            int startIconContentDescriptionKey =
                    MaterialStyleables.TextInputLayout_startIconContentDescription;
            if (attributes.hasValue(startIconContentDescriptionKey)) {
                CharSequence contentDescription = attributes.k(startIconContentDescriptionKey);
                if (startIconView.getContentDescription() != contentDescription) {
                    startIconView.setContentDescription(contentDescription);
                }
            }
            startIconView.setCheckable(
                    attributes.getBoolean(
                            MaterialStyleables.TextInputLayout_startIconCheckable, true));
        }

        // Falls back to the minimum touch target dimension when no minimum size attribute is set;
        // a negative result is rejected below rather than clamped.
        int iconSize =
                attributes.d(
                        MaterialStyleables.TextInputLayout_startIconMinSize,
                        getResources()
                                .getDimensionPixelSize(
                                        MaterialDimens.mtrl_min_touch_target_size));
        if (iconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        // For example, a configured 48 replaces the initial 0 and sets both minimum width and
        // height to 48, while 0 leaves them untouched.
        if (iconSize != startIconSize) {
            startIconSize = iconSize;
            startIconView.setMinimumWidth(iconSize);
            startIconView.setMinimumHeight(iconSize);
        }

        int startIconScaleTypeKey = MaterialStyleables.TextInputLayout_startIconScaleType;
        if (attributes.hasValue(startIconScaleTypeKey)) {
            startIconScaleType = IconUtils.toScaleType(attributes.h(startIconScaleTypeKey, -1));
            startIconView.setScaleType(startIconScaleType);
        }

        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(MaterialIds.textinput_prefix_text);
        prefixTextView.setLayoutParams(new LayoutParams(-2, -2));
        ViewHelper.AccessibilityApi.setLiveRegion(prefixTextView, 1);

        int prefixTextAppearanceKey = MaterialStyleables.TextInputLayout_prefixTextAppearance;
        prefixTextView.setTextAppearance(attributes.i(prefixTextAppearanceKey, 0));
        if (attributes.hasValue(MaterialStyleables.TextInputLayout_prefixTextColor)) {
            prefixTextView.setTextColor(
                    attributes.getColorStateList(MaterialStyleables.TextInputLayout_prefixTextColor));
        }

        CharSequence prefixText = attributes.k(MaterialStyleables.TextInputLayout_prefixText);

        // An empty prefix is stored as null so updateVisibility hides the prefix view, while the
        // view itself still receives the raw text.
        this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
        prefixTextView.setText(prefixText);
        updateVisibility();

        addView(startIconView);
        addView(prefixTextView);
    }

    // A non-null drawable gets the configured tint and shows the icon; null hides it, strips both
    // listeners and clears any content description.
    public final void setStartIconDrawable(@Nullable Drawable startIconDrawable) {
        startIconView.setImageDrawable(startIconDrawable);
        if (startIconDrawable != null) {
            IconUtils.applyIconTint(
                    inputLayout, startIconView, startIconTintList, startIconTintMode);
            setStartIconVisible(true);
            IconUtils.refreshIconTint(inputLayout, startIconView, startIconTintList);
        } else {
            setStartIconVisible(false);
            View.OnLongClickListener longClickListener = startIconLongClickListener;
            startIconView.setOnClickListener(null);
            IconUtils.updateIconClickable(startIconView, longClickListener);
            startIconLongClickListener = null;
            startIconView.setOnLongClickListener(null);
            IconUtils.updateIconClickable(startIconView, null);
            if (startIconView.getContentDescription() != null) {
                startIconView.setContentDescription(null);
            }
        }
    }

    // Does nothing when the icon is already in the requested state; otherwise it changes the
    // icon's visibility and then recomputes the prefix padding and the strip visibility, in that
    // order.
    public final void setStartIconVisible(boolean visible) {
        boolean wasVisible = startIconView.getVisibility() == VISIBLE;
        if (visible != wasVisible) {
            startIconView.setVisibility(visible ? VISIBLE : GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    // Copies the edit text's padding onto the prefix: start padding is 0 when the icon is visible,
    // otherwise the edit text's start padding; top and bottom copy its compound padding; the end
    // padding is a fixed prefix gap dimension.
    public final void updatePrefixPadding() {
        TextView editText = inputLayout.f;
        // Until the layout has a text view there is nothing to align with, so the padding is left
        // as is.
        if (editText == null) {
            return;
        }
        int startPadding =
                startIconView.getVisibility() == VISIBLE ? 0 : ViewHelper.PaddingApi.getPaddingStart(editText);
        ViewHelper.PaddingApi.setPaddingRelative(
                prefixTextView,
                startPadding,
                editText.getCompoundPaddingTop(),
                getContext().getResources()
                        .getDimensionPixelSize(
                                MaterialDimens.material_input_text_to_prefix_suffix_padding),
                editText.getCompoundPaddingBottom());
    }

    public final void updateVisibility() {
        // Example: prefix text present and hidden false makes the prefix visible, so the strip
        // shows even when the icon is gone; with no prefix and the icon gone, the whole strip
        // becomes gone.
        int newPrefixVisibility = (prefixText == null || hidden) ? GONE : VISIBLE;
        int newStartIconVisibility =
                startIconView.getVisibility() != VISIBLE && newPrefixVisibility != VISIBLE
                        ? GONE
                        : VISIBLE;
        setVisibility(newStartIconVisibility);
        prefixTextView.setVisibility(newPrefixVisibility);

        inputLayout.p();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Padding is recomputed after each measure so it follows changes to the edit text's own
        // padding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updatePrefixPadding();
    }
}
