package app.tasks;

import android.app.Activity;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import com.taltevex.taltevex.mvp.bonus.LimitedBonusActivity;
import com.taltevex.taltevex.mvp.camp.CampExamActivity;
import com.youth.banner.listener.OnBannerListener;

import app.airdrop.AirdropHomeFragment;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.dialog.CampQuitDialog;
import app.dialog.LimitedBonusTipsDialog;
import app.dialog.TradeBuyDialog;
import app.dialog.TradeSellDialog;
import app.promo.ShareHelper;
import checkin.RewardListResponse;

/**
 * One class serving several callback roles; target is what the kind acts on.
 *
 * Kinds its creators pass: accept (request started) 14 TradeBuyDialog, 15 TradeSellDialog, 27
 * ReferralRecordPresenter; run (request finished) 17 the login presenter, 18
 * QuizGoldRecordPresenter, 22 the home tab's LuckyDrawPresenter; onConfirm 21
 * AirdropHomeFragment; onQuit 19 CampExamActivity; OnBannerClick 28 DailyRewardsActivity.
 */
public final class ExamSubmitAction implements Consumer, Action, LimitedBonusTipsDialog.LimitedBonusCallback, CampQuitDialog.Listener, OnBannerListener {
    public final int kind;
    public final Object target;

    public ExamSubmitAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 14 keeps the buy request's handle in the buy dialog's list, so closing the dialog
        // disposes it. Every other kind tells its presenter's view that a request has started.
        switch (this.kind) {
            case 14:
                ArrayList<Disposable> disposables = ((TradeBuyDialog) this.target).getDisposables();
                disposables.add((Disposable) obj);
                return;
            case 15:
                ((TradeSellDialog) this.target).getDisposables().add((Disposable) obj);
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
     * The limited-bonus tip's OK opens the limited bonus, as tapping its entry on the home tab
     * does.
     */
    @Override
    public final void onConfirm() {
        AirdropHomeFragment fragment = (AirdropHomeFragment) this.target;
        if (fragment.limitedOffer != null) {
            LimitedBonusActivity.startWithOffer(fragment.getActivity(), fragment.limitedOffer);
        }
    }

    @Override
    public final void onQuit() {
        ((CampExamActivity) this.target).finish();
    }

    /**
     * A reward banner opens its jump destination.
     */
    @Override
    public final void OnBannerClick(Object data, int position) {
        RewardListResponse.Item item = (RewardListResponse.Item) data;
        if (item.jump != null) {
            ShareHelper.openUri((BaseActivity) this.target, item.jump.destination);
        }
    }
}
