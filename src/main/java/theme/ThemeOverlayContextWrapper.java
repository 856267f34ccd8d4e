/*
 * Returns a context themed by the materialThemeOverlay attribute, read from the view's attributes
 * and default styles, with the view's own android:theme or app theme style layered on top. If no
 * overlay is set, or the context is already a ContextThemeWrapper built on that same overlay, the
 * original context comes back unchanged, so the overlay is not stacked twice.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

/**
 * Wraps a context with the theme given by {@code materialThemeOverlay}, unless the context already
 * carries that overlay, and applies the view's own theme attribute on top of it.
 */
public final class ThemeOverlayContextWrapper {
    public static Context wrapWithOverlay(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlayResId = typedArray.getResourceId(0, 0);
        // The TypedArray is recycled before the variable is reused for the second lookup.
        typedArray.recycle();

        boolean shouldApplyOverlay =
                themeOverlayResId != 0
                        && !(context instanceof ContextThemeWrapper
                        && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayResId);

        if (shouldApplyOverlay) {
            ContextThemeWrapper overlayContext = new ContextThemeWrapper(context, themeOverlayResId);

            typedArray = context.obtainStyledAttributes(attrs, themeAttrs);
            int androidThemeResId = typedArray.getResourceId(0, 0);
            int appThemeResId = typedArray.getResourceId(1, 0);
            typedArray.recycle();
            // android:theme wins over the app theme attribute; if neither is set, only the overlay
            // applies.
            int themeResId = androidThemeResId != 0 ? androidThemeResId : appThemeResId;
            if (themeResId != 0) {
                // Passing true lets the view's theme override values that the overlay already set.
                overlayContext.getTheme().applyStyle(themeResId, true);
            }

            return overlayContext;
        }

        return context;
    }

    public static final int[] themeAttrs = new int[] {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = new int[] {R.attr.materialThemeOverlay};
}
