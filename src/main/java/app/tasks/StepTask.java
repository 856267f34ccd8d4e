package app.tasks;

import com.taltevex.taltevex.mvp.luckydraw.widget.LuckyDrawPanel;
import com.taltevex.taltevex.service.HeartBeatService;

import od.LuckyDrawItem;

/**
 * The app's own step task, one body per kind its creators pass:
 * 20 one step of the lucky-draw wheel: the highlight moves to the next cell; once the result is
 * in and a full lap has run, the wheel slows down and stops on the winning cell (at once, with
 * nothing won, when the draw failed);
 * 15 one beat of HeartBeatService: the next beat is posted intervalSeconds later.
 */
public final class StepTask implements Runnable {
    public final Object target;
    public final int kind;

    public StepTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 15:
                ((HeartBeatService) target).scheduleHeartBeat();
                return;
            case 20: {
                LuckyDrawPanel panel = (LuckyDrawPanel) target;
                if (!panel.spinning) {
                    return;
                }
                if (panel.shouldStop && panel.resultIndex < 0) {
                    panel.spinning = false;
                    panel.post(panel.settleRunnable);
                    return;
                }
                ((LuckyDrawItem) panel.itemViews.get(panel.cursor)).setUISelected(false);
                panel.cursor = (panel.cursor + 1) % panel.itemViews.size();
                ((LuckyDrawItem) panel.itemViews.get(panel.cursor)).setUISelected(true);
                if (panel.shouldStop && panel.frameCount >= panel.itemViews.size()) {
                    panel.accelerating = true;
                    if (panel.intervalMs >= 150 && panel.cursor == panel.resultIndex) {
                        panel.spinning = false;
                        panel.post(panel.settleRunnable);
                    }
                }
                return;
            }
        }
    }
}
