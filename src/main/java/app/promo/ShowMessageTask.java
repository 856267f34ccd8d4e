/*
 * Reports an outcome to the listener in AdVideoManager.onCallback. On success it passes the given
 * message with true. Otherwise it passes the context's generic dialog error string with false and
 * ignores the message. The listener is read when the task runs, and nothing happens if none is
 * set.
 */
package app.promo;

import android.app.Activity;

import com.taltevex.android.R;

import callback.StringBooleanListener;

public final class ShowMessageTask
implements Runnable {
    public final Activity $context;
    public final String $message;
    public final boolean $success;

    public ShowMessageTask(Activity activity, String message, boolean success) {
        this.$success = success;
        this.$message = message;
        this.$context = activity;
    }

    @Override
    public final void run() {
        StringBooleanListener listener;
        if (this.$success) {
            listener = AdVideoManager.onCallback;
            if (listener != null) {
                listener.onValueChanged(this.$message, true);
            }
        } else {
            listener = AdVideoManager.onCallback;
            if (listener != null) {
                listener.onValueChanged(this.$context.getString(R.string.s_dialog_error), false);
            }
        }
    }
}
