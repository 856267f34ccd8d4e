/*
 * Handles a tap on one answer option: if the question is still unanswered, it records the tapped
 * index on the fragment and repaints every option so only that one shows as selected.
 */
package camp.exam;

import android.view.View;
import android.widget.TextView;

import com.taltevex.android.R;

import app.databinding.InfoRowBinding;

/**
 * 选项点击处理的逻辑
 *
 */
public final class OptionClickListener implements View.OnClickListener {
    //展示的试题
    public final QuestionFragment presenter;
    //点击的选项
    public final int optionIndex;

    @Override
    public void onClick(View view) {
        // 这里是点击的逻辑(考试)
        final QuestionFragment questionFragment = this.presenter;
        // 只有未作答时才能选择选项
        if (questionFragment.question.answerStatus == -1) {
            int i1 = this.optionIndex;
            questionFragment.selectedIndex = i1;
            // 更新所有选项的背景
            for (int i6 = 0; i6 < ((InfoRowBinding) questionFragment.binding).container.getChildCount(); i6++) {
                View childAt = ((InfoRowBinding) questionFragment.binding).container.getChildAt(i6);
                TextView label = (TextView) childAt.findViewById(R.id.option_label);
                // Each child is expected to contain an option_container view to receive the
                // background.
                childAt.findViewById(R.id.option_container).setBackgroundResource(i1 == i6 ? R.drawable.shape_options_bg_selected : R.drawable.shape_options_bg_normal);
            }
        }
    }


    /**
     * @param fragment 试题页面
     * @param index    索引
     */
    public OptionClickListener(QuestionFragment fragment, int index) {
        this.presenter = fragment;
        this.optionIndex = index;
    }
}
