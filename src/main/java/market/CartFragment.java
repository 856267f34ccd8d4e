/*
 * Lists the mining carts of the stored mining detail as rows and offers to mint the cart after the
 * equipped one. refresh rebuilds the rows and picks next. showMintState then shows either the mint
 * button or a countdown, and while the wait lasts it re-runs itself each second through tick. A
 * click hands next to NftMarketActivity to mint, and the countdown stops when the view goes.
 */
package market;

import android.view.View;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.MineCart;
import com.taltevex.taltevex.model.http.resp.MineDetailResp;
import com.taltevex.taltevex.mvp.nft.NftMarketActivity;

import account.session.AppComponent;
import app.base.BaseFragment;
import app.base.BasePresenter;
import app.databinding.BaseCountDownBinding;

/**
 * The market's cart tab: the carts by level, then the next cart's mint button, or the time left
 * until the next mint (one mint a day).
 */
public class CartFragment extends BaseFragment<BaseCountDownBinding, BasePresenter> implements View.OnClickListener {
    /** The tool type of a cart in POST v1/mine/mint. */
    public static final int TYPE_CART = 2;

    /** The cart after the equipped one; null at the top level. */
    public MineCart next;

    /**
     * Held as one instance so removeCallbacks can find and cancel the pending tick; a fresh lambda
     * each time would never match.
     */
    private final Runnable tick = this::showMintState;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nft_cart;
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
     * Shows the carts of the stored mining detail again.
     */
    public void refresh() {
        MineDetailResp detail = AppComponent.Holder.INSTANCE.getMineDetail();
        binding.cartContainer.removeAllViews();
        // Cleared first so that a level no longer reachable keeps no stale mint target.
        next = null;
        if (detail == null || detail.cart == null) {
            return;
        }
        boolean afterEquipped = false;
        for (MineCart cart : detail.cart) {
            binding.cartContainer.addView(MarketViews.toolRow(getContext(),
                    getString(R.string.label_tool_capacity, cart.level, cart.goldLimit), cart.equiped == 1, cart.mintGoldPrice));
            // next is the first cart listed after the equipped one. With levels 1, 2, 3 and level
            // 2 equipped, next is level 3. With level 3 equipped, or none, it stays null, and
            // neither the button nor the countdown shows.
            if (afterEquipped && next == null) {
                next = cart;
            }
            afterEquipped |= cart.equiped == 1;
        }
        if (next != null) {
            binding.mint.setText(getString(R.string.label_mint_tool, next.level, next.mintGoldPrice));
        }
        showMintState();
    }

    private void showMintState() {
        // Drops any pending tick so that a refresh during the countdown does not start a second
        // once-a-second loop.
        binding.getRoot().removeCallbacks(tick);
        MineDetailResp detail = AppComponent.Holder.INSTANCE.getMineDetail();
        long left = detail == null ? 0 : MarketViews.millisUntilNextMint(detail);
        binding.lnMintContainer.setVisibility(next != null && left <= 0 ? View.VISIBLE : View.GONE);
        binding.countDownContainer.setVisibility(next != null && left > 0 ? View.VISIBLE : View.GONE);
        if (next != null && left > 0) {
            // showTime rounds up to whole seconds, so 1500 ms left shows 00:00:02.
            MarketViews.showTime(left, binding.timeHour, binding.timeMinute, binding.timeSecond);
            binding.getRoot().postDelayed(tick, 1000);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mint && next != null) {
            NftMarketActivity activity = (NftMarketActivity) getActivity();
            activity.model = next;
            activity.mint(TYPE_CART, next.level);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the loop before the view goes, so tick no longer runs against a destroyed binding.
        binding.getRoot().removeCallbacks(tick);
        super.onDestroyView();
    }
}
