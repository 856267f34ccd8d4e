/*
 * Hosts two QuizRankFragment pages in a ViewPager2, one for gold and one for score, and keeps a
 * radio tab group in step with them in both directions. A tab change moves the pager, and a page
 * change checks the matching tab. The title's back arrow closes the screen.
 */
package com.taltevex.taltevex.mvp.ranking;

import androidx.viewpager2.widget.ViewPager2;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.base.DefaultPresenter;
import app.base.ViewContract;
import app.databinding.TitlePagerBinding;
import pager.QuestionPagerAdapter;
import quiz.QuizRankFragment;

/**
 * The quiz ranking, in two tabs: by quiz gold earned and by score.
 */
public class RankingActivity extends BaseActivity<TitlePagerBinding, DefaultPresenter> implements ViewContract, TitleView.OnTitleClickListener {

    /**
     * Page order is fixed: index 0 is the gold ranking and index 1 the score ranking, and both
     * listeners rely on it.
     */
    public ArrayList fragments;
    public QuestionPagerAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ranking;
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
        binding.titleView.setTitle(getString(R.string.s_ranking));
        binding.titleView.setListener(this);
        // The adapter is built on this list, so the order added here is the page order.
        fragments = new ArrayList();
        fragments.add(QuizRankFragment.newInstance(QuizRankFragment.TYPE_GOLD));
        fragments.add(QuizRankFragment.newInstance(QuizRankFragment.TYPE_SCORE));
        adapter = new QuestionPagerAdapter(this, fragments);
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    public final void initListener() {
        // Any checked id other than radio_score, including the -1 that a cleared group reports,
        // goes to page 0.
        binding.tabGroup.setOnCheckedChangeListener((group, checkedId) ->
                binding.viewPager.setCurrentItem(checkedId == R.id.radio_score ? 1 : 0));
        // Keeps the tabs in step when the user swipes. RadioGroup.check ignores an id that is
        // already checked, so this callback and the tab listener do not call each other forever.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.tabGroup.check(position == 1 ? R.id.radio_score : R.id.radio_gold);
            }
        });
        // Checking gold fires the tab listener above, which moves the pager to page 0.
        binding.tabGroup.check(R.id.radio_gold);
    }

    @Override
    public final void onLeftClick() {
        finish();
    }
}
