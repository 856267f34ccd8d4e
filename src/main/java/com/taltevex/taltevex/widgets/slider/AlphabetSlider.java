/*
 * Draws the letters A to Z in equal rows down the view. A touch or drag turns the letter under the
 * finger into the chosen letter, redraws it in the chosen color and tells the listener with
 * visible true. Lifting the finger or a cancel restores the normal background, reports the last
 * letter with visible false and clears the choice. The listener is notified only when the letter
 * under the finger changes.
 */
package com.taltevex.taltevex.widgets.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import account.session.Styleables;

/**
 * The A-Z index beside a list: touching or sliding over it reports the letter under the finger,
 * and lifting the finger reports that the hint can go.
 */
public class AlphabetSlider extends View {

    /**
     * Gets the letter together with whether its hint should be shown or hidden.
     */
    public interface OnTouchLetterChangeListener {
        void showLetterHint(String letter, boolean visible);
    }

    /**
     * There are 26 rows, and the touch math maps a position to an index in this array.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textColor;
    private final int chooseTextColor;
    private final int backgroundColor;
    private final int chooseBackgroundColor;
    /**
     * A value of -1 means no letter is chosen. It is used while no touch is in progress.
     */
    private int chosen = -1;
    private OnTouchLetterChangeListener listener;

    public AlphabetSlider(Context context) {
        this(context, null);
    }

    public AlphabetSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.AlphabetSlider);
        // scaledDensity makes the default text size 12 sp, so it follows the user's font scale.
        float density = getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(a.getDimension(Styleables.AlphabetSlider_android_textSize, 12 * density));
        textColor = a.getColor(Styleables.AlphabetSlider_android_textColor, Color.GRAY);
        backgroundColor = a.getColor(Styleables.AlphabetSlider_slideBar_backgroundColor, Color.TRANSPARENT);
        // The default for the chosen background is a translucent color shown while a finger is
        // down.
        chooseBackgroundColor = a.getColor(Styleables.AlphabetSlider_slideBar_chooseBackgroundColor, Color.parseColor("#22000000"));
        chooseTextColor = a.getColor(Styleables.AlphabetSlider_slideBar_chooseTextColor, Color.BLACK);
        a.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
        // Starts with the background used when no touch is active. onTouchEvent switches between
        // the two.
        setBackgroundColor(backgroundColor);
    }

    /**
     * Only one listener is kept, and a new call replaces the old one.
     */
    public void setOnTouchLetterChangeListenner(OnTouchLetterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each letter gets an equal share of the height; at 520 px that is 20 px per letter.
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? chooseTextColor : textColor);
            // Moves the baseline so the text sits centered in its row. With a 20 px cell, ascent
            // -10 and descent 3, row 0 gets y = 10 + 3.5 = 13.5.
            float y = cell * i + cell / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scales the touch height to a row. At y 105 on a 520 px view, 105/520 × 26 = 5.25, which
        // truncates to 5, the letter "F".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Clamps to 0 through 25, so dragging above or below the view keeps "A" or "Z" chosen.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(chooseBackgroundColor);
                // Repeated moves within the same row do not notify or redraw again.
                if (index != chosen) {
                    chosen = index;
                    if (listener != null) {
                        listener.showLetterHint(LETTERS[index], true);
                    }
                    invalidate();
                }
                // Returning true from DOWN keeps the later MOVE and UP events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(backgroundColor);
                // Skips the hide call if no letter was chosen.
                if (listener != null && chosen >= 0) {
                    listener.showLetterHint(LETTERS[chosen], false);
                }
                // Clearing the choice makes the next DOWN on the same letter notify again.
                chosen = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
