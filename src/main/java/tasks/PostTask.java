package tasks;

import android.widget.FrameLayout;

import com.taltevex.taltevex.event.LimitedBonusCountEvent;
import com.taltevex.taltevex.mvp.bonus.LimitedBonusActivity;
import com.taltevex.taltevex.mvp.main.MainActivity;

import api.ApiService;
import app.barrage.StringBarrageManager;
import app.databinding.LimitedBonusBinding;
import app.dialog.DailySignDialog;
import app.main.MainDailySignCallback;
import checkin.CheckInInfo;

/**
 * A task posted to a view's queue, chosen by kind. Kinds its creators pass: 18
 * LimitedBonusActivity (countdown tick), 19 MainActivity (today's check-in is open: the check-in
 * dialog), 20 StringBarrageManager (the barrage shows its next line).
 */
public final class PostTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public PostTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 18: {
                LimitedBonusActivity activity = (LimitedBonusActivity) target;
                LimitedBonusCountEvent event = (LimitedBonusCountEvent) arg;
                ((LimitedBonusBinding) activity.binding).countdownText.setText(ApiService.formatSeconds(event.leftSeconds));
                return;
            }
            case 20:
                ((StringBarrageManager) target).showNext((FrameLayout) arg);
                return;
            default: {
                MainActivity activity = (MainActivity) target;
                // The screen may have gone in the meantime; a dialog needs it alive.
                if (activity.isFinishing()) {
                    return;
                }
                new DailySignDialog((CheckInInfo) arg, new MainDailySignCallback(activity)).show(activity);
            }
        }
    }
}
