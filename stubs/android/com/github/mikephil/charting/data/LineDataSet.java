// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): the points of one line and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {

    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }

    private final List<Entry> values;
    private int color = Color.BLACK;
    private float lineWidth = 1f;
    private int highLightColor = Color.GRAY;
    private float highlightLineWidth = 1f;
    private boolean drawCircles = true;
    private boolean drawFilled;
    private boolean drawHorizontalHighlightIndicator = true;
    private Drawable fillDrawable;
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> values, String label) {
        // Unlike MPAndroidChart, which keeps the caller's list, the entries are copied, so later
        // changes to the passed list do not reach the chart. The label is ignored.
        this.values = values == null ? new ArrayList<>() : new ArrayList<>(values);
    }

    public List<Entry> getValues() {
        return values;
    }

    public void addEntry(Entry e) {
        values.add(e);
    }

    public boolean removeFirst() {
        if (values.isEmpty()) {
            return false;
        }
        values.remove(0);
        return true;
    }

    public boolean removeLast() {
        if (values.isEmpty()) {
            return false;
        }
        values.remove(values.size() - 1);
        return true;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    public void setHighLightColor(int highLightColor) {
        this.highLightColor = highLightColor;
    }

    public float getHighlightLineWidth() {
        return highlightLineWidth;
    }

    public void setHighlightLineWidth(float highlightLineWidth) {
        this.highlightLineWidth = highlightLineWidth;
    }

    /** The chart draws no value labels, so there is nothing to switch. */
    public void setDrawValues(boolean drawValues) {
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawCircles(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawFilled(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public void setFillDrawable(Drawable fillDrawable) {
        this.fillDrawable = fillDrawable;
    }

    public boolean isHorizontalHighlightIndicatorEnabled() {
        return drawHorizontalHighlightIndicator;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        this.drawHorizontalHighlightIndicator = enabled;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }
}
