/*
 * Click listener whose integer key picks an action over two untyped references; key 0 animates the
 * result layout into view and hides the withdraw switch.
 */
package ke;

import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;



public final class ClickDispatcher implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int key;

    public ClickDispatcher(int key, Object first, Object second) {
        this.first = first;
        this.second = second;
        this.key = key;
    }

    @Override
    public final void onClick(View v) {
        // key 0 reveals the result layout; the banner adapter's key had no caller and is gone
        if (key == 0) {
            LinearLayout resultLayout = (LinearLayout) first;
            TextView switchWithdraw = (TextView) second;
            // Called before the visibility changes so the parent animates them. first must be a
            // LinearLayout whose parent is a ViewGroup and second a TextView, or the casts throw.
            TransitionManager.beginDelayedTransition((ViewGroup) resultLayout.getParent());
            resultLayout.setVisibility(View.VISIBLE);
            switchWithdraw.setVisibility(View.GONE);
        }
    }
}
