/*
 * Rounds a ConstraintLayout's corners by clipping its whole drawing, background included, to a
 * path built in onSizeChanged, then strokes the same path as a border. Attributes read once in the
 * constructor fix the radius, the side left square, the border and the size limits. onMeasure caps
 * the incoming sizes before ConstraintLayout measures.
 */
package com.taltevex.foundation.widgets.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.StyleableRes;

/**
 * A ConstraintLayout with rounded corners (taltevex_radius, one side may stay square through
 * taltevex_hideRadiusSide), an optional border, and max width/height limits.
 */
public class RoundConstraintLayout extends ConstraintLayout {

    private static final int HIDE_NONE = 0;
    private static final int HIDE_TOP = 1;
    private static final int HIDE_RIGHT = 2;
    private static final int HIDE_BOTTOM = 3;
    private static final int HIDE_LEFT = 4;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int maxWidth;
    private final int maxHeight;
    private final float radius;
    private final int hideRadiusSide;
    private final int borderWidth;

    public RoundConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.RoundConstraintLayout);
        // Without the attribute the limit is Integer.MAX_VALUE, which no measured size exceeds, so
        // no cap applies.
        maxWidth = a.getDimensionPixelSize(StyleableRes.RoundConstraintLayout_android_maxWidth, Integer.MAX_VALUE);
        maxHeight = a.getDimensionPixelSize(StyleableRes.RoundConstraintLayout_android_maxHeight, Integer.MAX_VALUE);
        setMinWidth(a.getDimensionPixelSize(StyleableRes.RoundConstraintLayout_android_minWidth, 0));
        setMinHeight(a.getDimensionPixelSize(StyleableRes.RoundConstraintLayout_android_minHeight, 0));
        radius = a.getDimension(StyleableRes.RoundConstraintLayout_taltevex_radius, 0f);
        hideRadiusSide = a.getInt(StyleableRes.RoundConstraintLayout_taltevex_hideRadiusSide, HIDE_NONE);
        borderWidth = a.getDimensionPixelSize(StyleableRes.RoundConstraintLayout_taltevex_borderWidth, 0);
        borderPaint.setColor(a.getColor(StyleableRes.RoundConstraintLayout_taltevex_borderColor, 0));
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        // A ViewGroup by default skips draw and goes straight to its children; turning that off
        // makes the overridden draw, with its clip and border, run.
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (width > maxWidth) {
            // Only the size is lowered and the mode stays: EXACTLY 1000 with maxWidth 600 becomes
            // EXACTLY 600, and AT_MOST 1000 becomes AT_MOST 600.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec));
        }
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (height > maxHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.getMode(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float half = borderWidth / 2f;
        // Insetting by half the border width keeps the stroke, which is centred on the path,
        // inside the view: a 4 px border on a 100x50 view gives bounds from 2,2 to 98,48.
        bounds.set(half, half, w - half, h - half);
        // Corner order for addRoundRect: top-left, top-right, bottom-right, bottom-left.
        float tl = radius, tr = radius, br = radius, bl = radius;
        // Each hidden side zeroes its two corners, so HIDE_BOTTOM leaves only the top corners
        // round; any other value keeps all four round.
        switch (hideRadiusSide) {
            case HIDE_TOP:
                tl = tr = 0f;
                break;
            case HIDE_RIGHT:
                tr = br = 0f;
                break;
            case HIDE_BOTTOM:
                br = bl = 0f;
                break;
            case HIDE_LEFT:
                tl = bl = 0f;
                break;
            default:
                break;
        }
        clipPath.reset();
        // The array holds an x and a y radius for each corner; they are equal here, so every
        // corner is a circular arc.
        clipPath.addRoundRect(bounds, new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        if (radius <= 0f) {
            super.draw(canvas);
        } else {
            int save = canvas.save();
            canvas.clipPath(clipPath);
            super.draw(canvas);
            canvas.restoreToCount(save);
        }
        if (borderWidth > 0) {
            // The border is stroked after the clip is restored, so its outer half is not cut off.
            // It is drawn even when radius is 0, along a square path.
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
