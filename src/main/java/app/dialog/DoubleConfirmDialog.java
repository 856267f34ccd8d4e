package app.dialog;

import android.view.Gravity;
import android.view.View;

import com.taltevex.android.R;
import com.taltevex.taltevex.mvp.settings.DelAccountActivity;

import api.ApiService;
import app.base.BaseActivity;
import app.base.BaseDialog;
import app.databinding.ConfirmDialogBinding;
import app.support.ReplyHolder;
import app.support.ReplyObserver;
import app.support.ReplyView;
import app.tasks.ActionFunction;
import app.tasks.DispatchAdapter;
import app.tasks.DispatchingCallback2;

/**
 * Second confirmation for deleting an account. Confirm starts the request from the
 * DelAccountActivity that the callback targets.
 */
public class DoubleConfirmDialog extends BaseDialog<ConfirmDialogBinding> implements View.OnClickListener {
    public Listener listener;

    public interface Listener {
    }

    public DoubleConfirmDialog() {
    }

    public DoubleConfirmDialog(final DispatchingCallback2 listener) {
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_double_confirm;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        // Without the callback there is no activity to run the request, so the dialog closes.
        if (listener == null) {
            dismiss();
            return;
        }

        gravity = Gravity.CENTER;
        widthRatio = 0.79f;
        dimAmount = 0.5f;

        binding.close.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        final int viewId = v.getId();
        if (viewId == R.id.close || viewId == R.id.cancel) {
            dismiss();
        } else if (viewId == R.id.confirm) {
            // The dialog is dismissed before the request starts, and close and cancel send
            // nothing.
            dismiss();
            if (listener != null) {
                // The callback's target must be a DelAccountActivity, or the cast throws.
                final BaseActivity activity = (DelAccountActivity) ((DispatchingCallback2) listener).target;

                // A dialog is shown through DialogManager before the request is built.
                DialogManager.showDialogWithDefaults();
                final ReplyHolder presenter = ((ReplyHolder) activity.presenter);
                final cf.h_2 requestSingle = ApiService.getApi().deregister().f(yf.a_2.a);
                final cf.h_2 observedSingle = requestSingle.d(ef.a_2.a());
                // The chain is bound to the presenter view's bindUntilDestroy, tying it to that
                // view's lifetime.
                final cf.h_2 boundSingle = observedSingle.c(((ReplyView) presenter.view).bindUntilDestroy());

                // The two actions share one presenter, created with 21 and 24 respectively.
                final DispatchAdapter firstAction = new DispatchAdapter(
                        presenter,
                        21
                );
                final pf.e_2 withFirstAction = new pf.e_2<>(boundSingle, firstAction);

                final ActionFunction secondAction = new ActionFunction(
                        presenter,
                        24
                );
                final pf.d_2 withSecondAction = new pf.d_2<>(withFirstAction, secondAction);
                // Subscribing with a ReplyObserver on the same presenter is the last step of the
                // chain.
                withSecondAction.b(new ReplyObserver(presenter));
            }
        }
    }
}
