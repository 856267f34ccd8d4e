/*
 * Static rules screen: it sets the title bar's back icon and title, and closes on back. It has no
 * presenter, its FAQ click does nothing, and its text comes entirely from the layout.
 */
package com.taltevex.taltevex.mvp.luckydraw;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.base.ViewContract;
import app.databinding.ActivityLuckyDrawRuleBinding;

public class LuckyDrawRulesActivity extends BaseActivity<ActivityLuckyDrawRuleBinding, BasePresenter> implements
        ViewContract, TitleView.OnTitleClickListener {

    @Override
    public final void initView() {
    }
    @Override
    public final void initData() {
        binding.titleView.setLeftImage(R.drawable.icon_title_back);
        binding.titleView.setTitle(getString(R.string.s_rules));
        binding.titleView.setListener(this);
    }

    @Override
    public final void initListener() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_lucky_draw_rule;
    }

    @Override
    public final BasePresenter createPresenter() {
        // Returns no presenter because the screen loads no data.
        return null;
    }

    @Override
    public final void onBackClick() {
        finish();
    }

    @Override
    public final void onFaqClick() {

    }
}
