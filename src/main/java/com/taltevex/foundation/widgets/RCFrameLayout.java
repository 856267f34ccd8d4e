/*
 * Clips the drawing of its children to a rounded rectangle whose radius comes from the cc_corner
 * attribute; a radius of 0 means no clip.
 */
package com.taltevex.foundation.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ui.StyleableRes;

/**
 * A FrameLayout whose children are clipped to a rounded rectangle of radius cc_corner.
 */
public class RCFrameLayout extends FrameLayout {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float corner;

    public RCFrameLayout(Context context) {
        this(context, null);
    }

    public RCFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.RCFrameLayout);
        corner = a.getDimension(StyleableRes.RCFrameLayout_cc_corner, 0f);
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The clip path depends on the size, so it is rebuilt here rather than on every draw; a
        // 200x100 view with corner 16 gets a 200x100 rectangle with 16 px corners.
        bounds.set(0, 0, w, h);
        clipPath.reset();
        clipPath.addRoundRect(bounds, corner, corner, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (corner <= 0f) {
            super.dispatchDraw(canvas);
            return;
        }
        // Saving and restoring around the clip keeps it from affecting anything the parent draws
        // afterwards.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
