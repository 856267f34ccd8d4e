/*
 * Lists the mining picks from the stored mining detail and offers to mint the pick that follows
 * the equipped one. refresh rebuilds the rows and sets next. showMintState then shows either the
 * mint button or a countdown to a day after the last mint, posting tick every second until the
 * wait ends. Clicking mint gives next to NftMarketActivity, and onDestroyView cancels the
 * countdown.
 */
package market;

import android.view.View;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.MineHoes;
import com.taltevex.taltevex.model.http.resp.MineDetailResp;
import com.taltevex.taltevex.mvp.nft.NftMarketActivity;

import account.session.AppComponent;
import app.base.BaseFragment;
import app.base.BasePresenter;
import app.databinding.ScrollBaseBinding;

/**
 * The market's shovel tab: the picks by level, then the next pick's mint button, or the time left
 * until the next mint (one mint a day).
 */
public class ShovelFragment extends BaseFragment<ScrollBaseBinding, BasePresenter> implements View.OnClickListener {
    /** The tool type of a pick in POST v1/mine/mint. */
    public static final int TYPE_HOES = 1;

    /** The pick after the equipped one; null at the top level. */
    public MineHoes next;

    /**
     * Kept in a field so the same Runnable is both posted and removed; removeCallbacks matches by
     * instance.
     */
    private final Runnable tick = this::showMintState;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nft_shovel;
    }

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        binding.mint.setOnClickListener(this);
    }

    @Override
    public void initData() {
        refresh();
    }

    /**
     * Shows the picks of the stored mining detail again.
     */
    public void refresh() {
        MineDetailResp detail = AppComponent.Holder.INSTANCE.getMineDetail();
        binding.shovelContainer.removeAllViews();
        next = null;
        if (detail == null || detail.hoes == null) {
            return;
        }
        boolean afterEquipped = false;
        // Rows follow the server's order. next is taken from the first pick seen after the
        // equipped one, so with levels 1 to 4 and level 1 equipped it is level 2. If the equipped
        // pick is last, or none is equipped, next stays null.
        for (MineHoes hoes : detail.hoes) {
            binding.shovelContainer.addView(MarketViews.toolRow(getContext(),
                    getString(R.string.label_tool_rate, hoes.level, hoes.rate), hoes.equiped == 1, hoes.mintGoldPrice));
            if (afterEquipped && next == null) {
                next = hoes;
            }
            afterEquipped |= hoes.equiped == 1;
        }
        if (next != null) {
            binding.mint.setText(getString(R.string.label_mint_tool, next.level, next.mintGoldPrice));
        }
        showMintState();
    }

    private void showMintState() {
        // Called both from refresh and by tick itself; removing first keeps at most one tick
        // pending.
        binding.getRoot().removeCallbacks(tick);
        MineDetailResp detail = AppComponent.Holder.INSTANCE.getMineDetail();
        long left = detail == null ? 0 : MarketViews.millisUntilNextMint(detail);
        // With no next pick, both the mint button and the countdown are hidden; otherwise exactly
        // one of them shows, the button once the day has passed.
        binding.lnMintContainer.setVisibility(next != null && left <= 0 ? View.VISIBLE : View.GONE);
        binding.countDownContainer.setVisibility(next != null && left > 0 ? View.VISIBLE : View.GONE);
        if (next != null && left > 0) {
            MarketViews.showTime(left, binding.timeHour, binding.timeMinute, binding.timeSecond);
            binding.getRoot().postDelayed(tick, 1000);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mint && next != null) {
            NftMarketActivity activity = (NftMarketActivity) getActivity();
            activity.model = next;
            activity.mint(TYPE_HOES, next.level);
        }
    }

    @Override
    public void onDestroyView() {
        binding.getRoot().removeCallbacks(tick);
        super.onDestroyView();
    }
}
