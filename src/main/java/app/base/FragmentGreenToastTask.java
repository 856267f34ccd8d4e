/*
 * Runnable that shows a message in a green-background toast on its fragment's activity, which is
 * looked up when the task runs, not when it is created.
 */
package app.base;

import toast.RewardToast;

import ui.DrawableRes;

public final class FragmentGreenToastTask implements Runnable {
   public final BaseFragment fragment;
   public final String message;

   public FragmentGreenToastTask(BaseFragment fragment, String message) {
      this.fragment = fragment;
      this.message = message;
   }

   @Override
   public final void run() {
      RewardToast.showWithBackground(this.fragment.getActivity(), DrawableRes.library_toast_bg_green, this.message);
   }
}
