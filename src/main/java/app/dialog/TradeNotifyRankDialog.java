/*
 * Shows a centred notice with the rank number and rank name passed to the constructor, and closes
 * on the keep or close id.
 */
package app.dialog;

import android.view.Gravity;
import android.view.View;

import com.taltevex.android.R;

import app.base.BaseDialog;
import app.databinding.BaseIconTextBinding;

public class TradeNotifyRankDialog extends BaseDialog<BaseIconTextBinding> implements View.OnClickListener {

    /**
     * A rank of 0, which is also the default from the no-argument constructor, makes initView
     * dismiss without setting anything up.
     */
    public int rank;
    public String rankName;

    public TradeNotifyRankDialog() {
    }

    public TradeNotifyRankDialog(int rank, String rankName) {
        this.rank = rank;
        this.rankName = rankName;
    }


    @Override
    public final int getLayoutId() {
        return R.layout.dialog_trade_notify_rank;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        if (rank == 0) {
            dismiss();
            return;
        }
        gravity = Gravity.CENTER;
        widthRatio = 0.79f;
        dimAmount = 0.5f;
        binding.iconView.setOnClickListener(this);
        binding.valueView.setOnClickListener(this);
        // The int rank is shown as its decimal text, so a rank of 12 appears as 12.
        binding.subtitleView.setText(rank + "");
        // rankName is shown exactly as given.
        binding.titleView.setText(rankName);
    }


    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.keep
                || v.getId() == R.id.close) {
            dismiss();
        }
    }


}
