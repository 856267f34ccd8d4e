/*
 * Draws one full ring, white and 3 dp thick, centered in the view and sized to the view's shorter
 * side.
 */
package com.taltevex.taltevex.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring around the splash screen's countdown.
 */
public class CircleProgressbar extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleProgressbar(Context context) {
        this(context, null);
    }

    public CircleProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        // 3 dp in pixels; at density 2 that is 6 px.
        ringPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 3f);
        ringPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centered on the circle's path, so taking off the stroke width keeps the
        // ring inside the view. For example, 100 by 120 px with a 6 px stroke gives radius 47, and
        // 47 + 3 = 50 reaches the edge exactly.
        float radius = (Math.min(getWidth(), getHeight()) - ringPaint.getStrokeWidth()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, ringPaint);
    }
}
