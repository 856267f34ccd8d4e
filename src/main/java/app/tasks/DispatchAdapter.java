package app.tasks;

import android.view.Display;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.taltevex.taltevex.mvp.camp.CampExamActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;

import app.airdrop.AirDropExamFragment;
import airdrop.AirDropPresenter;
import app.databinding.SellBaseBinding;
import detail.DetailPresenter;
import detail.DetailView;
import dialog.ConfirmationDialog;
import app.dialog.TradeBuyDialog;
import app.dialog.TradeSellDialog;
import camp.exam.CampExamPresenter;
import camp.exam.QuestionPresenter;
import camp.exam.QuestionView;
import ke.ExchangePresenter;
import logging.Logger2;
import luckydraw.LuckyDrawPresenter;
import app.model.PercentOption;
import referral2.ReferralPersonPresenter;
import referral2.ReferralPersonView;
import activation.ActivationRewardsPresenter;
import app.support.ReplyHolder;
import app.support.ReplyView;
import wallet.WalletDetailPresenter;
import app.withdraw.listener.WithdrawPresenter;

import me.jingbin.library.ByRecyclerView;

/**
 * Each instance serves one callback role picked by `kind`, and `target` is cast to whatever type
 * the called method expects. A `kind` paired with the wrong target type fails with
 * ClassCastException only when the callback fires.
 */
public final class DispatchAdapter implements Callbacks.Listener, o0.b_2.c_2, com.applovin.exoplayer2.l.p_2.a_2, com.applovin.exoplayer2.m.m_2.b_2.a_2, ActivityResultCallback, p7.a_2.a_3, Continuation, OnCompleteListener, hf.e_2, ByRecyclerView.i_2, ConfirmationDialog.OnConfirmListener, hf.a_2 {
    public final int kind;
    public final Object target;

    public DispatchAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // o0.b_2.c_2
    public final String d(o0.b_2.a_2 completer) {
        a9.a_2 future = (a9.a_2) this.target;
        d0.f_2.g(false, future, completer, ah.d_2.N());
        // The returned text only labels the operation by the wrapped future's toString. Completion
        // is wired up by the call above.
        StringBuilder sb = new StringBuilder("nonCancellationPropagating[");
        sb.append(future);
        sb.append("]");
        return sb.toString();
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.a_2.p((com.applovin.exoplayer2.a.b_2.a_2) this.target, (com.applovin.exoplayer2.a.b_2) obj);
    }

    @Override // com.applovin.exoplayer2.m.m_2.b_2.a_2
    public final void onDefaultDisplayChanged(Display display) {
        com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) this.target, display);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Only kind 5 treats the result as an ActivityResult. Every other kind treats it as a
        // permission-name to granted map.
        switch (this.kind) {
            case 5:
                mg.l_2 callback = (mg.l_2) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                int loginFlag = com.facebook.login.i_2.h;
                callback.invoke(activityResult);
                return;
            default:
                AirDropExamFragment fragment = (AirDropExamFragment) this.target;
                Map<String, Boolean> result = (Map) obj;
                String tag = AirDropExamFragment.TAG;
                Set<String> keySet = result.keySet();
                // Stays true for an empty map, so an empty result still writes the reminder.
                boolean allGranted = true;
                // Every entry is logged, even after a denial has been seen. One false value is
                // enough to skip the reminder.
                for (String key : keySet) {
                    boolean booleanValue = result.get(key).booleanValue();
                    Logger2.log(AirDropExamFragment.TAG, "key " + key + " " + booleanValue);
                    if (!booleanValue) {
                        allGranted = false;
                    }
                }
                if (allGranted) {
                    fragment.writeCalendarReminder();
                    return;
                }
                return;
        }
    }

    @Override // hf.e_2
    public final void accept(Object obj) {
        // Kind 10 keeps the subscription handle in the buy dialog's list. Kinds 14, 19, 20 and any
        // other value ignore the handle and only tell their view that a request has started.
        switch (this.kind) {
            case 10:
                TradeBuyDialog buyDialog = (TradeBuyDialog) this.target;
                ff.b_2 disposable = (ff.b_2) obj;
                int buyDefaultIndex = TradeBuyDialog.DEFAULT_INDEX;
                ArrayList<ff.b_2> disposables = buyDialog.disposables;
                disposables.add(disposable);
                return;
            case 14:
                QuestionPresenter questionPresenter = (QuestionPresenter) this.target;
                ff.b_2 questionDisposable = (ff.b_2) obj;
                ((QuestionView) questionPresenter.view).onRequestStarted();
                return;
            case 19:
                ReferralPersonPresenter referralPresenter = (ReferralPersonPresenter) this.target;
                ff.b_2 referralDisposable = (ff.b_2) obj;
                ((ReferralPersonView) referralPresenter.view).onRequestStarted();
                return;
            case 20:
                DetailPresenter detailPresenter = (DetailPresenter) this.target;
                ff.b_2 detailDisposable = (ff.b_2) obj;
                ((DetailView) detailPresenter.view).onRequestStarted();
                return;
            default:
                ReplyHolder replyHolder = (ReplyHolder) this.target;
                ff.b_2 replyDisposable = (ff.b_2) obj;
                ((ReplyView) replyHolder.view).onRequestStarted();
                return;
        }
    }

    @Override // dialog.ConfirmationDialog.OnConfirmListener
    public final void onConfirmed() {
        CampExamActivity activity = (CampExamActivity) this.target;
        int noneValue = CampExamActivity.NONE_VALUE;
        activity.finish();
    }

    @Override // p7.a_2.a_3
    public final Object execute() {
        n7.h_2 initializer = (n7.h_2) this.target;
        // Calls `b` with 1 for every item `k()` returns. The result is always null.
        for (h7.s_2 context : initializer.b.k()) {
            initializer.c.b(context, 1);
        }
        return null;
    }

    @Override // me.jingbin.library.ByRecyclerView.i_2
    public final void f(int position) {
        TradeSellDialog sellDialog = (TradeSellDialog) this.target;
        int sellDefaultIndex = TradeSellDialog.DEFAULT_INDEX;
        // Tapping the option that is already selected toggles it off. The input is cleared, every
        // option is deselected and selectedPosition goes back to -1.
        if (sellDialog.selectedPosition == position) {
            ((SellBaseBinding) sellDialog.binding).input.setText("");
            int size = sellDialog.percentList.size();
            for (int i = 0; i < size; i++) {
                ((PercentOption) sellDialog.percentList.get(i)).selected = false;
            }
            RecyclerView.Adapter<?> adapter = sellDialog.percentAdapter;
            // With no adapter attached the list is not redrawn, but the selection state below is
            // still updated.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            sellDialog.selectedPosition = -1;
            return;
        }
        // Position p fills in (p+1) quarters of the USD balance. For example, a balance of 80 at
        // position 2 gives 80 × 0.75 = 60, rounded HALF_DOWN to decimalScale. Quarter multiples
        // are exact in binary, so new BigDecimal(double) adds no error.
        String plainString = sellDialog.usdBalance.multiply(new BigDecimal((position + 1) * 0.25d)).setScale(sellDialog.decimalScale, RoundingMode.HALF_DOWN).toPlainString();
        ((SellBaseBinding) sellDialog.binding).input.setText(plainString);
        ((SellBaseBinding) sellDialog.binding).input.setSelection(plainString.length());
        int size = sellDialog.percentList.size();
        for (int i = 0; i < size; i++) {
            ((PercentOption) sellDialog.percentList.get(i)).selected = i <= position;
        }
        RecyclerView.Adapter<?> adapter = sellDialog.percentAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        sellDialog.selectedPosition = position;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override // hf.a_2
    public final void run() {
        // Each listed kind notifies its own presenter's view. Any unlisted kind falls through to
        // ExchangePresenter.
        switch (this.kind) {
            case 13:
                ((CampExamPresenter) this.target).view.onNetworkConnected();
                return;
            case 15:
                ((LuckyDrawPresenter) this.target).view.onNetworkConnected();
                return;
            case 16:
                ((WithdrawPresenter) this.target).view.onNetworkConnected();
                return;
            case 18:
                ((AirDropPresenter) this.target).view.onNetworkConnected();
                return;
            case 22:
                ((ActivationRewardsPresenter) this.target).view.onNetworkConnected();
                return;
            case 23:
                ((WalletDetailPresenter) this.target).view.onNetworkConnected();
                return;
            default:
                ((ExchangePresenter) this.target).view.onNetworkConnected();
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        ExecutorService executorService = m9.j0_2.a;
        // Passes the task's outcome on to the completion source. The trySet calls do nothing,
        // rather than throw, if the source has already been completed.
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
            return null;
        }
        Exception exception = task.getException();
        // A failed task that reports no exception throws NullPointerException here instead of
        // leaving the source unfinished.
        Objects.requireNonNull(exception);
        taskCompletionSource.trySetException(exception);
        return null;
    }
}
