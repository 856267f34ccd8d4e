/*
 * Shows the failed exam score with three ways on: quit, keep going, or watch an ad for a double
 * award. The ad button is enabled and pulsing only when the stored daily count is under 30 and
 * PromoUtils reports an ad ready; otherwise it is disabled and greyed. Quit and keep report false
 * or true through CampExamExitHandler.onExitChoice, while the double award path opens a promo with
 * a new CampExamCallback for the same activity. Every button dismisses before acting.
 */
package app.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.taltevex.android.R;
import com.taltevex.taltevex.mvp.camp.CampExamActivity;

import app.base.BaseDialog;
import app.databinding.IconGridBinding;
import app.promo.PromoUtils;
import camp.exam.CampExamCallback;
import camp.exam.CampExamExitHandler;
import config.PrefKeys;
import storage.kv.KeyValueStore;
import util.AppUtils;

public class CampPartFailedDialog extends BaseDialog<IconGridBinding> implements View.OnClickListener {
    public Listener listener;
    public int score;
    public Animation zoomAnim;

    public CampPartFailedDialog() {
    }

    public CampPartFailedDialog(final int score,
                                final CampExamExitHandler listener) {
        this.score = score;
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_camp_part_failed;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        // Every button path needs the listener, so the dialog closes itself before any setup.
        if (listener == null) {
            dismiss();
            return;
        }

        gravity = Gravity.CENTER;
        widthRatio = 0.79f;
        dimAmount = 0.5f;
        canceledOnTouchOutside = false;
        setCancelable(false);

        this.zoomAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.zoom);
        // REVERSE with INFINITE makes the zoom grow and shrink back with no end.
        zoomAnim.setRepeatMode(Animation.REVERSE);
        zoomAnim.setRepeatCount(Animation.INFINITE);

        binding.frameLayout.setOnClickListener(this);
        binding.imageView4.setOnClickListener(this);
        binding.textView4.setOnClickListener(this);
        binding.textView3.setOnClickListener(this);
        // The "" concatenation makes the score text; a bare int would be taken as a resource id.
        binding.textView2.setText("" + score);
        // A random number from AppUtils.randomInt(10, 80) is formatted into the description, so it
        // can differ each time the dialog opens.
        binding.textView.setText(getString(R.string.s_exam_failed_desc, "" + AppUtils.randomInt(10, 80)));

        // A missing key reads as 0; a stored count of 29 passes and 30 fails.
        final boolean hasAdMaxDate = (KeyValueStore.Holder.instance.kv.getInt(PrefKeys.DAILY_COUNT_KEY, 0) < 30);
        // Both must hold, so a ready ad is ignored once the daily count reaches 30.
        final boolean isAdReady = (hasAdMaxDate && PromoUtils.isAdReady());
        if (isAdReady) {
            binding.frameLayout.setEnabled(true);
            binding.frameLayout.startAnimation(zoomAnim);
        } else {
            // The disabled branch hides two images and swaps in grey backgrounds so the button
            // reads as unavailable.
            binding.frameLayout.setEnabled(false);
            binding.imageView.setVisibility(View.GONE);
            binding.imageView2.setVisibility(View.GONE);
            binding.linearLayout.setBackgroundResource(R.drawable.shape_btn_grey);
            binding.imageView3.setBackgroundResource(R.drawable.icon_ad_icon_d);
        }
    }

    @Override
    public final void onClick(View v) {
        final int viewId = v.getId();
        switch (viewId) {
            case R.id.close:
            case R.id.quit:
                dismiss();
                if (listener != null) {
                    ((CampExamExitHandler) listener).onExitChoice(false);
                }
                break;
            case R.id.keep:
                dismiss();
                if (listener != null) {
                    ((CampExamExitHandler) listener).onExitChoice(true);
                }
                break;
            case R.id.double_award:
                dismiss();
                if (listener != null) {
                    // A fresh CampExamCallback wraps the same activity, so the promo result
                    // returns to the exam screen.
                    final CampExamActivity activity = ((CampExamExitHandler) listener).activity;
                    PromoUtils.openPromo(activity, new CampExamCallback(activity));
                }
                break;
        }
    }

    public interface Listener {
    }
}
