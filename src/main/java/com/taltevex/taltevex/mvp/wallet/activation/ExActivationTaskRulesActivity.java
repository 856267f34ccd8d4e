/*
 * Shows the activation task rules screen. initData sets up the title bar with a back icon and this
 * activity as its listener. It then reads two string resources and, in each, covers the "[:usdc]"
 * placeholder with a VerticalImageSpan that holds the same icon, 20dp square in the title text and
 * 14dp in the way text. A back click closes the screen.
 */
package com.taltevex.taltevex.mvp.wallet.activation;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.base.DefaultPresenter;
import app.base.ViewContract;

import app.databinding.ActivityExActivationTaskRulesBinding;

import app.promo.VerticalImageSpan;

import util.AppUtils;

public class ExActivationTaskRulesActivity extends BaseActivity implements ViewContract
        , TitleView.OnTitleClickListener {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_exchange_activation_task_rules;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new DefaultPresenter(this);
    }

    @Override
    public final void initData() {
        ((ActivityExActivationTaskRulesBinding) binding).titleView.setTitle(getString(R.string.s_rules));
        ((ActivityExActivationTaskRulesBinding) binding).titleView.setLeftImage(R.drawable.icon_title_back);
        ((ActivityExActivationTaskRulesBinding) binding).titleView.setListener(this);

        // A Drawable loaded this way has empty bounds, so they are set here to a 20dp square
        // before it goes into the span.
        Drawable drawableRule = getDrawable(R.drawable.icon_usdt_other);
        drawableRule.setBounds(0, 0, AppUtils.dpToPx(this, 20.0F), AppUtils.dpToPx(this, 20.0F));
        String rule = getString(R.string.s_activation_task_rule_title2);
        // indexOf gives -1 when the string lacks the placeholder, and the text is then shown
        // unchanged. The span end adds 7, the length of "[:usdc]", so only the placeholder is
        // covered: for "Earn [:usdc] now" the span runs from 5 to 12.
        int indexRule = rule.indexOf("[:usdc]");
        SpannableStringBuilder spannableRule = new SpannableStringBuilder(rule);
        if (indexRule != -1) {
            spannableRule.setSpan(new VerticalImageSpan(drawableRule), indexRule, indexRule + 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        ((ActivityExActivationTaskRulesBinding) binding).ruleTitleText.setText(spannableRule);

        Drawable drawableWay = getDrawable(R.drawable.icon_usdt_other);
        // The way text repeats the same steps with its own drawable at 14dp.
        drawableWay.setBounds(0, 0, AppUtils.dpToPx(this, 14.0F), AppUtils.dpToPx(this, 14.0F));
        String way = getString(R.string.s_activation_task_rule_way_2);
        int indexWay = way.indexOf("[:usdc]");
        SpannableStringBuilder spannableWay = new SpannableStringBuilder(way);
        if (indexWay != -1) {
            spannableWay.setSpan(new VerticalImageSpan(drawableWay), indexWay, indexWay + 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        ((ActivityExActivationTaskRulesBinding) binding).ruleWayText.setText(spannableWay);
    }

    /**
     * Nothing to register here: the title bar listener is already set in initData.
     */
    @Override
    public final void initListener() {

    }

    @Override
    public final void onBackClick() {
        finish();
    }

    @Override
    public final void onRightClick() {
    }

    @Override
    public final void initView() {
    }

}
