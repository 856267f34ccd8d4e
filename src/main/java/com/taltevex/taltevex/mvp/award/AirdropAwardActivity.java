/*
 * Pairs a radio tab group with a ViewPager2 of two record fragments. initData sets up the title
 * bar and the adapter; initListener links tabs and pages in both directions and selects the gold
 * tab.
 */
package com.taltevex.taltevex.mvp.award;

import androidx.viewpager2.widget.ViewPager2;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.base.DefaultPresenter;
import app.base.ViewContract;
import app.databinding.TitlePagerBinding;
import pager.QuestionPagerAdapter;
import quiz.QuizGoldRecordFragment;
import quiz.QuizRevivingRecordFragment;

/**
 * The quiz rewards of the user, in two tabs: gold records and reviving-card records.
 */
public class AirdropAwardActivity extends BaseActivity<TitlePagerBinding, DefaultPresenter> implements ViewContract, TitleView.OnTitleClickListener {

    public ArrayList fragments;
    public QuestionPagerAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_award;
    }

    @Override
    public final DefaultPresenter createPresenter() {
        return new DefaultPresenter(this);
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        binding.titleView.setLeftImage(R.drawable.icon_title_back);
        binding.titleView.setTitle(getString(R.string.s_quiz_rewards));
        binding.titleView.setListener(this);
        // Position matters: index 0 is the gold page and 1 the reviving page, the same mapping
        // both listeners use.
        fragments = new ArrayList();
        fragments.add(new QuizGoldRecordFragment());
        fragments.add(new QuizRevivingRecordFragment());
        adapter = new QuestionPagerAdapter(this, fragments);
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    public final void initListener() {
        // Any checked id other than the reviving tab, such as -1 when the group is cleared, shows
        // page 0.
        binding.tabGroup.setOnCheckedChangeListener((group, checkedId) ->
                binding.viewPager.setCurrentItem(checkedId == R.id.radio_award_reviving ? 1 : 0));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab in step with swipes; checking a tab also runs the tab listener,
                // which is then handed the page already showing.
                binding.tabGroup.check(position == 1 ? R.id.radio_award_reviving : R.id.radio_award_gold);
            }
        });
        // Checked after both listeners are attached, so if this changes the checked tab, the pager
        // is moved to page 0 too.
        binding.tabGroup.check(R.id.radio_award_gold);
    }

    @Override
    public final void onLeftClick() {
        finish();
    }
}
