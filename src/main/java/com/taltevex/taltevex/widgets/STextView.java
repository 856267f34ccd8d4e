/*
 * A TextView that draws a line along its bottom edge after its text. The line's color, thickness
 * and dash style come from XML attributes read once in the constructor. A width of 0, the default,
 * draws no line.
 */
package com.taltevex.taltevex.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import account.session.Styleables;

/**
 * A TextView with a border line under its text (bColor, bWidth; bStyle 1 draws it dashed).
 */
public class STextView extends AppCompatTextView {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public STextView(Context context) {
        this(context, null);
    }

    public STextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.STextView);
        // Without bColor, the line takes the text color the view has at construction.
        linePaint.setColor(a.getColor(Styleables.STextView_bColor, getCurrentTextColor()));
        // The default of 0 leaves the view without a line, because onDraw checks for a width above
        // 0.
        linePaint.setStrokeWidth(a.getDimension(Styleables.STextView_bWidth, 0f));
        if (a.getInt(Styleables.STextView_bStyle, 0) == 1) {
            // The dashes are 8 px on and 6 px off, in pixels and not scaled by density.
            linePaint.setPathEffect(new DashPathEffect(new float[]{8f, 6f}, 0f));
        }
        // Recycled after the last read, because a recycled TypedArray must not be used.
        a.recycle();
        linePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = linePaint.getStrokeWidth();
        if (width > 0f) {
            // Drawing half the width up from the bottom keeps the stroke inside the view. With
            // height 50 and width 2, y is 49 and the line covers 48 to 50.
            float y = getHeight() - width / 2f;
            canvas.drawLine(0f, y, getWidth(), y, linePaint);
        }
    }
}
