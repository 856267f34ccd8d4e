/*
 * Draws a circle whose style follows the Checkable state: an outlined ring when unchecked, and a
 * filled circle in another color when checked. setChecked redraws only on a real change, and
 * toggle goes through setChecked.
 */
package com.taltevex.taltevex.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * A step of the exam progress bar: an open ring until the step is passed, then a filled dot.
 */
public class ExamNodeView extends View implements Checkable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts false, so a new node draws as an open ring.
     */
    private boolean checked;

    public ExamNodeView(Context context) {
        this(context, null);
    }

    public ExamNodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 2 dp; at density 2 that is 4 px.
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 2f);
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same state again skips invalidate, so no extra redraw happens.
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = paint.getStrokeWidth();
        // Taking off the full stroke leaves a half-stroke margin. A 40 px view with a 4 px stroke
        // gets radius 16, and its outer edge is at 18 px from the center.
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        // Style and color are set on each draw, because one Paint serves both states.
        paint.setStyle(checked ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        paint.setColor(checked ? Color.parseColor("#FF9F29") : Color.parseColor("#B2B2B2"));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
