/*
 * Re-exports view ids from the generated R class under the same names, in groups separated by
 * blank lines, so callers reference ids through this class instead of through R.
 */
package ui;

import com.taltevex.android.R;

/**
 * id
 */
public final class IdRes {
    /** title */
    public final static int title_center_text = R.id.title_center_text;
    /**
     * Each constant copies the R id of its own name, so deleting or renaming that id in resources
     * breaks compilation here first.
     */
    public final static int title_left_image = R.id.title_left_image;
    public final static int title_right_text = R.id.title_right_text;
    public final static int title_right_image = R.id.title_right_image;

    public final static int library_toast_tv = R.id.library_toast_tv;
    public final static int icon = R.id.icon;
    public final static int container = R.id.container;
    public final static int loading_img = R.id.loading_img;
    public final static int msg = R.id.msg;
    public final static int amount = R.id.amount;

    /**
     * These ids are matched by value only, so a view lookup with one finds nothing unless the
     * inflated layout declares that same id.
     */
    public final static int status_view = R.id.status_view;
    public final static int title_view = R.id.title_view;
    public final static int emotion_frame = R.id.emotion_frame;
    public final static int content_frame = R.id.content_frame;

    public final static int bottom = R.id.bottom;
    public final static int left = R.id.left;
    public final static int loading_tv = R.id.loading_tv;
    public final static int none = R.id.none;
    public final static int right = R.id.right;
    public final static int top = R.id.top;
}
