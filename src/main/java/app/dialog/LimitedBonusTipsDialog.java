/*
 * Shows a limited-bonus tips dialog with a pulsing overlay and stays registered with EventBus
 * while it is open. Each LimitedBonusCountEvent posts a TaskRunnable carrying the event to the
 * title view. The ok id unregisters, dismisses and calls onConfirm; the close id unregisters and
 * dismisses; a cancel unregisters in onCancel. Every register and unregister call is guarded by
 * isRegistered, so repeating one does nothing extra.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.taltevex.android.R;
import com.taltevex.taltevex.event.LimitedBonusCountEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import animation.AnimationHelper;
import app.base.BaseDialog;
import app.databinding.OverlayBinding;
import app.tasks.TaskRunnable;

public class LimitedBonusTipsDialog extends BaseDialog<OverlayBinding> implements View.OnClickListener {
    public interface LimitedBonusCallback {

        void onConfirm();
    }

    /**
     * Set only by the one-argument constructor; when it is null, ok still closes the dialog but
     * nothing is notified.
     */
    public LimitedBonusCallback callback;
    public static final int ZERO = 0;


    public LimitedBonusTipsDialog() {
    }

    public LimitedBonusTipsDialog(LimitedBonusCallback callback) {
        this.callback = callback;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_limited_bonus_tips;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {

        gravity = Gravity.CENTER;
        widthRatio = 0.79f;
        dimAmount = 0.5f;

        binding.imageView.setOnClickListener(this);
        binding.messageText.setOnClickListener(this);

        binding.overlay.startAnimation(AnimationHelper.pulse());

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.ok) {

            // Unregistered before dismiss, so no further tick event reaches a closing dialog.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            dismiss();
            if (callback != null) {
                callback.onConfirm();
            }

        } else if (v.getId() == R.id.close) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            dismiss();

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLimitedBonusTick(LimitedBonusCountEvent e) {
        // Ticks that arrive while the fragment is not added are dropped, so the binding is not
        // touched then.
        if (!isAdded()) return;

        // The event goes to a TaskRunnable with code 24, which runs later from the title view's
        // message queue.
        binding.titleText.post(new TaskRunnable(24, this, e));
    }


    @Override
    public final void onCancel(@NonNull DialogInterface dialog) {

        // Back presses and outside taps skip onClick, so the cancel path unregisters here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onCancel(dialog);
    }
}
