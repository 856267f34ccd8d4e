/*
 * Base list adapter that supplies rows of withdraw amount options to an Android list view.
 * Counting and item lookup treat a null list as empty. getView inflates a row the first time,
 * keeps a ViewHolder in the view's tag and reuses it when a row is recycled. An enabled option
 * gets black text and the enabled background, or the selected background when its position equals
 * the adapter's selectedIndex. A disabled option is greyed out and set not enabled.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import store.CampExamStore;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.ExActivationWithdrawOptions;

import java.util.List;

import withdraw.ExchangeWithdrawDialog.WithdrawOptionAdapter;

public abstract class ActivationWithdrawAdapter<T,H> extends BaseAdapter {

    /**
     * May be null for counting and lookup, but getView reads it directly, so it must be non-null
     * by the time rows are drawn.
     */
    public List<T> items;
    public LayoutInflater inflater;


    public ActivationWithdrawAdapter(Activity context, List<T> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }


    public final int itemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public final T itemAt(int position) {
        if (items == null) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public final int getCount() {
        return itemCount();
    }

    @Override
    public final T getItem(int position) {
        return itemAt(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are just positions, so they change when items move.
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final View getView(final int position, View convertView, ViewGroup parent) {
        Object holder;
        T item = items.get(position);
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_activation_withdraw_amount, null);
            // ViewHolder is an inner class of WithdrawOptionAdapter, so this adapter must actually
            // be a WithdrawOptionAdapter, or this cast throws ClassCastException.
            holder = ((WithdrawOptionAdapter) this).new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder from the first inflation.
            holder = convertView.getTag();
        }
        WithdrawOptionAdapter adapter = (WithdrawOptionAdapter) this;
        WithdrawOptionAdapter.ViewHolder viewHolder = (WithdrawOptionAdapter.ViewHolder) holder;
        // Items must be ExActivationWithdrawOptions; amount is turned into text by string
        // concatenation.
        ExActivationWithdrawOptions option = (ExActivationWithdrawOptions) adapter.items.get(position);
        viewHolder.amountText.setText("" + option.amount);
        if (option.enable == 1) {
            viewHolder.amountText.setTextColor(CampExamStore.getColor(R.color.black));
            viewHolder.amountText.setEnabled(true);
            viewHolder.amountText.setBackgroundResource(R.drawable.shape_okx_item_enabled);
            // the selected amount gets its own background
            if (adapter.selectedIndex == position) {
                viewHolder.amountText.setBackgroundResource(R.drawable.shape_okx_item_selected);
            }
        } else {
            viewHolder.amountText.setTextColor(CampExamStore.getColor(R.color.color_B2B2B2));
            viewHolder.amountText.setEnabled(false);
            viewHolder.amountText.setBackgroundResource(R.drawable.shape_okx_item_disabled);
        }
        return convertView;

    }

}
