/*
 * Shows a version-check notice in a centred dialog with its title and description, turning literal
 * "\n" sequences into line breaks. Any of its three buttons dismisses it, and with no notice it
 * dismisses itself at once.
 */
package app.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.http.resp.CheckVersionResp;

import app.base.BaseDialog;

/**
 * A notice from the version check (biz type APP_NOTICE): its title and text, closed by any of its
 * buttons.
 */
public class AppNoticeDialog extends BaseDialog<ViewDataBinding> implements View.OnClickListener {
    public CheckVersionResp notice;

    /**
     * The framework recreates fragments through this constructor, leaving notice null, so initData
     * then dismisses the dialog.
     */
    public AppNoticeDialog() {
    }

    public AppNoticeDialog(CheckVersionResp notice) {
        this.notice = notice;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_app_notice;
    }

    @Override
    public final void initData() {
        if (notice == null) {
            dismiss();
            return;
        }
        // These are set before BaseDialog's onStart lays out the window, so they take effect. A
        // width ratio of 0.79 is a share of the screen, for example 1080 px becomes 853 px.
        gravity = Gravity.CENTER;
        widthRatio = 0.79f;
        dimAmount = 0.5f;

        View root = binding.getRoot();
        ((TextView) root.findViewById(R.id.title)).setText(notice.title);
        ((TextView) root.findViewById(R.id.content)).setText(notice.description == null ? "" : notice.description.replace("\\n", "\n"));
        root.findViewById(R.id.btn_ok).setOnClickListener(this);
        root.findViewById(R.id.btn_close).setOnClickListener(this);
        root.findViewById(R.id.btn_top_close).setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        dismiss();
    }
}
