/*
 * Runs on the UI thread once for each second of a question's answer countdown and writes the
 * seconds left into the label. At DEFAULT_VALUE it auto-submits a question that is still
 * unanswered, with no option chosen, and always stops the countdown.
 */
package camp.exam;

import text.StringUtils;
import text.TextFormatter;

import app.databinding.InfoRowBinding;

public final class CountdownTick implements Runnable {

    public final QuestionFragment fragment;

    public final int remainingSeconds;

    public CountdownTick(QuestionFragment fragment, int remainingSeconds) {
        this.fragment = fragment;
        this.remainingSeconds = remainingSeconds;
    }

    @Override
    public final void run() {
        TextFormatter.setAppendedText(StringUtils.newBuilder(""), remainingSeconds, ((InfoRowBinding) fragment.binding).label);
        if (remainingSeconds == QuestionFragment.DEFAULT_VALUE) {

            // 已回答则不处理，避免重复提交
            if (fragment.isAdded() && fragment.question.answerStatus == -1 && ((InfoRowBinding) this.fragment.binding).valueText.isEnabled()) {
                // 默认回答为空
                fragment.selectedIndex = -1;
                // With selectedIndex at -1, submitAnswer sends option id -1. The enabled check
                // skips this while an earlier submit is still waiting for its reply.
                fragment.submitAnswer();
            }

            fragment.stopCountdown();
        }
    }
}
