/*
 * Relays an animator's start and end to an AnimationCallback; cancel and repeat fall through to
 * the adapter's empty defaults, so only these two events reach the callback.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationCallbackAdapter extends AnimatorListenerAdapter {
   public final AnimationCallback callback;

   public AnimationCallbackAdapter(AnimationCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      this.callback.onAnimationEnded();
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      this.callback.onAnimationStarted();
   }
}
