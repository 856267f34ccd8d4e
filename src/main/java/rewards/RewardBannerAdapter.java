package rewards;

import android.content.Context;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import checkin.RewardListResponse;
import util.ImageLoader;

/**
 * The task centre's banners: each shows its image; a tap is handled by the banner's listener.
 */
public final class RewardBannerAdapter extends BannerImageAdapter<RewardListResponse.Item> {
    public final Context context;

    public RewardBannerAdapter(List<RewardListResponse.Item> items, Context context) {
        super(items);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, RewardListResponse.Item data, int position, int size) {
        ImageLoader.load(context, data.resource, holder.imageView);
    }
}
