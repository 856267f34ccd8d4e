package d

import android.content.Intent
import androidx.activity.ComponentActivity

abstract class a_2<I, O> {

    // Builds the intent to launch for the given input.
    abstract fun a(context: ComponentActivity, input: I): Intent


    // Result available without launching anything; none by default.
    open fun b(
        context: ComponentActivity, input: I
    ): a_3<O>? {
        return null
    }

    // Turns the returned code and data into the output.
    abstract fun c(resultCode: Int, intent: Intent?): O


    /**
     * Lets a null output still count as a result, distinct from b returning null.
     */
    class a_3<T>(@JvmField val a: T)

}
