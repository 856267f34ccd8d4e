package anim;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * Animations of reward dialogs.
 */
public final class AnimationFactory {
    private AnimationFactory() {
    }

    /**
     * The light behind a won reward's icon: a slow full turn around its centre every 8 s,
     * repeated until cleared.
     */
    public static Animation createIconAnimation() {
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(8000L);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        return rotate;
    }
}
