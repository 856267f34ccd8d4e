/*
 * Shows the rewards fragment and the friends fragment in a ViewPager2 with swiping turned off, so
 * only the radio tab group changes the page. The activity is its own listener for the title's back
 * arrow, the tab group and a click on titleView. Pages move in one direction only, from tab to
 * pager.
 */
package com.taltevex.taltevex.mvp.referral;

import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.base.DefaultPresenter;
import app.base.ViewContract;
import app.databinding.ReferralBinding;
import app.dialog.InviteDialog;
import pager.QuestionPagerAdapter;
import referral2.ReferralPersonFragment;
import referral2.ReferralRewardFragment;

/**
 * Referral records, in two tabs: the gold referrals paid (type 1) and the invited friends (type
 * 2), each paged by its fragment. "Earn more" opens the invite sheet.
 */
public class ReferralRecordActivity extends BaseActivity<ReferralBinding, DefaultPresenter>
    implements ViewContract, TitleView.OnTitleClickListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener {

  /**
   * Index 0 holds the rewards page and index 1 the friends page.
   */
  public ArrayList<Fragment> pagerFragments;

  @Override
  public int getLayoutId() {
    return R.layout.activity_referral_record;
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
  public void initData() {
    binding.titleBar.setLeftImage(R.drawable.icon_title_back);
    binding.titleBar.setTitle(getString(R.string.s_referral_record_title));
    binding.titleBar.setListener(this);

    // Index 0 is the rewards tab and index 1 the friends tab, as onCheckedChanged maps them.
    pagerFragments = new ArrayList<>();
    pagerFragments.add(new ReferralRewardFragment());
    pagerFragments.add(new ReferralPersonFragment());
    binding.contentPager.setAdapter(new QuestionPagerAdapter(this, pagerFragments));
    // With swiping off, the page can only change through onCheckedChanged. No page callback is
    // registered, so a swipe would leave the wrong tab checked.
    binding.contentPager.setUserInputEnabled(false);
    // The activity receives tab changes through onCheckedChanged.
    binding.tabGroup.setOnCheckedChangeListener(this);
    // The activity's onClick below handles this view, and it is the only view the activity
    // registers for clicks.
    binding.titleView.setOnClickListener(this);
  }

  @Override
  public void onLeftClick() {
    finish();
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Ids other than these two are ignored, and the pager stays where it is. The true flag
    // animates the move to the new page.
    if (checkedId == R.id.referral_record_award) {
      binding.contentPager.setCurrentItem(0, true);
    } else if (checkedId == R.id.referral_record_partner) {
      binding.contentPager.setCurrentItem(1, true);
    }
  }

  @Override
  public void onClick(View v) {
    // Each click builds a new dialog and tags it with "referral_record" as its source.
    new InviteDialog("referral_record").show(this);
  }
}
