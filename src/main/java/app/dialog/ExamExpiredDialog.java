/*
 * Shows a centred exam-expired notice that cannot be cancelled by the back key or an outside
 * touch. A click on ok or close dismisses it and then calls the callback's onConfirmed.
 */
package app.dialog;

import android.view.Gravity;
import android.view.View;

import com.taltevex.android.R;

import app.base.BaseDialog;
import app.databinding.ImageTextBinding;

public class ExamExpiredDialog extends BaseDialog<ImageTextBinding> implements View.OnClickListener {

    public interface ExamExpiredCallback {

        void onConfirmed();
    }

    /**
     * Set only by the one-argument constructor; after the no-argument constructor, initView
     * dismisses at once.
     */
    public ExamExpiredCallback callback;

    public ExamExpiredDialog() {
    }

    public ExamExpiredDialog(ExamExpiredCallback callback) {
        this.callback = callback;
    }


    @Override
    public final int getLayoutId() {
        return R.layout.dialog_exam_expired;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {

        if (callback == null) {
            dismiss();
            return;
        }

        gravity = Gravity.CENTER;
        widthRatio = 0.79f;
        dimAmount = 0.5f;
        // With cancel and outside touch turned off, the dialog closes through onClick, so
        // onConfirmed is reached rather than skipped by back or a tap outside.
        setCancelable(false);
        cancelOnTouchOutside = false;
        binding.imageView.setOnClickListener(this);
        binding.textView.setOnClickListener(this);

    }


    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.ok
                || v.getId() == R.id.close) {
            // The dialog is dismissed before the callback is notified.
            dismiss();

            if (callback != null) {
                callback.onConfirmed();
            }
        }
    }


}
