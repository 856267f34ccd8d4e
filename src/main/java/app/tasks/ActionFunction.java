package app.tasks;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.math.RoundingMode;

import me.jingbin.library.ByRecyclerView;

import com.taltevex.taltevex.mvp.camp.CampExamActivity;

import app.base.BasePresenter;
import app.dialog.TradeBuyDialog;
import app.dialog.ExamExpiredDialog;
import app.dialog.TradeSellDialog;

/**
 * One class serving several callback roles; target is what the kind acts on.
 *
 * Kinds its creators pass: accept (request started) 13 TradeSellDialog, 14 QuestionPresenter, 15
 * the login presenter, 16 and 17 CampExamPresenter, 19 ReferralPersonPresenter, 21 the home tab's
 * LuckyDrawPresenter; run (request finished) 13 and 20 CampExamPresenter, 22
 * ActivationRewardsPresenter, 23 DailyRewardsPresenter, 24 ReplyHolder; onConfirmed 12
 * CampExamActivity; onClick 12 TradeBuyDialog.
 */
public final class ActionFunction implements Consumer, Action, ExamExpiredDialog.ExamExpiredCallback, ByRecyclerView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ActionFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 13 keeps the sell request's handle in the sell dialog's list, so closing the dialog
        // disposes it. Every other kind tells its presenter's view that a request has started.
        switch (this.kind) {
            case 13:
                ArrayList<Disposable> disposables = ((TradeSellDialog) this.target).getDisposables();
                disposables.add((Disposable) obj);
                return;
            default:
                ((BasePresenter) this.target).view.onRequestStarted();
                return;
        }
    }

    /**
     * Every kind tells its presenter's view that the request has finished.
     */
    @Override
    public final void run() {
        ((BasePresenter) this.target).view.onNetworkConnected();
    }

    /**
     * The camp exam has expired: its screen closes.
     */
    @Override
    public final void onConfirmed() {
        ((CampExamActivity) this.target).finish();
    }

    /**
     * A percent option of the buy sheet: position p fills in (p+1) quarters of the USD balance and
     * marks the options up to p; tapping the selected option again clears the input.
     */
    @Override
    public final void onClick(int position) {
        TradeBuyDialog buyDialog = (TradeBuyDialog) this.target;
        if (buyDialog.getSelectedPosition() == position) {
            buyDialog.binding.searchInput.setText("");
            for (int i = 0; i < buyDialog.getPercentList().size(); i++) {
                buyDialog.getPercentList().get(i).selected = false;
            }
            buyDialog.setSelectedPosition(-1);
        } else {
            String plainString = buyDialog.getUsdBalance().multiply(new BigDecimal((position + 1) * 0.25d)).setScale(buyDialog.getDecimalScale(), RoundingMode.HALF_DOWN).toPlainString();
            buyDialog.binding.searchInput.setText(plainString);
            buyDialog.binding.searchInput.setSelection(plainString.length());
            for (int i = 0; i < buyDialog.getPercentList().size(); i++) {
                buyDialog.getPercentList().get(i).selected = i <= position;
            }
            buyDialog.setSelectedPosition(position);
        }
        if (buyDialog.getPercentAdapter() != null) {
            buyDialog.getPercentAdapter().notifyDataSetChanged();
        }
    }
}
