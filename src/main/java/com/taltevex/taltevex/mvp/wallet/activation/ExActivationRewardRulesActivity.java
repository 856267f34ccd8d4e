/*
 * Static rules screen with a back button that shows two string resources, drawing a coin icon in
 * place of the "[:usdc]" marker in each. The title gets a 20dp icon and the description a 14dp
 * one.
 */
package com.taltevex.taltevex.mvp.wallet.activation;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

import app.base.BaseActivity;
import app.base.DefaultPresenter;
import app.base.ViewContract;

import util.AppUtils;

import app.promo.VerticalImageSpan;

import app.databinding.ExActivationRewardRulesBinding;

/**
 * 交易所激活奖励规则
 */
public class ExActivationRewardRulesActivity
    extends BaseActivity<ExActivationRewardRulesBinding, DefaultPresenter>
    implements ViewContract, TitleView.OnTitleClickListener {

  @Override
  public int getLayoutId() {
    return R.layout.activity_exchange_activation_reward_rules;
  }

  @Override
  public DefaultPresenter createPresenter() {
    return new DefaultPresenter(this);
  }

  @Override
  public void initData() {
    binding.titleView.setTitle(getString(R.string.s_rules));
    binding.titleView.setLeftImage(R.drawable.icon_title_back);
    binding.titleView.setListener(this);
    Drawable drawable1 = getDrawable(R.drawable.icon_usdt_other);
    // ImageSpan draws the drawable using its bounds, so without setBounds the icon would have no
    // size.
    drawable1.setBounds(0, 0, AppUtils.dpToPx(this, 20.0F), AppUtils.dpToPx(this, 20.0F));
    String tt = getString(R.string.s_activation_reward_rule_title);
    VerticalImageSpan verticalImageSpan1;
    // Only the first "[:usdc]" is replaced; without the marker the text shows plainly. In "Earn
    // [:usdc] now" the index is 5, so the span covers 5 to 12 and those seven characters are drawn
    // as the icon.
    int startIndex = tt.indexOf("[:usdc]");
    SpannableStringBuilder builder1 = new SpannableStringBuilder(tt);
    if (startIndex != -1) {
      verticalImageSpan1 = new VerticalImageSpan(drawable1);
      builder1.setSpan(verticalImageSpan1, startIndex, startIndex + ("[:usdc]").length(),
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }
    binding.titleText.setText(builder1);

    // A second getDrawable call returns a separate instance, so the 14dp bounds here do not shrink
    // the title's 20dp icon.
    Drawable drawable2 = getDrawable(R.drawable.icon_usdt_other);
    drawable2.setBounds(0, 0, AppUtils.dpToPx(this, 14.0F), AppUtils.dpToPx(this, 14.0F));
    String des = getString(R.string.s_activation_reward_rule_desc);
    VerticalImageSpan verticalImageSpan2;
    int startIndex2 = des.indexOf("[:usdc]");
    SpannableStringBuilder builder2 = new SpannableStringBuilder(des);
    // As with the title, a missing marker leaves the description as plain text.
    if (startIndex2 != -1) {
      verticalImageSpan2 = new VerticalImageSpan(drawable2);
      builder2.setSpan(verticalImageSpan2, startIndex2, startIndex2 + ("[:usdc]").length(),
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }
    binding.descriptionText.setText(builder2);
  }

  @Override
  public void onBack() {
    finish();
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
