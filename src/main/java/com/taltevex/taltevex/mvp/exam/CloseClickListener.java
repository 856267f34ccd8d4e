package com.taltevex.taltevex.mvp.exam;

import android.view.View;

/**
 * The app's own click listener (its one creator, the exam-failed screen's close button, passes
 * kind 4): closing goes the way of the back button.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CloseClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        ((ExamFailActivity) target).onBackClick();
    }
}
