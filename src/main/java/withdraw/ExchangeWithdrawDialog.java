/*
 * Lets the user pick a withdrawal amount from a grid of options, checked against a balance.
 * initData shows the formatted balance, fills the grid through WithdrawOptionAdapter and hands
 * taps to WithdrawOptionClickListener, which records the chosen index and updates subtitleText.
 * Tapping subtitleText then closes the dialog and passes the chosen option's amount to the
 * listener. The fields are public so that the click listener can read items, balance and context.
 */
package withdraw;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.taltevex.android.R;

import app.base.BaseDialog;
import com.taltevex.taltevex.model.ExActivationWithdrawOptions;
import com.taltevex.taltevex.model.http.resp.RespExActivationWithdrawAmounts;

import java.math.BigDecimal;
import java.util.List;

import app.adapter.ActivationWithdrawAdapter;
import app.databinding.GridBaseBinding;

import api.ApiService;


public final class ExchangeWithdrawDialog extends BaseDialog<GridBaseBinding> {
    public Activity context;
    public BigDecimal balance;

    public RespExActivationWithdrawAmounts withdrawAmounts;
    public WithdrawAmountListener listener;

    public ExchangeWithdrawDialog(Activity context, BigDecimal balance, RespExActivationWithdrawAmounts withdrawAmounts, WithdrawAmountListener listener) {
        this.context = context;
        this.balance = balance;
        this.withdrawAmounts = withdrawAmounts;
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_exchange_activation_withdraw;
    }

    @Override
    public final void initData() {
        binding.iconView.setOnClickListener(v -> {
            dismiss();
        });

        // Clicking subtitleText closes the dialog and withdraws the chosen amount, if one is chosen.
        binding.subtitleText.setOnClickListener(v -> {
            dismiss();
            // selectedIndex stays -1 until an option is tapped, so with nothing chosen the tap
            // only closes the dialog.
            int selected = ((WithdrawOptionAdapter) binding.gridView.getAdapter()).selectedIndex;
            if (selected != -1) {
                listener.onWithdraw(withdrawAmounts.items.get(selected).amount);
            }
        });

        binding.titleText.setText(ApiService.formatAmount(balance));
        // smallest amount among the enabled options, -1 if none is enabled
        int min = -1;
        for (ExActivationWithdrawOptions option : withdrawAmounts.items) {
            if (option.enable == 1) {
                if (min == -1) {
                    min = option.amount;
                } else {
                    if (option.amount < min) {
                        min = option.amount;
                    }
                }
            }
        }
        // For example, enabled options 50 and 30 plus a disabled 20 give min 30. A balance of 25
        // is below that, so the insufficient-balance text is shown before any pick.
        if (new BigDecimal(min).compareTo(balance) > 0) {
            binding.subtitleText.setText(context.getString(R.string.s_withdraw_insufficient_usdc));
        }
        // The adapter gets the same items list that the click listener and the subtitle tap index
        // into, so grid positions match list indexes.
        WithdrawOptionAdapter adapter = new WithdrawOptionAdapter(context, withdrawAmounts.items);
        binding.gridView.setAdapter(adapter);
        binding.gridView.setOnItemClickListener(new WithdrawOptionClickListener(this, adapter));
    }

    @Override
    public final void initView() {
        setCancelable(false);
        canceledOnTouchOutside = false;
    }

    public interface WithdrawAmountListener {

        void onWithdraw(int amount);
    }

    public final class WithdrawOptionAdapter extends ActivationWithdrawAdapter<ExActivationWithdrawOptions, WithdrawOptionAdapter.ViewHolder> {
        /**
         * Index of the tapped option, or -1 for none; WithdrawOptionClickListener writes it.
         */
        public int selectedIndex = -1;
        public WithdrawOptionAdapter(Activity context, List<ExActivationWithdrawOptions> items) {
            super(context, items);
        }

        /**
         * Keeps a row's root view and its amount TextView, which is found by id when the holder is
         * made.
         */
        public final class ViewHolder {
            public View root;
            public TextView amountText;

            public ViewHolder(View root) {
                this.root = root;
                amountText = root.findViewById(R.id.amount);
            }
        }
    }
}
