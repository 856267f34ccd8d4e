package luckydraw;

import com.taltevex.taltevex.mvp.luckydraw.LuckyDrawActivity;
import com.taltevex.taltevex.mvp.luckydraw.widget.LuckyDrawPanel;

/**
 * Once the wheel has turned long enough, tells it to stop on the won cell; the panel shows the
 * reward when it comes to rest.
 */
public final class ShowResultRunnable implements Runnable {
    public final LuckyDrawActivity activity;
    public final int index;

    public ShowResultRunnable(LuckyDrawActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void run() {
        LuckyDrawPanel panel = activity.binding.luckyDrawPanel;
        panel.resultIndex = index;
        panel.shouldStop = true;
    }
}
