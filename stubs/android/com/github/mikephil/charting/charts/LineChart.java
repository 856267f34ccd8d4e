// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): a line chart view that draws
// its data sets, fills under them and lets the user select a point by tap or drag.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint();
    private final Path path = new Path();
    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;
    private boolean drawBorders;
    private boolean highlightPerTap = true;
    private boolean highlightPerDrag = true;
    private float visibleXMax = -Float.MAX_VALUE;
    private LineData data;
    private MarkerView marker;
    private Highlight highlight;
    private OnChartValueSelectedListener selectedListener;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.LTGRAY);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        invalidate();
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** This chart always shows the whole range and never zooms, so there is no scaling to switch. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectedListener = listener;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    /** Re-reads the data's range after entries changed; call invalidate() to redraw. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
    }

    /** Makes sure the x value is inside the drawn range, so the newest point is always shown. */
    public void moveViewToX(float xValue) {
        // Unlike MPAndroidChart, which scrolls the viewport's left edge to xValue, this stub only
        // raises the drawn x maximum to at least xValue. That maximum stays in effect for later
        // data until a smaller value is passed.
        visibleXMax = xValue;
        invalidate();
    }

    public boolean valuesToHighlight() {
        return highlight != null;
    }

    /** Selects the given point, or clears the selection with null, and tells the listener. */
    public void highlightValue(Highlight h) {
        highlight = h;
        // MPAndroidChart's one-argument highlightValue does not call the listener. This stub calls
        // it every time, including when code sets or clears the selection.
        if (selectedListener != null) {
            Entry e = h == null ? null : entryForX(h.getX());
            if (e == null) {
                selectedListener.onNothingSelected();
            } else {
                selectedListener.onValueSelected(e, h);
            }
        }
        invalidate();
    }

    private float xMin() {
        return xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : data.getXMin();
    }

    private float xMax() {
        float max = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : data.getXMax();
        return Math.max(max, visibleXMax);
    }

    private float yMin() {
        return axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : data.getYMin();
    }

    private float yMax() {
        return axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : data.getYMax();
    }

    private float pixelX(float x) {
        float range = xMax() - xMin();
        float width = getWidth() - offsetLeft - offsetRight;
        return offsetLeft + (range <= 0f ? width / 2f : (x - xMin()) / range * width);
    }

    private float pixelY(float y) {
        float range = yMax() - yMin();
        float height = getHeight() - offsetTop - offsetBottom;
        return offsetTop + (range <= 0f ? height / 2f : (1f - (y - yMin()) / range) * height);
    }

    private Entry entryForX(float x) {
        if (data == null) {
            return null;
        }
        Entry closest = null;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                // The entry with the nearest x across all data sets wins, and on a tie the first
                // one found is kept. The highlight's data set index is ignored, unlike
                // MPAndroidChart, which looks the entry up in the highlighted set.
                if (closest == null || Math.abs(e.getX() - x) < Math.abs(closest.getX() - x)) {
                    closest = e;
                }
            }
        }
        return closest;
    }

    private void highlightAt(float px) {
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        float width = getWidth() - offsetLeft - offsetRight;
        float x = xMin() + (width <= 0f ? 0f : (px - offsetLeft) / width * (xMax() - xMin()));
        Entry e = entryForX(x);
        if (e != null) {
            // The data set index is always 0, so the highlight colours come from the first set
            // even when the entry belongs to another.
            highlightValue(new Highlight(e.getX(), e.getY(), 0));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch never clears the selection here, whereas MPAndroidChart clears it when the
        // selected point is tapped again. With drag highlighting on, ACTION_DOWN alone already
        // selects a point.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (highlightPerDrag) {
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    highlightAt(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (highlightPerTap) {
                    highlightAt(event.getX());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawBorders) {
            canvas.drawRect(offsetLeft, offsetTop, getWidth() - offsetRight, getHeight() - offsetBottom, borderPaint);
        }
        if (data == null) {
            return;
        }
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> values = set.getValues();
            if (values.isEmpty()) {
                continue;
            }
            buildPath(set, values);
            // Without a fill drawable nothing is filled, where MPAndroidChart would fill with the
            // set's fill colour.
            if (set.isDrawFilledEnabled() && set.getFillDrawable() != null) {
                Path fill = new Path(path);
                float bottom = getHeight() - offsetBottom;
                fill.lineTo(pixelX(values.get(values.size() - 1).getX()), bottom);
                fill.lineTo(pixelX(values.get(0).getX()), bottom);
                fill.close();
                int save = canvas.save();
                canvas.clipPath(fill);
                Drawable drawable = set.getFillDrawable();
                drawable.setBounds((int) offsetLeft, (int) offsetTop, (int) (getWidth() - offsetRight), (int) bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(save);
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            canvas.drawPath(path, linePaint);
            if (set.isDrawCirclesEnabled()) {
                linePaint.setStyle(Paint.Style.FILL);
                for (Entry e : values) {
                    canvas.drawCircle(pixelX(e.getX()), pixelY(e.getY()), linePaint.getStrokeWidth() * 2f, linePaint);
                }
            }
        }
        drawHighlight(canvas);
    }

    private void buildPath(LineDataSet set, List<Entry> values) {
        path.reset();
        Entry first = values.get(0);
        path.moveTo(pixelX(first.getX()), pixelY(first.getY()));
        for (int i = 1; i < values.size(); i++) {
            Entry prev = values.get(i - 1);
            Entry cur = values.get(i);
            float x0 = pixelX(prev.getX());
            float y0 = pixelY(prev.getY());
            float x1 = pixelX(cur.getX());
            float y1 = pixelY(cur.getY());
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float midX = (x0 + x1) / 2f;
                path.cubicTo(midX, y0, midX, y1, x1, y1);
            } else {
                path.lineTo(x1, y1);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null || data.getDataSets().isEmpty()) {
            return;
        }
        LineDataSet set = data.getDataSets().get(highlight.getDataSetIndex());
        float px = pixelX(highlight.getX());
        float py = pixelY(highlight.getY());
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(set.getHighLightColor());
        linePaint.setStrokeWidth(set.getHighlightLineWidth() * getResources().getDisplayMetrics().density);
        canvas.drawLine(px, offsetTop, px, getHeight() - offsetBottom, linePaint);
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(offsetLeft, py, getWidth() - offsetRight, py, linePaint);
        }
        if (marker != null) {
            Entry e = entryForX(highlight.getX());
            marker.refreshContent(e, highlight);
            marker.draw(canvas, px, py);
        }
    }
}
