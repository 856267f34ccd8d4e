package anim;

import android.graphics.drawable.AnimationDrawable;
import android.os.SystemClock;

/**
 * A frame animation whose frames can all be shown for one interval, set while it runs (the mining
 * tab plays the same frames slowly while mining and fast on a tap).
 */
public class FrameAnimationDrawable extends AnimationDrawable {
    /** Milliseconds each frame stays; 0 keeps the duration each frame was added with. */
    private int frameInterval;

    public void setFrameInterval(int frameInterval) {
        this.frameInterval = frameInterval;
    }

    @Override
    public void scheduleSelf(Runnable what, long when) {
        // AnimationDrawable schedules its next frame here, at now plus the frame's own duration.
        if (what == this && frameInterval > 0) {
            when = SystemClock.uptimeMillis() + frameInterval;
        }
        super.scheduleSelf(what, when);
    }
}
