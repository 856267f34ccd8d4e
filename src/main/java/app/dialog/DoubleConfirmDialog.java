/*
 * Asks a second time before account deletion. Close and cancel just dismiss; confirm dismisses,
 * shows the default dialog from DialogManager and sends the deregister request. The listener is a
 * DispatchingCallback2 whose target is cast to DelAccountActivity, and that activity's presenter
 * runs the request: bound to the view's lifecycle, with two presenter actions on subscribe and at
 * the end, and the reply going to a ReplyObserver.
 */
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
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.schedulers.Schedulers;

public class DoubleConfirmDialog extends BaseDialog<ConfirmDialogBinding> implements View.OnClickListener {
    public DispatchingCallback2 listener;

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
        // Confirm needs the listener's target, so the dialog closes itself when none is set.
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
            dismiss();
            if (listener != null) {
                // The target must be a DelAccountActivity; any other type throws
                // ClassCastException here.
                final BaseActivity activity = (DelAccountActivity) ((DispatchingCallback2) listener).target;

                DialogManager.showDialogWithDefaults();
                final ReplyHolder presenter = ((ReplyHolder) activity.presenter);
                // The request runs on the io scheduler and its result is delivered on the main
                // thread.
                final Single requestSingle = ApiService.getApi().deregister().subscribeOn(Schedulers.io());
                final Single observedSingle = requestSingle.observeOn(AndroidSchedulers.mainThread());
                // Applies the view's bindUntilDestroy transformer to the request.
                final Single boundSingle = observedSingle.compose(((ReplyView) presenter.view).bindUntilDestroy());

                final DispatchAdapter firstAction = new DispatchAdapter(
                        presenter,
                        21
                );
                final SingleDoOnSubscribe withFirstAction = new SingleDoOnSubscribe<>(boundSingle, firstAction);

                final ActionFunction secondAction = new ActionFunction(
                        presenter,
                        24
                );
                // doOnSubscribe wraps the bound request and doFinally wraps that, so firstAction
                // runs when the subscription starts and secondAction after success, error or
                // disposal.
                final SingleDoFinally withSecondAction = new SingleDoFinally<>(withFirstAction, secondAction);
                // Nothing is sent until this subscribe call starts the chain.
                withSecondAction.subscribe(new ReplyObserver(presenter));
            }
        }
    }
}
