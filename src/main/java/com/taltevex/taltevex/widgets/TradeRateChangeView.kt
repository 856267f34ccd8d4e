/*
 * A text view that shows a percentage change, with its color and sign set from the value.
 */
package com.taltevex.taltevex.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.taltevex.android.R

class TradeRateChangeView : AppCompatTextView {

    /**
     * Only the XML inflation constructor is given, with default style attribute 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    /**
     * For example, -1.5f shows "-1.5%" in the red-named color, 0f shows "+0.0%" in black, and 2.0f
     * shows "+2.0%" in the green-named color.
     */
    fun setRateText(num: Float) {
        if (num < 0) {
            setTextColor(context.getColor(R.color.color_ffFF4C4C))
            text = "$num%"
        } else if (num == 0f) {
            setTextColor(context.getColor(R.color.black))
            text = "+$num%"
        } else {
            setTextColor(context.getColor(R.color.color_ff2eaf2a))
            text = "+$num%"
        }
    }
}
