package app.tasks;

import android.view.View;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.jingbin.library.ByRecyclerView;

import com.taltevex.taltevex.model.http.resp.TradeMySpotResp;

import app.base.BasePresenter;
import app.dialog.TradeSellDialog;
import trade.MySpotFragment;

/**
 * One class serving several callback roles; target is what the kind acts on.
 *
 * Kinds its creators pass: accept (request started) 12 TradeSellDialog, 19 the home tab's
 * LuckyDrawPresenter, 25 ActivationRewardsPresenter; run (request finished) 14
 * AirDropExamActivity's presenter, 15 QuizRevivingRecordPresenter, 18 QuestionPresenter;
 * onItemChildClick 20 MySpotFragment.
 */
public final class DispatchingCallback2 implements Consumer, Action, ByRecyclerView.OnItemChildClickListener {
    public final int kind;
    public final Object target;

    public DispatchingCallback2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 12 keeps the price request's handle in the sell dialog's list, so closing the
        // dialog disposes it. Every other kind tells its presenter's view that a request has
        // started.
        switch (this.kind) {
            case 12:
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
     * The sell button of a held coin opens the sell sheet for that coin.
     */
    @Override
    public final void onItemChildClick(View view, int position) {
        MySpotFragment fragment = (MySpotFragment) this.target;
        TradeMySpotResp.Item item = (TradeMySpotResp.Item) fragment.adapter.getData().get(position);
        new TradeSellDialog(item.name).show(fragment.getActivity());
    }
}
