/*
 * Routes a click to one of several screens according to the kind code given at construction. Each
 * kind fixes the type that target is cast to. Most branches dismiss a dialog, open the invite
 * dialog, or start the limited-bonus screen. Kind 7 checks the wallet balance, starts the wheel
 * spinning and sends the draw request.
 */
package app.click;

import android.view.View;

import androidx.fragment.app.Fragment;

import account.session.AppComponent;
import app.mine.MineFragment;
import com.taltevex.android.R;
import com.taltevex.taltevex.model.Wallet;
import com.taltevex.taltevex.mvp.airdrop.AirDropExamActivity;
import com.taltevex.taltevex.mvp.bonus.LimitedBonusActivity;
import com.taltevex.taltevex.mvp.camp.CampExamActivity;
import com.taltevex.taltevex.mvp.luckydraw.LuckyDrawActivity;
import com.taltevex.taltevex.mvp.nft.NftMarketActivity;

import java.math.BigDecimal;

import api.ApiService;
import withdraw.ExchangeWithdrawDialog;
import luckydraw.DrawObserver;
import luckydraw.LuckyDrawPresenter;
import luckydraw.LuckyDrawView;
import runtime.NullChecks;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.base.BaseDialog;
import app.dialog.DialogManager;
import app.dialog.InviteDialog;
import app.dialog.WtcFallbackDialog;

public final class OnClickDispatcher implements View.OnClickListener {
    /**
     * kind selects the branch, and target must be the type that branch casts to, otherwise onClick
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public OnClickDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            // Catches every kind not listed below, such as 0 or 1, and treats target as an
            // NftMarketActivity.
            default: {
                final NftMarketActivity action = (NftMarketActivity) this.target;
                NullChecks.checkParameter(action, "this$0");
                LimitedBonusActivity.start(action);
                break;
            }
/* Out of the build (see README): ZXingLite's own click lambda, created by no app code.
            case 1:
                CaptureActivity.W((CaptureActivity) this.target, v);
                break;
*/
            case 2: {
                // Kinds 2 and 3 only close the dialog passed as target.
                final BaseDialog dialog = (WtcFallbackDialog) this.target;
                final int defaultValue = WtcFallbackDialog.ZERO;
                dialog.dismiss();
                break;
            }
            case 3: {
                ((ExchangeWithdrawDialog) this.target).dismiss();
                break;
            }
            case 8: {
                // The fragment's host activity starts the bonus screen, so the fragment must be
                // attached when clicked.
                final Fragment fragment = (MineFragment) this.target;
                final String tag = MineFragment.TAG;
                LimitedBonusActivity.start(fragment.getActivity());
                break;
            }
            case 4: {
                // The lucky draw's invite button: inviting friends earns spins.
                new InviteDialog("luckydraw_invite").show((LuckyDrawActivity) this.target);
                break;
            }
            case 7: {
                final LuckyDrawActivity luckyDrawActivity = (LuckyDrawActivity) this.target;
                // Nothing happens until a draw response is present on the activity.
                if (luckyDrawActivity.drawResp != null) {
                    final Wallet wallet = AppComponent.Holder.INSTANCE.getWallet();
                    // usdtNum is parsed as a BigDecimal, and a balance below 1 blocks the draw.
                    // For example, "0.5" compares as -1 and shows the insufficient message. A
                    // non-numeric value would throw NumberFormatException.
                    if (new BigDecimal(wallet.usdtNum).compareTo(BigDecimal.ONE) < 0) {
                        luckyDrawActivity.showMessage(luckyDrawActivity.getString(R.string.s_swap_spin_insufficient));
                        break;
                    }
                    DialogManager.showDialogWithDefaults();
                    // The wheel turns while the request runs; onDrawResult tells it where to stop.
                    luckyDrawActivity.startTime = System.currentTimeMillis();
                    luckyDrawActivity.binding.luckyDrawPanel.startSpin();
                    final LuckyDrawPresenter luckyDrawPresenter = (LuckyDrawPresenter) luckyDrawActivity.presenter;
                    luckyDrawPresenter.getClass();
                    // The request runs on the io scheduler and delivers to the main thread. It is
                    // tied to the view's lifetime, so a destroyed screen gets no result, and
                    // DrawObserver hands the outcome back to the presenter.
                    ApiService
                            .getApi()
                            .postLuckyDraw()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers
                                    .mainThread())
                            .compose(
                                    ((LuckyDrawView) luckyDrawPresenter.view)
                                            .bindUntilDestroy())
                            .subscribe(new DrawObserver(luckyDrawPresenter));
                    break;
                }
                break;
            }
            // Kinds 5 and 6 both open the limited-bonus screen from their exam activity.
            case 5: {
                final AirDropExamActivity airDropExamActivity = (AirDropExamActivity) this.target;
                final int defaultValue = AirDropExamActivity.defaultValue;
                airDropExamActivity.getClass();
                LimitedBonusActivity.start(airDropExamActivity);
                break;
            }

            case 6: {
                final CampExamActivity campExamActivity = (CampExamActivity) this.target;
                final int noneValue = CampExamActivity.NONE_VALUE;
                campExamActivity.getClass();
                LimitedBonusActivity.start(campExamActivity);
                break;
            }
        }
    }
}
