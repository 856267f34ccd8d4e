/*
 * Shows a reward count with an optional multiplier and offers to double the reward through an ad.
 * Back and outside taps are disabled. The ad button is enabled and pulses only when PromoUtils
 * reports an ad ready, with no daily count check as in CampPartFailedDialog; otherwise it is
 * disabled and greyed. Listener.onDoubleAward answers the ad button, while the OK and close
 * buttons both report onConfirm.
 */
package app.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.taltevex.android.R;

import app.base.BaseDialog;
import app.databinding.IconActionBinding;
import app.promo.PromoUtils;
import text.StringUtils;
import text.TextFormatter;

public class RewardsDoubleDialog extends BaseDialog<IconActionBinding> implements View.OnClickListener {
    public Listener listener;

    public int count;
    /**
     * The default of 0 hides the multiplier row when the no-argument constructor is used.
     */
    public int extraCount = 0;
    public Animation zoomAnim;

    public RewardsDoubleDialog() {
    }

    public RewardsDoubleDialog(final int count,
                               final int extraCount,
                               final Listener listener) {
        this.count = count;
        this.extraCount = extraCount;
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_rewards_double;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        // Both outcomes go through the listener, so without one the dialog closes before any
        // setup.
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
        // REVERSE with INFINITE makes the pulse grow and shrink back with no end.
        zoomAnim.setRepeatMode(Animation.REVERSE);
        zoomAnim.setRepeatCount(Animation.INFINITE);

        binding.frameLayout.setOnClickListener(this);
        binding.textView.setOnClickListener(this);
        binding.imageView4.setOnClickListener(this);

        // "" concatenation makes the count text instead of a resource id lookup.
        binding.textView2.setText("" + count);
        TextFormatter.setAppendedText(StringUtils.newBuilder("x"), extraCount, binding.textView3);

        // An extraCount of 3 shows the row; 0 or below hides it.
        binding.linearLayout2.setVisibility(extraCount > 0 ? View.VISIBLE : View.GONE);

        final boolean isAdReady = PromoUtils.isAdReady();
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
        if (viewId == R.id.double_award) {
            dismiss();
            if (listener != null) {
                listener.onDoubleAward();
            }
        } else if (viewId == R.id.btn_ok || viewId == R.id.close) {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    public interface Listener {
        void onDoubleAward();

        void onConfirm();
    }
}
