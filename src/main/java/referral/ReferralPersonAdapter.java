package referral;

import android.widget.ImageView;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.ReferralRecord;

import adapter.BaseViewHolder;
import adapter.SingleLayoutAdapter;

import api.ApiService;

/**
 * Rows of the invited friends (item_referral_user): the avatar by gender (1 male), the name and
 * when the friend joined. type is the list kind its creator shows (1: the referral records).
 */
public final class ReferralPersonAdapter extends SingleLayoutAdapter {

    public final int type;

    public ReferralPersonAdapter(int type) {
        super(R.layout.item_referral_user);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item, int position) {
        ReferralRecord record = (ReferralRecord) item;
        if (record == null) {
            return;
        }
        ((ImageView) holder.getView(R.id.avatar)).setImageResource(record.gender == 1 ? R.drawable.icon_avatar_male : R.drawable.icon_avatar_female);
        holder.setText(R.id.name, record.userName);
        holder.setText(R.id.time, ApiService.formatTime(record.createTs));
    }
}
