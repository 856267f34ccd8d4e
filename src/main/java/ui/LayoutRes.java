/*
 * Re-exports layout resource ids from the generated R class under matching names: a base activity
 * layout, a title view, three toast layouts and four emotion layouts.
 */
package ui;

import com.taltevex.android.R;

/**
 * 布局
 */
public final class LayoutRes {
    public final static int library_activity_base = R.layout.library_activity_base;
    public final static int library_title_view = R.layout.library_title_view;
    public final static int library_toast = R.layout.library_toast;

    public final static int library_toast_ino = R.layout.library_toast_ino;

    public final static int library_toast_limited_offer = R.layout.library_toast_limited_offer;

    /**
     * Removing any of these layout files removes its R field, so this class stops compiling.
     */
    public final static int library_emotion_loading = R.layout.library_emotion_loading;
    public final static int library_emotion_no_connection = R.layout.library_emotion_no_connection;
    public final static int library_emotion_no_content = R.layout.library_emotion_no_content;
    public final static int library_emotion_error = R.layout.library_emotion_error;
}
