/*
 * Shows the rewards fragment and the bonus fragment in a ViewPager2. A radio group switches
 * between them, and the group follows swipes in turn. The title bar is set up in initView, the
 * pages and their two-way sync in initData, and the back arrow finishes the activity.
 */
package com.taltevex.taltevex.mvp.wallet.activation.record;

import androidx.viewpager2.widget.ViewPager2;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

import java.util.Arrays;

import activation.ActivationBonusFragment;
import activation.ActivationRewardsFragment;
import app.base.BaseActivity;
import app.base.DefaultPresenter;
import app.base.ViewContract;
import app.databinding.ExActivationRecordBinding;
import pager.QuestionPagerAdapter;

/**
 * Records of the exchange activation: credits (rewards page, type 1) and withdrawals (bonus page,
 * type 2), one tab each.
 */
public class ExActivationRecordActivity extends BaseActivity<ExActivationRecordBinding, DefaultPresenter>
        implements ViewContract, TitleView.OnTitleClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_activation_record;
    }

    @Override
    public DefaultPresenter createPresenter() {
        return new DefaultPresenter(this);
    }

    @Override
    public void initView() {
        binding.titleView.setTitle(getString(R.string.s_ex_activation_record_title));
        binding.titleView.setLeftImage(R.drawable.icon_title_back);
        binding.titleView.setListener(this);
    }

    @Override
    public void initData() {
        // Arrays.asList fixes the page order: index 0 is rewards and index 1 is bonus.
        binding.viewPager.setAdapter(new QuestionPagerAdapter(this, Arrays.asList(new ActivationRewardsFragment(), new ActivationBonusFragment())));
        // Any checked id other than radio_bonus selects page 0, and the true flag animates the
        // move.
        binding.recordRadio.setOnCheckedChangeListener((group, checkedId) ->
                binding.viewPager.setCurrentItem(checkedId == R.id.radio_bonus ? 1 : 0, true));
        // Keeps the radio group in step with swipes. RadioGroup.check does nothing for an id that
        // is already checked, so the two listeners stop after one round.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.recordRadio.check(position == 1 ? R.id.radio_bonus : R.id.radio_rewards);
            }
        });
        // This check fires the group listener, which puts the pager on page 0 to start.
        binding.recordRadio.check(R.id.radio_rewards);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onLeftClick() {
        finish();
    }
}
