package com.taltevex.taltevex.mvp.luckydraw.widget;

import od.LuckyDrawItem;

/**
 * The app's own task, one body per kind its creators pass:
 * 12 the lucky-draw wheel came to rest: only the winning cell stays lit (none after a failed
 * draw), the step counters are reset, the spin button shows the current count again and the
 * screen is told where the wheel stopped.
 */
public final class WheelSettleTask implements Runnable {
    public final Object target;
    public final int kind;

    public WheelSettleTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12: {
                LuckyDrawPanel panel = (LuckyDrawPanel) target;
                for (int i = 0; i < panel.itemViews.size(); i++) {
                    ((LuckyDrawItem) panel.itemViews.get(i)).setUISelected(i == panel.resultIndex);
                }
                panel.frameCount = 0;
                panel.intervalMs = 150;
                panel.accelerating = false;
                panel.shouldStop = false;
                panel.setSpinNum(panel.spinNum);
                if (panel.callback != null) {
                    panel.callback.showRewardDetail(panel.resultIndex);
                }
                return;
            }
        }
    }
}
