package com.taltevex.taltevex.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A radio button of the exchange account forms (email or phone); its text shows whether it is
 * checked.
 */
public class OkxRadioButton extends AppCompatRadioButton {

    public OkxRadioButton(Context context) {
        this(context, null);
    }

    public OkxRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        setTypeface(null, checked ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
    }
}
