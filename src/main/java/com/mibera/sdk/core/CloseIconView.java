/*
 * Draws a round close button, a circle with an X inside, in the given colour. It is 20dp across,
 * scaled by screen density. All geometry is computed once in the constructor, and onDraw only
 * paints.
 */
package com.mibera.sdk.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

public class CloseIconView extends View {

    public Paint paint;
    public int color;

    public int armX1 = 0;
    public int armY1 = 0;
    public int armX2 = 0;
    public int armY2 = 0;

    public float size, center, startX1, startX2, startY, radius;
    public int armLength;
    public int strokeWidth = 6;
    public RectF arcBounds;

    public CloseIconView(final Context context, final int color) {
        super(context);
        this.size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
        this.armLength = (int) (2 * this.size / 5f);
        this.color = color;
        this.paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        // At density 1, size is 20px: center 10, radius 10 - 6 = 4, armLength 8, startX1 14,
        // startY and startX2 6, so the arms run from (14,6) to (6,14) and from (6,6) to (14,14),
        // crossing at the center.
        this.center = this.size / 2;
        this.radius = this.center - this.strokeWidth;
        this.startX1 = center + this.size / 5f;
        this.startY = center - this.size / 5f;
        this.startX2 = startY;

        this.arcBounds = new RectF(center - radius,
                center - radius,
                center + radius,
                center + radius);

        this.setClickable(true);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // A sweep of -360 degrees closes the full circle, so the 235-degree start angle does not
        // change what is drawn.
        canvas.drawArc(arcBounds, 235, -360, false, paint);
        this.armX1 = armLength;
        this.armY1 = armLength;
        canvas.drawLine(startX1, startY, startX1 - this.armX1, startY + this.armY1, paint);
        this.armX2 = armLength;
        this.armY2 = armLength;
        canvas.drawLine(startX2, startY, startX2 + this.armX2, startY + this.armY2, paint);
    }
}
