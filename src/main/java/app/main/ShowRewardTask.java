package app.main;

import com.taltevex.taltevex.mvp.main.MainActivity;

import app.dialog.DialogManager;
import app.promo.PromoUtils;
import home.MainPresenter;

/**
 * Shows the reward ad offered by the check-in dialog's double button. Watched to the end, today's
 * check-in is claimed as doubled; otherwise the ad's error text shows. loading says a loading
 * dialog waited for the ad and closes first.
 */
public final class ShowRewardTask implements Runnable {
    public final MainActivity activity;
    public final boolean loading;

    public ShowRewardTask(MainActivity activity, boolean loading) {
        this.activity = activity;
        this.loading = loading;
    }

    @Override
    public final void run() {
        if (loading) {
            DialogManager.dismissCurrent();
        }
        PromoUtils.openPromo(activity, (message, watched) -> {
            if (watched) {
                ((MainPresenter) activity.presenter).refresh(true);
            } else {
                activity.showMessage(message);
            }
        });
    }
}
