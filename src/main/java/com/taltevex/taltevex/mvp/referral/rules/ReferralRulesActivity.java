/*
 * Shows two rule pages in a pager that changes page only through a radio group, because swiping is
 * turned off. initData builds the fragment list once, gives it to the pager adapter and wires up
 * the title bar and the radio group, and the title's back action closes the screen.
 */
package com.taltevex.taltevex.mvp.referral.rules;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import pager.QuestionPagerAdapter;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.base.DefaultPresenter;
import app.base.ViewContract;

import java.util.ArrayList;

import app.databinding.ReferralBaseBinding;

import yd.ReferralRewardRulesFragment;
import yd.ReferralRulesFragment;

/**
 * 返佣规则
 */
public class ReferralRulesActivity extends BaseActivity<ReferralBaseBinding, DefaultPresenter>
    implements ViewContract, TitleView.OnTitleClickListener, RadioGroup.OnCheckedChangeListener {

  public static final int DEFAULT_TAB = 0;
  /**
   * Pages in pager order: index 0 is the reward rules page and index 1 is the rules page.
   * onCheckedChanged maps radio ids onto these indexes, so reordering this list would break that
   * mapping.
   */
  public ArrayList<Fragment> pagerFragments;

  @Override
  public int getLayoutId() {
    return R.layout.activity_referral_rules;
  }

  @Override
  public void initData() {
    binding.titleView.setLeftImage(R.drawable.icon_title_back);
    binding.titleView.setTitle(getString(R.string.s_rules));
    binding.titleView.setListener(this);

    pagerFragments = new ArrayList<>();
    pagerFragments.add(new ReferralRewardRulesFragment());
    pagerFragments.add(new ReferralRulesFragment());

    QuestionPagerAdapter adapter = new QuestionPagerAdapter(this, pagerFragments);
    binding.viewPager.setAdapter(adapter);
    // With swiping off, the only way to change page is the radio group, so the visible page always
    // matches the checked button.
    binding.viewPager.setUserInputEnabled(false);
    binding.radioGroup.setOnCheckedChangeListener(this);
  }

  @Override
  public void onBack() {
    finish();
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Any other id returns without moving the pager, for example -1 when the group's check is
    // cleared. rule_rule goes to index 1 and rule_reward to index 0.
    int index = 0;
    switch (checkedId) {
      case R.id.rule_rule:
        index = 1;
        break;
      case R.id.rule_reward:
        index = 0;
        break;
      default:
        return;
    }
    binding.viewPager.setCurrentItem(index, true);
  }

  @Override
  public DefaultPresenter createPresenter() {
    return new DefaultPresenter(this);
  }

  @Override
  public void initView() {
  }

  @Override
  public void initListener() {
  }

  @Override

  public void onRetry() {
  }
}
