/*
 * Shows an app upgrade prompt built from a CheckVersionResp and reports the user's answer to an
 * UpdateCallback. The constructor stores both; initData closes the dialog at once when no version
 * info is set, and otherwise sizes it, locks it open for forced upgrades and fills a scrollable
 * description. onClick always dismisses first and then passes false for either close button or
 * true for the confirm button.
 */
package app.dialog;

import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.http.resp.CheckVersionResp;

import app.base.BaseDialog;
import app.databinding.DialogBaseBinding;
import app.media.UpdateCallback;

public class AppUpgradeDialog extends BaseDialog<DialogBaseBinding> implements View.OnClickListener {
    public Listener listener;
    public CheckVersionResp versionInfo;

    public AppUpgradeDialog() {}

    /**
     * An UpdateCallback is stored in the Listener field, so onClick casts it back to reach
     * onUpdateChoice.
     */
    public AppUpgradeDialog(final UpdateCallback listener, final CheckVersionResp versionInfo) {
        this.versionInfo = versionInfo;
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_app_upgrade;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        if (versionInfo == null) {
            dismiss();
            return;
        }

        gravity = Gravity.CENTER;
        widthRatio = 0.79f;
        dimAmount = 0.5f;

        // Only a forceUpgrade value of 1 makes the upgrade forced; both outside taps and back are
        // then disabled, so only the buttons close the dialog. Any other value, such as 0, leaves
        // both enabled.
        boolean forceUpgrade = (versionInfo.forceUpgrade == 1);
        canceledOnTouchOutside = !forceUpgrade;
        setCancelable(!forceUpgrade);

        /* Limit the text to a third of the screen height so it scrolls */
        final DisplayMetrics m = getActivity().getResources().getDisplayMetrics();
        // On a 2400 pixel tall screen the text is capped at 800 pixels; longer text scrolls
        // through the movement method set next.
        binding.contentText.setMaxHeight(m.heightPixels / 3);
        binding.contentText.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Turns each literal backslash-n pair in the received text into a real line break before
        // display.
        final String description = versionInfo.description.replace("\\n", "\n");
        binding.contentText.setText(description);

        binding.btnCloseText.setOnClickListener(this);
        binding.btnTopCloseIcon.setOnClickListener(this);
        binding.btnOkText.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        final int viewId = v.getId();
        if (viewId == R.id.btn_close || viewId == R.id.btn_top_close) {
            dismiss();
            if (listener != null) {
                ((UpdateCallback) listener).onUpdateChoice(false);
            }
        } else if (viewId == R.id.btn_ok) {
            dismiss();
            if (listener != null) {
                ((UpdateCallback) listener).onUpdateChoice(true);
            }
        }
    }

    public interface Listener {
    }
}
