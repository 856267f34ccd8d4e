package com.facebook.internal;

import android.view.View;

import app.base.BaseActivity;
import app.promo.ShareHelper;
import trade.MySpotFragment;

/**
 * The app's own click listener (its one creator, the my-spot list footer, passes kind 6): "go to
 * trade" opens the trade link the list response carried.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        MySpotFragment fragment = (MySpotFragment) target;
        ShareHelper.openUri((BaseActivity) fragment.getActivity(), fragment.getTradeLink());
    }
}
