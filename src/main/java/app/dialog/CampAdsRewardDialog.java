/*
 * Shows a reward count during the camp exam and, on the user's choice, either finishes the exam
 * activity or asks it to check the daily limit. Its listener is a CampExamCallback, and the
 * CampExamActivity is reached through that callback's activity field. Back and outside taps are
 * disabled, so the close, quit and keep buttons are the only way out.
 */
package app.dialog;

import android.view.Gravity;
import android.view.View;

import com.taltevex.android.R;
import com.taltevex.taltevex.mvp.camp.CampExamActivity;

import app.base.BaseDialog;
import app.databinding.IconTextBaseBinding;
import camp.exam.CampExamCallback;

public class CampAdsRewardDialog extends BaseDialog<IconTextBaseBinding> implements View.OnClickListener {

    public Listener listener;
    public int rewardAmount;

    public CampAdsRewardDialog() {
    }

    public CampAdsRewardDialog(final int rewardAmount,
                               final CampExamCallback listener) {
        this.rewardAmount = rewardAmount;
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_camp_ads_reward;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        // Without a listener no button could reach the activity, so the dialog closes itself
        // before any setup.
        if (listener == null) {
            dismiss();
            return;
        }

        gravity = Gravity.CENTER;
        widthRatio = 0.79f;
        dimAmount = 0.5f;
        canceledOnTouchOutside = false;
        setCancelable(false);

        // Concatenating with "" turns the int into text, so 50 shows "50"; passing the bare int to
        // setText would be read as a string resource id.
        binding.subtitle.setText("" + rewardAmount);

        binding.iconView.setOnClickListener(this);
        binding.value.setOnClickListener(this);
        binding.title.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        final int viewId = v.getId();
        // Close and quit end the exam screen; keep hands control back to the activity's
        // checkDailyLimit.
        if (viewId == R.id.close || viewId == R.id.quit) {
            dismiss();
            if (listener != null) {
                final CampExamActivity activity = ((CampExamCallback) listener).activity;
                activity.finish();
            }
        } else if (viewId == R.id.keep) {
            dismiss();
            if (listener != null) {
                final CampExamActivity activity = ((CampExamCallback) listener).activity;
                activity.checkDailyLimit();
            }
        }
    }

    public interface Listener {
    }
}
