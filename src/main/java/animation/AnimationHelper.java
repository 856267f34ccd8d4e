package animation;

import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * The app's view animations, built in code: an endless spin (loading), a short shake and an
 * endless pulse.
 */
public final class AnimationHelper {
    private AnimationHelper() {
    }

    /**
     * One turn a second around the view's centre, without end.
     */
    public static Animation rotate() {
        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000L);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    /**
     * Three quick sideways swings.
     */
    public static Animation shake() {
        TranslateAnimation animation = new TranslateAnimation(0f, 12f, 0f, 0f);
        animation.setDuration(600L);
        animation.setInterpolator(new CycleInterpolator(3f));
        return animation;
    }

    /**
     * Grows to 110% and back, without end.
     */
    public static Animation pulse() {
        ScaleAnimation animation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(600L);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }
}
