package callbacks;

import android.view.View;
import android.widget.FrameLayout;

import app.barrage.StringBarrageAnimationListener;
import app.barrage.StringBarrageManager;
import util.AppUtils;

/**
 * Posted 200 ms after a text barrage finished (its one creator passes kind 2): the view goes, the
 * text returns to the tail of the queue and the chain shows its next line after 4–8 s.
 */
public final class DeferredViewTask implements Runnable {
    public final StringBarrageAnimationListener listener;
    public final View view;
    public final FrameLayout layout;
    public final String text;
    public final int kind;

    public DeferredViewTask(StringBarrageAnimationListener listener, View view, FrameLayout layout, String text, int kind) {
        this.listener = listener;
        this.view = view;
        this.layout = layout;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void run() {
        StringBarrageManager owner = listener.owner;
        view.clearAnimation();
        layout.removeView(view);
        owner.activeTexts.remove(text);
        owner.pendingTexts.add(text);
        owner.handler.postDelayed(() -> {
            // The layout may detach during the delay, which ends this chain.
            if (layout.isAttachedToWindow()) {
                owner.showNext(layout);
            }
        }, AppUtils.randomInt(4000, 8000));
    }
}
