package com.taltevex.foundation.widgets.emotion;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame over a screen's content that shows its state pages (loading, no connection, no content,
 * error). It is hidden until a state is shown.
 */
public class EmotionView extends FrameLayout {
    public EmotionView(Context context) {
        super(context);
    }

    public EmotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
