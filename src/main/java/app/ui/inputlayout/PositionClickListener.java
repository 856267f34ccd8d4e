package app.ui.inputlayout;

import android.view.View;

import com.taltevex.taltevex.mvp.luckydraw.LuckyDrawActivity;
import com.taltevex.taltevex.mvp.luckydraw.doge.DogeWithdrawActivity;

import luckydraw.LuckyDrawPresenter;
import ui.luckydraw.LuckyDrawWinDialog;

/**
 * The app's own click listener, one body per kind its creators pass: 5 the lucky-draw win
 * dialog's withdraw button closes it and, for DOGE won, opens the DOGE withdrawal; 7 the
 * lucky-draw screen's swap button swaps USDT for spins.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PositionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 5: {
                LuckyDrawWinDialog dialog = (LuckyDrawWinDialog) target;
                dialog.dismiss();
                if (dialog.luckyDraw != null && dialog.luckyDraw.rewardType == 8) {
                    DogeWithdrawActivity.start(dialog.getActivity(), null);
                }
                return;
            }
            default: {
                LuckyDrawActivity activity = (LuckyDrawActivity) target;
                ((LuckyDrawPresenter) activity.presenter).swapUsdtToSpin();
                return;
            }
        }
    }
}
