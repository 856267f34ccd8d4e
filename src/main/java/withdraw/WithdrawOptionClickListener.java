/*
 * Handles grid clicks for ExchangeWithdrawDialog. It marks the tapped position as selected,
 * redraws the grid, and sets subtitleText's enabled state and label from the tapped option.
 */
package withdraw;

import android.view.View;
import android.widget.AdapterView;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.ExActivationWithdrawOptions;

import java.math.BigDecimal;

public final class WithdrawOptionClickListener implements AdapterView.OnItemClickListener {

    public final ExchangeWithdrawDialog dialog;
    public final ExchangeWithdrawDialog.WithdrawOptionAdapter adapter;

    public WithdrawOptionClickListener(ExchangeWithdrawDialog dialog, ExchangeWithdrawDialog.WithdrawOptionAdapter adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView parent, View v, int position, long id) {
        ExchangeWithdrawDialog dialog = this.dialog;
        ExchangeWithdrawDialog.WithdrawOptionAdapter adapter = this.adapter;
        // The selection is recorded even for a disabled option; the subtitle tap in the dialog
        // reads it back.
        adapter.selectedIndex = position;
        // Tells the grid its data changed, so its rows are drawn again with the new selectedIndex.
        adapter.notifyDataSetChanged();
        ExActivationWithdrawOptions option = dialog.withdrawAmounts.items.get(position);
        // A disabled option, or one above the balance, turns subtitleText off. With a balance of
        // 25, an enabled 30 shows the insufficient text, while an enabled 20 turns the subtitle on
        // with the withdraw label.
        if (option.enable != 1) {
            dialog.binding.subtitleText.setEnabled(false);
            dialog.binding.subtitleText.setText(dialog.context.getString(R.string.s_withdraw));
        } else if (new BigDecimal(option.amount).compareTo(dialog.balance) > 0) {
            dialog.binding.subtitleText.setEnabled(false);
            dialog.binding.subtitleText.setText(dialog.context.getString(R.string.s_withdraw_insufficient_usdc));
        } else {
            dialog.binding.subtitleText.setEnabled(true);
            dialog.binding.subtitleText.setText(dialog.context.getString(R.string.s_withdraw));
        }
    }
}
