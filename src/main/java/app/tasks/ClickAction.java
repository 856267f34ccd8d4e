package app.tasks;

import android.view.View;

import com.taltevex.taltevex.mvp.luckydraw.widget.LuckyDrawPanel;

import app.base.BaseDialog;

/**
 * The app's own click listener, one body per kind its creators pass: 3 the fallback notice's OK
 * closes it; 7 the lucky-draw panel's spin button goes to the screen's spin handler (the panel's
 * callback, which hands it to OnClickDispatcher kind 7).
 */
public final class ClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 3:
                ((BaseDialog<?>) target).dismiss();
                return;
            default:
                ((LuckyDrawPanel) target).callback.onSpinClick(v);
                return;
        }
    }
}
