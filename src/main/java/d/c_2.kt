/*
 * Returns the given intent unchanged for launching and wraps the result code and data in an
 * ActivityResult. It never provides an immediate result.
 */
package d

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

class c_2 : a_2<Intent, ActivityResult>() {
    override fun a(context: ComponentActivity, input: Intent): Intent {
        return input
    }

    override fun c(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
