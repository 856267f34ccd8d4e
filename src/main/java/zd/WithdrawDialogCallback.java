package zd;

import com.taltevex.taltevex.mvp.wallet.activation.ExActivationActivity;

import app.dialog.DialogManager;
import withdraw.ExchangeWithdrawDialog;

/**
 * The amount picked in the exchange-activation withdraw dialog goes to the screen's presenter,
 * behind the loading dialog that onWithdrawResult closes. kind names the call site.
 */
public final class WithdrawDialogCallback implements ExchangeWithdrawDialog.WithdrawAmountListener {
    public final ExActivationActivity activity;
    public final int kind;

    public WithdrawDialogCallback(ExActivationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onWithdraw(int amount) {
        DialogManager.showDialogWithDefaults();
        activity.presenter.withdraw(amount);
    }
}
