package app.view

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * View helpers: closing the soft keyboard and a click that ignores repeated taps.
 */
object ViewUtils {
    /** Taps closer together than this count as one. */
    const val CLICK_INTERVAL_MS = 500L

    @JvmStatic
    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * Runs action on a tap, except for taps within CLICK_INTERVAL_MS of the last handled one.
 */
fun View.setSafeClick(action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= ViewUtils.CLICK_INTERVAL_MS) {
            lastClick = now
            action()
        }
    }
}
