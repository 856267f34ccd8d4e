/*
 * Builds its content in the constructor from XML attributes. A centered TextView fills the frame,
 * with a resource background or a fallback color behind it. A small tag TextView is added in the
 * top end corner only when vip_tag is given.
 */
package com.taltevex.taltevex.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import account.session.Styleables;

/**
 * A button for members: its text (vip_btn_text, vip_btn_text_color) on vip_btn_background, with
 * a small tag (vip_tag) in the top right corner.
 */
public class VipFreeButton extends FrameLayout {

    public VipFreeButton(Context context) {
        this(context, null);
    }

    public VipFreeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // All attributes are read from this array before it is recycled further down.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.VipFreeButton);
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        // If vip_btn_text is missing, getText returns null and the button has no text.
        button.setText(a.getText(Styleables.VipFreeButton_vip_btn_text));
        // Without vip_btn_text_color, the text is white.
        button.setTextColor(a.getColor(Styleables.VipFreeButton_vip_btn_text_color, Color.WHITE));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // A resource id of 0 means the attribute is missing, so the fixed color below is used
        // instead.
        int background = a.getResourceId(Styleables.VipFreeButton_vip_btn_background, 0);
        if (background != 0) {
            button.setBackgroundResource(background);
        } else {
            button.setBackgroundColor(Color.parseColor("#3D7BF7"));
        }
        // The button fills the frame, so the frame's size sets the button's size.
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Read before recycle, because the array must not be used after it is recycled.
        CharSequence tagText = a.getText(Styleables.VipFreeButton_vip_tag);
        a.recycle();
        // Without vip_tag, only the button is added.
        if (tagText != null) {
            TextView tag = new TextView(context);
            tag.setText(tagText);
            tag.setTextColor(Color.WHITE);
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tag.setBackgroundColor(Color.parseColor("#FF4C4C"));
            // Added after the button, so the tag is drawn on top of it.
            addView(tag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
    }
}
