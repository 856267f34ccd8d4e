/*
 * Holds the quiz screen's progress bar, its level nodes, the gold counters, a reward popup text,
 * the title bar and the question pager, all set once by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevex.foundation.widgets.title.TitleView;
import com.taltevex.taltevex.widgets.ExamNodeView;

/**
 * Views of activity_camp_exam: the progress bar with its ten level nodes (stars at 1, 4 and 7,
 * check boxes between them, the coin at 10), the gold counters and the question pager.
 */
public abstract class CampExamBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    /**
     * Nodes 1, 4 and 7 are plain ImageView, while 2, 3, 5, 6, 8 and 9 are ExamNodeView. Any code
     * that walks all nodes must handle both types.
     */
    public final ImageView star1;
    public final ExamNodeView checkBox2;
    public final ExamNodeView checkBox3;
    public final ImageView star4;
    public final ExamNodeView checkBox5;
    public final ExamNodeView checkBox6;
    public final ImageView star7;
    public final ExamNodeView checkBox8;
    public final ExamNodeView checkBox9;
    /**
     * The node at position 10 is the coin image rather than a numbered field.
     */
    public final ImageView coinIcon;
    /**
     * A text used as a popup, separate from the totalGold counter below.
     */
    public final TextView rewardPopup;
    public final TitleView titleView;
    public final TextView totalGold;
    public final ViewPager2 viewPager;

    /**
     * The 15 arguments mix ImageView and ExamNodeView in node order, from star1 through coinIcon.
     * A swapped pair of the same type compiles but moves a node.
     */
    public CampExamBinding(
            Object bindingComponent, View root, ProgressBar progressBar, ImageView star1,
            ExamNodeView checkBox2, ExamNodeView checkBox3, ImageView star4, ExamNodeView checkBox5,
            ExamNodeView checkBox6, ImageView star7, ExamNodeView checkBox8, ExamNodeView checkBox9,
            ImageView coinIcon, TextView rewardPopup, TitleView titleView, TextView totalGold,
            ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.star1 = star1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.star4 = star4;
        this.checkBox5 = checkBox5;
        this.checkBox6 = checkBox6;
        this.star7 = star7;
        this.checkBox8 = checkBox8;
        this.checkBox9 = checkBox9;
        this.coinIcon = coinIcon;
        this.rewardPopup = rewardPopup;
        this.titleView = titleView;
        this.totalGold = totalGold;
        this.viewPager = viewPager;
    }
}
