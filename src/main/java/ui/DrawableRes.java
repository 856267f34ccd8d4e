/*
 * Re-exports drawable resource ids from the generated R class under the same names: icon_loading
 * and four library_toast_bg drawables.
 */
package ui;

import com.taltevex.android.R;

/**
 * 图片
 */
public final class DrawableRes {
    public final static int icon_loading = R.drawable.icon_loading;
    public final static int library_toast_bg_bonus = R.drawable.library_toast_bg_bonus;
    public final static int library_toast_bg_info = R.drawable.library_toast_bg_info;
    public final static int library_toast_bg_green = R.drawable.library_toast_bg_green;
    public final static int library_toast_bg_red = R.drawable.library_toast_bg_red;
}
