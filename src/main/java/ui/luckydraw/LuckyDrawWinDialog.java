/*
 * Shows a full-size dialog with a spinning or pulsing icon from AnimationFactory and the reward
 * carried by the LuckyDraw stored under the "data" argument. If that argument is absent, the
 * dialog dismisses itself at once. The reward type picks the token icon and decides whether the
 * container is shown, and type 8 also posts an EventRefreshDogeInfo on the default EventBus. The
 * close button in the title view and the subtitle click listener are wired here as well.
 */
package ui.luckydraw;

import api.ApiService;

import android.content.DialogInterface;
import android.view.View;

import anim.AnimationFactory;

import app.databinding.TitleBaseBinding;
import app.ui.inputlayout.PositionClickListener;

import org.greenrobot.eventbus.EventBus;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;
import com.taltevex.taltevex.event.EventRefreshDogeInfo;
import com.taltevex.taltevex.mvp.luckydraw.model.LuckyDraw;

import app.base.BaseDialog;

public class LuckyDrawWinDialog extends BaseDialog<TitleBaseBinding> {

    @Override
    public final void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_lucky_draw_win;
    }

    public LuckyDraw luckyDraw;
    @Override
    public final void initView() {
        // Returning right after dismiss keeps the cast and field reads below from running when
        // there is no data.
        if(getArguments() == null || !getArguments().containsKey("data")) {
            dismiss();
            return;
        }
        widthRatio = 1;
        heightRatio = 1;
        binding.icon.startAnimation(AnimationFactory.createIconAnimation());

        binding.titleView.setLeftImage(R.drawable.icon_dialog_close);
        binding.titleView.setListener(new TitleView.OnTitleClickListener() {
            @Override
            public void onLeftClick() {
                dismiss();
            }

            @Override
            public void onRightClick() {
            }
        });

        luckyDraw = (LuckyDraw) getArguments().get("data");
        if(luckyDraw.rewardType == 8) {
            binding.arrow.setImageResource(R.drawable.icon_token_doge);
            binding.container.setVisibility(View.GONE);
            EventBus.getDefault().post(new EventRefreshDogeInfo());
        } else if(luckyDraw.rewardType == 4){
            binding.arrow.setImageResource(R.drawable.icon_token_usdt);
            binding.container.setVisibility(View.VISIBLE);
        } else {
            binding.arrow.setImageResource(R.drawable.icon_title_coin);
            binding.container.setVisibility(View.GONE);
        }

        // stripTrailingZeros followed by toPlainString turns 12.500 into "12.5", and turns 100.00
        // (which would otherwise print as 1E+2) into "100", before formatting. Only type 4 gets a
        // "$" prefix.
        String amount = ApiService.formatAmount(luckyDraw.rewardNum.stripTrailingZeros().toPlainString());
        binding.label.setText((luckyDraw.rewardType == 4? "$":"") + amount);
        binding.subtitle.setOnClickListener(new PositionClickListener(this, 5));
    }

    @Override
    public final void initData() {
    }
}
