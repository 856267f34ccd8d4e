/*
 * Handles the end of a text barrage's animation for StringBarrageManager. If the layout is still
 * attached, it hides the view. 200 ms later, on the manager's handler, it runs a DeferredViewTask
 * built from this listener, the view, the layout, the text and the value 2.
 */
package app.barrage;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import callbacks.DeferredViewTask;

public final class StringBarrageAnimationListener implements Animation.AnimationListener {

    public final StringBarrageManager owner;
    public final FrameLayout layout;
    public final View view;
    public final String text;

    public StringBarrageAnimationListener(StringBarrageManager owner, FrameLayout layout, View view, String text) {
        this.owner = owner;
        this.layout = layout;
        this.view = view;
        this.text = text;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        StringBarrageAnimationListener listener = this;
        // If the layout is detached, the view is neither hidden nor handed on, and nothing is
        // scheduled.
        if (!listener.layout.isAttachedToWindow()) {
            return;
        }
        listener.view.setVisibility(View.GONE);
        listener.owner.handler.postDelayed(new DeferredViewTask(
                listener, listener.view, listener.layout, listener.text, 2), 200);
    }
}
