/*
 * Cleans up one barrage view after its animation ends and keeps its display chain running. It
 * hides the view, then 200 ms later removes it from the layout and moves its barrage from the
 * manager's active list to the end of the pending list. After a further delay from
 * AppUtils.randomInt(4000, 8000) ms it calls BarrageManager.showNext. All steps run on the
 * manager's handler, so they share one thread with showNext.
 */
package app.barrage;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.taltevex.taltevex.model.Barrage;

import util.AppUtils;

public final class BarrageAnimationListener implements Animation.AnimationListener {

    public final BarrageManager owner;
    public final FrameLayout layout;
    public final View view;
    public final Barrage barrage;

    public BarrageAnimationListener(BarrageManager owner, FrameLayout layout, View view, Barrage barrage) {
        this.owner = owner;
        this.layout = layout;
        this.view = view;
        this.barrage = barrage;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        BarrageAnimationListener listener = this;
        // If the layout has left the window, the barrage is neither removed nor recycled and
        // nothing more is scheduled, so this chain stops.
        if (!listener.layout.isAttachedToWindow()) {
            return;
        }
        listener.view.setVisibility(View.GONE);
        listener.owner.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                BarrageAnimationListener listener = BarrageAnimationListener.this;
                listener.view.clearAnimation();
                listener.layout.removeView(listener.view);
                // Recycle the finished barrage back into the pending queue
                listener.owner.activeBarrages.remove(listener.barrage);
                // The barrage is appended at the end, so barrages come round again in the order
                // they finished.
                listener.owner.pendingBarrages.add(listener.barrage);
                listener.owner.handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        BarrageAnimationListener listener = BarrageAnimationListener.this;
                        // Checked again because the layout can detach during the random wait.
                        if (!listener.layout.isAttachedToWindow()) {
                            return;
                        }
                        BarrageManager.showNext(listener.owner, listener.layout);
                    }
                }, AppUtils.randomInt(4000, 8000));
            }
        }, 200);
    }
}
