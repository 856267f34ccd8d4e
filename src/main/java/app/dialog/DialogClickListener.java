package app.dialog;

import android.view.View;

import com.taltevex.taltevex.mvp.exam.ExamFailActivity;

/**
 * Click listener of the exam-fail page; its one creator passes kind 2, the revive button, which
 * opens the invite dialog (inviting friends earns reviving cards).
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        new InviteDialog("quiz_fail").show((ExamFailActivity) target);
    }
}
