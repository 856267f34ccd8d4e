package com.taltevex.foundation.widgets.emotion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.taltevex.android.R;

import animation.AnimationHelper;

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

    /**
     * The loading page's spinner while it turns; the screen cancels it when its content arrived.
     */
    public Animation loadingAnimation;

    /**
     * Shows the loading page: a spinning icon over the screen's content.
     */
    public void show() {
        removeAllViews();
        ImageView spinner = new ImageView(getContext());
        spinner.setImageResource(R.drawable.icon_loading);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loadingAnimation = AnimationHelper.rotate();
        spinner.startAnimation(loadingAnimation);
        setVisibility(VISIBLE);
    }
}
