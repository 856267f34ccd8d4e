/*
 * Holds the NFT market screen's gold text, tab radio group, back image and page pager as final
 * fields, set once by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of activity_nft_market (the NFT market tabs).
 */
public abstract class ActivityNftMarketBinding extends ViewDataBinding {

    public final TextView tvGold;
    public final RadioGroup radioGroup;
    public final ImageView ivBack;
    public final ViewPager2 viewPager;

    /**
     * Two views share the TextView-free middle of the list, but the order must still match:
     * tvGold, radioGroup, ivBack, viewPager.
     */
    public ActivityNftMarketBinding(
            Object bindingComponent, View root, TextView tvGold, RadioGroup radioGroup, ImageView ivBack,
            ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.tvGold = tvGold;
        this.radioGroup = radioGroup;
        this.ivBack = ivBack;
        this.viewPager = viewPager;
    }
}
