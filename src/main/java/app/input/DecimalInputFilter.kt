package app.input

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets through only text that keeps the field a plain decimal number: digits and at most one
 * point.
 */
class DecimalInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        return if (result.matches(Regex("\\d*(\\.\\d*)?"))) null else ""
    }
}
