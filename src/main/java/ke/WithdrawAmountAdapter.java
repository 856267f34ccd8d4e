/*
 * Binds withdraw amount options in a recycler list, styling each as enabled, selected or disabled
 * from its WithdrawItemInfo and the adapter's selectedPosition.
 */
package ke;

import android.widget.TextView;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.WithdrawItemInfo;

import java.util.ArrayList;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

import store.CampExamStore;

public final class WithdrawAmountAdapter extends BaseRecyclerAdapter {

    /**
     * Position of the highlighted item, -1 for none. It is read only in bindView, so a change
     * shows once that row is rebound.
     */
    public int selectedPosition = -1;

    public WithdrawAmountAdapter(ArrayList data) {
        super(R.layout.item_okx_withdraw_amount, data);
    }

    @Override
    public final void bindView(BaseByViewHolder holder, Object o, int i) {
        WithdrawItemInfo item = (WithdrawItemInfo) o;
        TextView amount = (TextView) holder.getView(R.id.amount);
        // A zero or negative amount shows "?" instead of a number.
        amount.setText(item.amount <= 0 ? "?" : "" + item.amount);
        if (item.enable == 1) {
            amount.setTextColor(CampExamStore.getColor(R.color.black));
            amount.setEnabled(true);
            amount.setBackgroundResource(R.drawable.shape_okx_item_enabled);
            if (selectedPosition == i) {
                // Set after the enabled background so it overrides it; a disabled item at
                // selectedPosition keeps the disabled look.
                amount.setBackgroundResource(R.drawable.shape_okx_item_selected);
            }
            holder.setVisible(R.id.withdraw_status, false);
        } else {
            amount.setTextColor(CampExamStore.getColor(R.color.color_B2B2B2));
            amount.setEnabled(false);
            amount.setBackgroundResource(R.drawable.shape_okx_item_disabled);
            holder.setVisible(R.id.withdraw_status, item.withdrawOrder == 1);
        }
    }
}
