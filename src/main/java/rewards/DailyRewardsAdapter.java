/*
 * Binds the check-in days to a RecyclerView, giving the last position its own view type and
 * layout. Each cell shows the day title and either its gold or the done text. setItems swaps the
 * whole list and redraws every cell, and RewardSpanSizeLookup keys off the same last position.
 */
package rewards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevex.android.R;

import java.util.List;

import checkin.CheckInInfo;

/**
 * The check-in round's days: a cell per day with its gold, the last day in its own wider cell.
 * A day already checked in (state 1) shows done; the day to claim (claimed) is highlighted.
 */
public class DailyRewardsAdapter extends RecyclerView.Adapter<DailyRewardsAdapter.DayHolder> {
    public static final int TYPE_DAY = 0;
    public static final int TYPE_LAST_DAY = 1;

    /**
     * Must not be null, because the item count and view types read its size directly.
     */
    public List<CheckInInfo.DailyReward> items;

    public DailyRewardsAdapter(List<CheckInInfo.DailyReward> items) {
        this.items = items;
    }

    public void setItems(List<CheckInInfo.DailyReward> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With seven items, position 6 is TYPE_LAST_DAY and positions 0 to 5 are TYPE_DAY.
        return position == items.size() - 1 ? TYPE_LAST_DAY : TYPE_DAY;
    }

    @NonNull
    @Override
    public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_LAST_DAY ? R.layout.item_daily_rewards_last_day : R.layout.item_daily_rewards_normal_day;
        return new DayHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DayHolder holder, int position) {
        CheckInInfo.DailyReward item = items.get(position);
        holder.title.setText(holder.itemView.getContext().getString(R.string.s_daily_rewards_day, item.day));
        // A checked-in day shows the done text, and any other state shows its gold, so a rewardNum
        // of 50 reads "+50".
        holder.coin.setText(item.state == 1
                ? holder.itemView.getContext().getString(R.string.s_daily_rewards_done)
                : "+" + item.rewardNum);
        // Selection and alpha are set on every bind, so a recycled cell never keeps an earlier
        // day's look.
        holder.itemView.setSelected(item.claimed);
        holder.itemView.setAlpha(item.state == 1 ? 0.5f : 1f);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class DayHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView coin;

        public DayHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_day_title);
            coin = itemView.findViewById(R.id.tv_coin);
        }
    }
}
