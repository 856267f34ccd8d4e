package com.taltevex.taltevex.mvp.rewards;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * The app's own update listener (its one creator, the daily rewards coin roll, passes kind 2):
 * each frame shows the animated count.
 */
public final class CountUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView view;
    public final int kind;

    public CountUpdateListener(TextView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        view.setText(String.valueOf(animation.getAnimatedValue()));
    }
}
