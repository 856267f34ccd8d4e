/*
 * Shows the fourth guide overlay, centred, content-sized and half dimmed, which closes when its
 * linear layout is clicked. It can hold a Guide4Callback passed through the second constructor.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taltevex.android.R;

import app.base.BaseDialog;
import app.databinding.LinearBaseBinding;

public class Guide4Dialog extends BaseDialog<LinearBaseBinding> implements View.OnClickListener {

    /**
     * Null when the dialog is built with the no-argument constructor.
     */
    public Guide4Callback callback;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_guid_4;
    }

    public interface Guide4Callback {

        void onCancel();
    }

    public Guide4Dialog() {
    }

    public Guide4Dialog(Guide4Callback callback) {
        this.callback = callback;
    }


    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {

        gravity = Gravity.CENTER;
        widthRatio = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Both size fields take WRAP_CONTENT, which is -2, instead of a fraction of the screen.
        heightRatio = ViewGroup.LayoutParams.WRAP_CONTENT;
        dimAmount = 0.5f;

        // The linear layout is the only view wired to onClick here.
        binding.linearLayout.setOnClickListener(this);
    }

    @Override
    public final void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);

        if (callback != null) {


        }


    }

    @Override
    public final void onClick(View v) {
        // Any click closes the dialog, without checking the view id.
        dismiss();
    }


}
