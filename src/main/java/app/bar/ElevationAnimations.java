/*
 * Builds a StateListAnimator that drives a view's elevation from its drawable state: a liftable
 * view that is not lifted sits at 0, any other enabled view rises to the given elevation, and a
 * disabled view drops to 0 at once. Each enabled change animates over a duration read from
 * resources.
 */
package app.bar;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

import com.google.android.material.R;

/** Utility class with methods for using elevation animations with the app bar. */
public final class ElevationAnimations {
    public static final int[] stateListAnimatorAttrs = new int[] {android.R.attr.stateListAnimator};
    /**
     * Applies elevation state animator with interactive elevation effects for the given {@code
     * target}.
     */
    public static void applyElevationAnimator(View target, float forceInteractiveElevation) {
        int duration =
                target.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator stateListAnimator = new StateListAnimator();
        // Entries are checked in order and the first match wins, so this entry must come before
        // the plain enabled one, or a liftable, unlifted view would rise too.
        stateListAnimator.addState(
                new int[] {android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted},
                ObjectAnimator.ofFloat(target, "elevation", 0).setDuration(duration));
        stateListAnimator.addState(
                new int[] {android.R.attr.state_enabled},
                ObjectAnimator.ofFloat(target, "elevation", forceInteractiveElevation)
                        .setDuration(duration));
        stateListAnimator.addState(
                new int[] {}, ObjectAnimator.ofFloat(target, "elevation", 0).setDuration(0));
        target.setStateListAnimator(stateListAnimator);
    }
}
