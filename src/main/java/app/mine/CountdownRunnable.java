/*
 * Shows a count of seconds as HH:MM:SS in a label and slides that label along the loading bar in
 * proportion to the count. Every step sits in one try block, so any failure, such as a bar max of
 * 0, silently stops the update at that point.
 */
package app.mine;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.ContentBinding;
import account.session.AppComponent;
import util.AppUtils;

public final class CountdownRunnable implements Runnable {
    public final MineFragment fragment;
    public final int seconds;

    public CountdownRunnable(MineFragment mineFragment, int i) {
        this.fragment = mineFragment;
        this.seconds = i;
    }

    @Override
    public void run() {
        try {
            TextView timeText = ((ContentBinding) this.fragment.binding).amountText;
            // Example: 3725 seconds gives 1 hour, (3725 - 3600) / 60 = 2 minutes and 5 seconds,
            // shown as 01:02:05; hours above 99 print with more digits, since %02d only pads.
            int hours = this.seconds / 3600;
            int minutes = (this.seconds - hours * 3600) / 60;
            int secs = this.seconds % 60;
            timeText.setText(String.format("%02d:%02d:%02d", Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(secs)));
            int width = ((ContentBinding) this.fragment.binding).amountText.getWidth();
            // space left for the label to move along the bar
            int available;
            // Without an attached activity, the app-wide context supplies the screen metrics.
            if (this.fragment.getActivity() != null) {
                available = AppUtils.getScreenWidth(this.fragment.getActivity()) - AppUtils.dpToPx(this.fragment.getActivity(), 40.0F) - width;
            } else {
                AppComponent appComponent = AppComponent.Holder.INSTANCE;
                available = AppUtils.getScreenWidth(appComponent.context) - AppUtils.dpToPx(appComponent.context, 40.0F) - width;
            }
            // The margin grows linearly with the count: with 600 px available and a bar max of
            // 3600, 1800 seconds gives 600 * 1800 / 3600 = 300 px.
            int margin = available * this.seconds / ((ContentBinding) this.fragment.binding).loadingBar.getMax();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((ContentBinding) this.fragment.binding).amountText.getLayoutParams();
            layoutParams.leftMargin = margin;
            ((ContentBinding) this.fragment.binding).amountText.setLayoutParams(layoutParams);
        } catch (Exception e) {
        }
    }
}
