/*
 * Moves the action row to a left margin proportional to a progress value on the loading bar,
 * inside a delayed transition on badgeRoot. Failures, such as a bar max of 0, are caught and
 * printed.
 */
package app.mine;

import android.transition.TransitionManager;
import android.widget.FrameLayout;

import app.databinding.ContentBinding;
import account.session.AppComponent;
import util.AppUtils;

public final class ProgressRunnable implements Runnable {
    public final MineFragment fragment;
    public final int progress;

    public ProgressRunnable(MineFragment mineFragment, int i) {
        this.fragment = mineFragment;
        this.progress = i;
    }

    @Override
    public void run() {
        try {
            // Usable width is the screen width minus 40 dp, measured on the app-wide context when
            // the fragment has no activity.
            int screenWidth = this.fragment.getActivity() != null ? AppUtils.getScreenWidth(this.fragment.getActivity()) - AppUtils.dpToPx(this.fragment.getActivity(), 40.0f) : AppUtils.getScreenWidth(AppComponent.Holder.INSTANCE.context) - AppUtils.dpToPx(AppComponent.Holder.INSTANCE.context, 40.0f);
            // Example: 1000 px usable, a progress of 30 and a bar max of 100 give 30 * 1000 / 100
            // = 300 px.
            int max = (this.progress * screenWidth) / ((ContentBinding) this.fragment.binding).loadingBar.getMax();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((ContentBinding) this.fragment.binding).actionRow.getLayoutParams();
            layoutParams.leftMargin = max;
            TransitionManager.beginDelayedTransition(((ContentBinding) this.fragment.binding).badgeRoot);
            ((ContentBinding) this.fragment.binding).actionRow.setLayoutParams(layoutParams);
            TransitionManager.endTransitions(((ContentBinding) this.fragment.binding).badgeRoot);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
