package app.tasks;


import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;
/* Imports of the code kept as text below:

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.taltevex.taltevex.mvp.camp.CampExamActivity;
*/

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/* Imports of the code kept as text below:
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
*/
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.jingbin.library.ByRecyclerView;

import app.airdrop.AirDropExamFragment;
import app.base.BasePresenter;
import app.databinding.SellBaseBinding;
import app.dialog.TradeBuyDialog;
import app.dialog.TradeSellDialog;
import app.model.PercentOption;
import logging.Logger2;

/**
 * Each instance serves one callback role picked by `kind`, and `target` is cast to whatever type
 * the called method expects.
 *
 * Kinds its creators pass: accept (request started) 10 TradeBuyDialog, 16
 * QuizGoldRecordPresenter, 20 DailyRewardsPresenter, 21 ReplyHolder, 23 QuestionPresenter, 26
 * ActivationBonusPresenter; run (request finished) 16 WithdrawPresenter, 18 the home tab's
 * LuckyDrawPresenter, 22 ReferralPersonPresenter; onClick 11 TradeSellDialog; onActivityResult 17
 * AirDropExamFragment.
 */
public final class DispatchAdapter implements ActivityResultCallback, Consumer, ByRecyclerView.OnItemClickListener, Action {
    public final int kind;
    public final Object target;

    public DispatchAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The calendar permission result of the air-drop exam card: the result is a permission-name to
     * granted map.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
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
    }

/* Out of the build (see README): code that no app code reaches and that cannot compile here, kept as text only:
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
*/
    @Override
    public final void accept(Object obj) {
        // Kind 10 keeps the subscription handle in the buy dialog's list. Every other kind ignores
        // the handle and only tells its presenter's view that a request has started.
        switch (this.kind) {
            case 10:
                TradeBuyDialog buyDialog = (TradeBuyDialog) this.target;
                Disposable disposable = (Disposable) obj;
                int buyDefaultIndex = TradeBuyDialog.DEFAULT_INDEX;
                ArrayList<Disposable> disposables = buyDialog.getDisposables();
                disposables.add(disposable);
                return;
            default:
/* Out of the build (see README): code that no app code reaches and that cannot compile here, kept as text only:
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
*/
                ((BasePresenter) this.target).view.onRequestStarted();
                return;
        }
    }

/* Out of the build (see README): code that no app code reaches and that cannot compile here, kept as text only:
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
*/
    @Override
    public final void onClick(int position) {
        TradeSellDialog sellDialog = (TradeSellDialog) this.target;
        int sellDefaultIndex = TradeSellDialog.DEFAULT_INDEX;
        // Tapping the option that is already selected toggles it off. The input is cleared, every
        // option is deselected and selectedPosition goes back to -1.
        if (sellDialog.getSelectedPosition() == position) {
            ((SellBaseBinding) sellDialog.binding).input.setText("");
            int size = sellDialog.getPercentList().size();
            for (int i = 0; i < size; i++) {
                ((PercentOption) sellDialog.getPercentList().get(i)).selected = false;
            }
            RecyclerView.Adapter<?> adapter = sellDialog.getPercentAdapter();
            // With no adapter attached the list is not redrawn, but the selection state below is
            // still updated.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            sellDialog.setSelectedPosition(-1);
            return;
        }
        // Position p fills in (p+1) quarters of the USD balance. For example, a balance of 80 at
        // position 2 gives 80 × 0.75 = 60, rounded HALF_DOWN to decimalScale. Quarter multiples
        // are exact in binary, so new BigDecimal(double) adds no error.
        String plainString = sellDialog.getUsdBalance().multiply(new BigDecimal((position + 1) * 0.25d)).setScale(sellDialog.getDecimalScale(), RoundingMode.HALF_DOWN).toPlainString();
        ((SellBaseBinding) sellDialog.binding).input.setText(plainString);
        ((SellBaseBinding) sellDialog.binding).input.setSelection(plainString.length());
        int size = sellDialog.getPercentList().size();
        for (int i = 0; i < size; i++) {
            ((PercentOption) sellDialog.getPercentList().get(i)).selected = i <= position;
        }
        RecyclerView.Adapter<?> adapter = sellDialog.getPercentAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        sellDialog.setSelectedPosition(position);
    }

    /**
     * Every kind tells its presenter's view that the request has finished.
     */
    @Override
    public final void run() {
/* Out of the build (see README): code that no app code reaches and that cannot compile here, kept as text only:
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
*/
        ((BasePresenter) this.target).view.onNetworkConnected();
    }
}
