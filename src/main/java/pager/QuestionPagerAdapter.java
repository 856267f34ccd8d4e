/*
 * Serves ViewPager2 pages straight from a fragment list held by reference, so the page count
 * follows the list's current size.
 */
package pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 pages over a list of fragments that the owner fills and then notifies.
 */
public class QuestionPagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    public QuestionPagerAdapter(@NonNull FragmentActivity activity, List fragments) {
        super(activity);
        this.fragments = fragments;
    }

    public QuestionPagerAdapter(@NonNull Fragment fragment, List fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the fragment already in the list at that position. After changing the list,
        // the owner must call a notify method so the pager re-reads getItemCount.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
