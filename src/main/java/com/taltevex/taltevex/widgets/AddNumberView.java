/*
 * Each call to addNumberText adds a new bold "+N" label to the bottom center of this FrameLayout.
 * The label rises 60 dp while fading out over 800 ms, then removes itself when the animation ends.
 * Calls made close together each get their own label, so the labels overlap and do not replace one
 * another.
 */
package com.taltevex.taltevex.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows a "+N" for each tap that floats up and fades out, then removes itself.
 */
public class AddNumberView extends FrameLayout {

    public AddNumberView(Context context) {
        this(context, null);
    }

    public AddNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addNumberText(int number) {
        // A fresh TextView per call lets several floats run at once.
        final TextView text = new TextView(getContext());
        text.setText("+" + number);
        text.setTextColor(Color.parseColor("#FFB300"));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        text.setTypeface(text.getTypeface(), android.graphics.Typeface.BOLD);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        // Converts 60 dp to pixels; at density 3 that is 180 px, so the label rises 180 px.
        float rise = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        text.animate().translationY(-rise).alpha(0f).setDuration(800)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Removing the label once it has faded keeps the child count from growing
                        // with every tap.
                        removeView(text);
                    }
                }).start();
    }
}
