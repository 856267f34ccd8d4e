/*
 * Shows the referral rewards layout as it is. The presenter is a DefaultPresenter with this
 * fragment as its view, and all three init hooks are empty.
 */
package yd;

import com.taltevex.android.R;

import app.base.BaseFragment;
import app.base.DefaultPresenter;
import app.base.ViewContract;
import app.databinding.ScrollContentBinding;

/**
 * The referral rewards page (first tab of ReferralRulesActivity): static text.
 */
public class ReferralRewardRulesFragment extends BaseFragment<ScrollContentBinding, DefaultPresenter> implements ViewContract {

    @Override
    public final int getLayoutId() {
        // Everything the page shows comes from this layout; no code here adds to it.
        return R.layout.fragment_referral_intro;
    }

    @Override
    public final DefaultPresenter createPresenter() {
        return new DefaultPresenter(this);
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void initData() {
    }
}
