/*
 * Runnable that shows a plain toast on its fragment's activity, resolved only when it runs, with
 * the message given at construction.
 */
package app.base;

import toast.RewardToast;

public final class FragmentToastTask implements Runnable {
   public final BaseFragment fragment;
   public final String message;

   public FragmentToastTask(BaseFragment fragment, String message) {
      this.fragment = fragment;
      this.message = message;
   }

   @Override
   public final void run() {
      RewardToast.showToast(this.fragment.getActivity(), this.message);
   }
}
