package app.tasks;

import android.view.View;

import com.taltevex.android.R;
import com.taltevex.taltevex.mvp.main.MainActivity;

import ads.AdManager;
import app.dialog.DailySignDialog;
import app.dialog.DialogManager;
import app.main.ShowRewardTask;
import app.promo.PromoUtils;

/**
 * The app's own delayed task, one body per kind its creators pass:
 * 18 the check-in dialog shows its "no thanks" link 2 s after opening; 19 the main screen, 3 s
 * after a reward ad started loading, shows it if it is ready, else closes the loading dialog and
 * says so.
 */
public final class DelayedUiTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedUiTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 18:
                ((DailySignDialog) target).binding.underlineText.setVisibility(View.VISIBLE);
                return;
            default: {
                MainActivity activity = (MainActivity) target;
                if (PromoUtils.isAdReady()) {
                    AdManager.Holder.INSTANCE.post(new ShowRewardTask(activity, true));
                } else {
                    DialogManager.dismissCurrent();
                    activity.showMessage(activity.getString(R.string.s_ad_not_ready));
                }
            }
        }
    }
}
