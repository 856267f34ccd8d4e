/*
 * Animator listener that sets field b of the given behavior to null when an animation ends.
 */
package transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class ExpandEndListener extends AnimatorListenerAdapter {
    public final ExpandableTransformationBehavior behavior;
    public ExpandEndListener(ExpandableTransformationBehavior expandableTransformationBehavior) {
        behavior = expandableTransformationBehavior;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so b is cleared either way.
        behavior.b = null;
    }
}
