package home;

import com.taltevex.taltevex.mvp.main.MainActivity;

import callback.StringBooleanListener;

/**
 * Outcome of the reward ad offered to double the check-in reward: a video watched to the end is
 * reported as the given ad type; otherwise the error text shows.
 */
public final class CheckInTaskCallback implements StringBooleanListener {
    public final MainActivity activity;
    public final int type;

    public CheckInTaskCallback(MainActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onValueChanged(String message, boolean watched) {
        if (watched) {
            ((MainPresenter) activity.presenter).reportTaskAd(type, true);
        } else {
            activity.showMessage(message);
        }
    }
}
