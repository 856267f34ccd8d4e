/*
 * Screen showing point rules in three collapsible sections, with bold black highlights inside
 * three task descriptions. initView wires the title back button and the three section headers to
 * this activity, then replaces each task text with a span-styled copy when its highlight string
 * occurs in it. onClick flips one section between shown and gone and turns its arrow to match, and
 * onLeftClick closes the screen. The data, listener and destroy hooks are empty.
 */
package com.taltevex.taltevex.mvp.main.wallet;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.base.DefaultPresenter;
import app.base.ViewContract;

import databinding.ActivityPointRuleBinding;

public class PointRuleActivity extends BaseActivity implements ViewContract, TitleView.OnTitleClickListener, View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final BasePresenter createPresenter() {
        return new DefaultPresenter(this);
    }

    @Override
    public final void onLeftClick() {
        finish();
    }

    /**
     * Each header toggles only its own content: a visible section becomes GONE with its arrow
     * rotated 180 degrees, and any other state (GONE or INVISIBLE) becomes VISIBLE with the arrow
     * back at 0. Clicks from other views fall through unchanged.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.part1) {
            if (((ActivityPointRuleBinding) binding).part1Content.getVisibility() == View.VISIBLE) {
                ((ActivityPointRuleBinding) binding).part1Content.setVisibility(View.GONE);
                ((ActivityPointRuleBinding) binding).part1Arrow.setRotation(180f);
            } else {
                ((ActivityPointRuleBinding) binding).part1Content.setVisibility(View.VISIBLE);
                ((ActivityPointRuleBinding) binding).part1Arrow.setRotation(0f);
            }
        } else if (id == R.id.part2) {
            if (((ActivityPointRuleBinding) binding).part2Content.getVisibility() == View.VISIBLE) {
                ((ActivityPointRuleBinding) binding).part2Content.setVisibility(View.GONE);
                ((ActivityPointRuleBinding) binding).part2Arrow.setRotation(180f);
            } else {
                ((ActivityPointRuleBinding) binding).part2Content.setVisibility(View.VISIBLE);
                ((ActivityPointRuleBinding) binding).part2Arrow.setRotation(0f);
            }
        } else if (id == R.id.part3) {
            if (((ActivityPointRuleBinding) binding).part3Content.getVisibility() == View.VISIBLE) {
                ((ActivityPointRuleBinding) binding).part3Content.setVisibility(View.GONE);
                ((ActivityPointRuleBinding) binding).part3Arrow.setRotation(180f);
            } else {
                ((ActivityPointRuleBinding) binding).part3Content.setVisibility(View.VISIBLE);
                ((ActivityPointRuleBinding) binding).part3Arrow.setRotation(0f);
            }
        }
    }

    @Override
    public final void initView() {
        ((ActivityPointRuleBinding) binding).titleView.setTitle(getString(R.string.s_point_rule_title));
        ((ActivityPointRuleBinding) binding).titleView.setLeftImage(R.drawable.icon_title_back);
        ((ActivityPointRuleBinding) binding).titleView.setListener(this);

        ((ActivityPointRuleBinding) binding).part1.setOnClickListener(this);
        ((ActivityPointRuleBinding) binding).part2.setOnClickListener(this);
        ((ActivityPointRuleBinding) binding).part3.setOnClickListener(this);

        // The highlight targets are the texts the layout already set, so each must contain its
        // highlight string exactly; a translation where the two differ leaves that text plain.
        String task1Text = ((ActivityPointRuleBinding) binding).taskQuizText.getText().toString();
        String inviteText = ((ActivityPointRuleBinding) binding).taskInviteText.getText().toString();
        String digText = ((ActivityPointRuleBinding) binding).taskDiggingText.getText().toString();


        String quizHighLight = getString(R.string.s_point_rule_content2_task_quiz_hightlight);
        String inviteHighlight = getString(R.string.s_point_rule_content2_task_invite_hightlight);
        String digHighlight = getString(R.string.s_point_rule_content2_task_digging_hightlight);

        // indexOf finds only the first, case-sensitive occurrence and returns -1 when it is
        // absent.
        int quizHightlightStart = task1Text.indexOf(quizHighLight); // 起始位置
        int inviteHighlightStart = inviteText.indexOf(inviteHighlight); // 起始位置
        int digHighlightStart = digText.indexOf(digHighlight); // 起始位置

        // Styling is skipped on -1 because setSpan with a negative start throws an
        // IndexOutOfBoundsException; the layout text then stays as it was.
        if (quizHightlightStart != -1) {
            // 使用SpannableStringBuilder设置部分文字加粗和高亮显示
            SpannableStringBuilder builder = new SpannableStringBuilder(task1Text);
            // The span end is start plus highlight length: a highlight of length 4 found at 10
            // covers characters 10 to 13, end 14 exclusive. EXCLUSIVE_EXCLUSIVE keeps text
            // inserted later at either edge unstyled.
            builder.setSpan(new StyleSpan(Typeface.BOLD), quizHightlightStart, quizHightlightStart + quizHighLight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 0xFF000000 is opaque black in ARGB, applied over the same range so the highlight is
            // both bold and black.
            builder.setSpan(new ForegroundColorSpan(0xFF000000), quizHightlightStart, quizHightlightStart + quizHighLight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((ActivityPointRuleBinding) binding).taskQuizText.setText(builder);
        }
        // Same pattern as the quiz text, with its own builder so each TextView gets independent
        // spans.
        if (inviteHighlightStart != -1) {
            SpannableStringBuilder inviteBuilder = new SpannableStringBuilder(inviteText);
            inviteBuilder.setSpan(new StyleSpan(Typeface.BOLD), inviteHighlightStart, inviteHighlightStart + inviteHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            inviteBuilder.setSpan(new ForegroundColorSpan(0xFF000000), inviteHighlightStart, inviteHighlightStart + inviteHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((ActivityPointRuleBinding) binding).taskInviteText.setText(inviteBuilder);
        }
        if (digHighlightStart != -1) {
            SpannableStringBuilder digBuilder = new SpannableStringBuilder(digText);
            digBuilder.setSpan(new StyleSpan(Typeface.BOLD), digHighlightStart, digHighlightStart + digHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            digBuilder.setSpan(new ForegroundColorSpan(0xFF000000), digHighlightStart, digHighlightStart + digHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((ActivityPointRuleBinding) binding).taskDiggingText.setText(digBuilder);
        }

    }

    @Override

    public final void onPageDestroy() {

    }

    @Override
    public final int getLayoutId() {
        // The layout must provide the title view, the three part headers with their contents and
        // arrows, and the three task texts used through the binding.
        return R.layout.activity_point_rule;
    }

    @Override
    public final void initListener() {

    }

    @Override
    public final void initData() {

    }
}
