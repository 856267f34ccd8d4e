/*
 * Shows a reward amount with a title and, when bonus is above zero, a multiplier row built from an
 * "x" prefix. Back and outside taps are disabled, so only the close and keep buttons dismiss it.
 */
package app.dialog;

import android.view.Gravity;
import android.view.View;

import com.taltevex.android.R;

import app.base.BaseDialog;
import app.databinding.InfoPanelBaseBinding;
import text.StringUtils;
import text.TextFormatter;

public class RewardsCongratulationsDialog extends BaseDialog<InfoPanelBaseBinding> implements View.OnClickListener {

    public String title;
    public int amount;
    public int bonus = 0;

    public RewardsCongratulationsDialog() {
    }

    public RewardsCongratulationsDialog(final int amount,
                                        final int bonus,
                                        final String title) {
        this.amount = amount;
        this.bonus = bonus;
        this.title = title;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_rewards_congratulations;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        // An amount of 0 leaves nothing to show, so the dialog closes at once; any other value,
        // including a negative one, is shown.
        if (amount == 0) {
            dismiss();
            return;
        }

        gravity = Gravity.CENTER;
        widthRatio = 0.79f;
        dimAmount = 0.5f;
        canceledOnTouchOutside = false;
        setCancelable(false);

        binding.iconView.setOnClickListener(this);
        binding.labelView.setOnClickListener(this);

        // Concatenation with "" makes the amount text; a bare int would be read as a resource id.
        binding.titleView.setText("" + amount);
        binding.subtitleView.setText(title);

        // The multiplier text is built even for a bonus of 0, but the next line hides its row
        // then.
        TextFormatter.setAppendedText(StringUtils.newBuilder("x"), bonus, binding.valueView);

        // A bonus of 2 shows the row; 0 or below hides it and frees its space.
        binding.container.setVisibility(bonus > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onClick(View v) {
        final int viewId = v.getId();
        if (viewId == R.id.close || viewId == R.id.keep) {
            dismiss();
        }
    }
}
