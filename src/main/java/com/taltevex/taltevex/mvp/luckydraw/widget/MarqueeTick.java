package com.taltevex.taltevex.mvp.luckydraw.widget;

import android.view.View;

/**
 * The app's own refresh task, one body per kind its creators pass:
 * 12 the lucky-draw panel's marquee tick (every 500 ms): every other light is lit, and the lit
 * ones swap on each tick.
 */
public final class MarqueeTick implements Runnable {
    public final Object target;
    public final int kind;

    public MarqueeTick(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12: {
                LuckyDrawPanel panel = (LuckyDrawPanel) target;
                for (int i = 0; i < panel.titleViews.size(); i++) {
                    ((View) panel.titleViews.get(i)).setSelected((i + panel.tickCount) % 2 == 0);
                }
                for (int i = 0; i < panel.valueViews.size(); i++) {
                    ((View) panel.valueViews.get(i)).setSelected((i + panel.tickCount) % 2 != 0);
                }
                return;
            }
        }
    }
}
