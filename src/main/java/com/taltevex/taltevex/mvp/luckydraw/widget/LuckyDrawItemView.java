/*
 * Renders one prize cell of the lucky-draw board. setData picks an icon by reward type and prints
 * the amount, and setUISelected toggles the selected state of the cell's list view, which the
 * panel clears before each spin.
 */
package com.taltevex.taltevex.mvp.luckydraw.widget;

import api.ApiService;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.taltevex.android.R;
import com.taltevex.taltevex.mvp.luckydraw.model.LuckyDraw;

import od.LuckyDrawItem;

import app.databinding.ListBaseBinding;

public class LuckyDrawItemView extends FrameLayout implements LuckyDrawItem {

    public ListBaseBinding binding;

    public LuckyDrawItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View root = View.inflate(getContext(), R.layout.item_lucky_draw_view,
                null);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        binding = DataBindingUtil.bind(root);
        // Cells start unselected, so none looks highlighted before the first spin.
        binding.list.setSelected(false);

    }

    @Override
    public void setData(LuckyDraw data) {
        ImageView icon = findViewById(R.id.icon);
        TextView label = findViewById(R.id.label);

        // Types 8 and 4 get their token icons, and every other type gets the coin icon.
        if (data.rewardType == 8) {
            icon.setImageResource(R.drawable.icon_token_doge);
        } else if (data.rewardType == 4) {
            icon.setImageResource(R.drawable.icon_token_usdt);
        } else {
            icon.setImageResource(R.drawable.icon_title_coin);
        }

        // Example: type 4 with rewardNum 5.00 passes "5" to formatAmount and shows the result
        // after a $. Only type 1 shows the amount without a $.
        String amount = ApiService.formatAmount(data.rewardNum.stripTrailingZeros()
                .toPlainString());
        label.setText((data.rewardType == 1 ? "" : "$") + amount);
    }

    @Override
    public void setUISelected(boolean selected) {
        binding.list.setSelected(selected);
    }

}
