package com.taltevex.taltevex.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView showing a number that rolls to its new value. The screen sets the running animator
 * here, so a new roll can cancel the one before; it stops when the view leaves the window.
 */
public class AutoIncreaseNumberView extends AppCompatTextView {

    public ValueAnimator animator;

    public AutoIncreaseNumberView(Context context) {
        this(context, null);
    }

    public AutoIncreaseNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
