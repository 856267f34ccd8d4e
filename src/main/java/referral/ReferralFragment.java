/*
 * Renders the referral screen: reward figures, partner count, gold balance, team name, an animated
 * invite button, share actions and a scrolling barrage strip. Data arrives three ways: the
 * presenter's detail load; subtitle, partner and golds requests built here on the io scheduler
 * with results on the main thread; and EventBus events that reload the detail or rewrite the
 * wallet and team texts. Each request calls onRequestStart on subscribe and onNetworkConnected
 * when it ends, through the action classes or lambdas. Barrage entries kept in barrageList are
 * replayed through the BarrageManager on every resume, after onPause has emptied the container and
 * its pending queue.
 */
package referral;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import text.StringUtils;

import analytics.AnalyticsEvent;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.base.BaseFragment;
import app.base.FragmentToastTask;
import app.barrage.BarrageManager;
import app.databinding.ReferralBaseBinding2;
import app.dialog.Guide2Dialog;
import app.dialog.InviteDialog;
import app.promo.ShareHelper;

import account.session.AppComponent;

import com.taltevex.android.R;
import com.taltevex.taltevex.event.ProfileChangedEvent;
import com.taltevex.taltevex.event.VipStatusChangeEvent;
import com.taltevex.taltevex.event.WalletChangedEvent;
import com.taltevex.taltevex.model.InviteText;
import com.taltevex.taltevex.model.http.resp.ReferralDetailResp;
import com.taltevex.taltevex.model.http.resp.ReferralGoldsResp;
import com.taltevex.taltevex.model.http.resp.ReferralPartnersResp;
import com.taltevex.taltevex.mvp.main.MainActivity;
import com.taltevex.taltevex.mvp.referral.ReferralRecordActivity;
import com.taltevex.taltevex.mvp.referral.rules.ReferralRulesActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import api.ApiService;
import util.AppUtils;
import util.JsonUtils;
import storage.kv.KeyValueStore;

public class ReferralFragment extends BaseFragment implements ReferralView, View.OnClickListener {

    /**
     * Zoom animation for the invite partner button, repeating forever; started in onResume and
     * cleared in onPause.
     */
    public Animation zoomAnimation;
    /**
     * Text and link used by all three share actions; loaded in initListener and loaded again on
     * click if still null.
     */
    public InviteText inviteText;
    /**
     * Created at the end of initListener; onPause clears its pending queue and handler without a
     * null check, so onPause needs initListener to have run first.
     */
    public BarrageManager labelAdapter;
    /**
     * Last successful barrage list; showBarrages replaces its contents in place, and it stays
     * filled across pauses so onResume can restart the strip.
     */
    public ArrayList barrageList = new ArrayList();

    @Override
    public BasePresenter createPresenter() {
        return new ReferralPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_referral;
    }

    /**
     * Starts the detail load through the presenter and the subtitle request; both results come
     * back through the show callbacks below.
     */
    @Override
    public void initData() {
        ((ReferralPresenter) presenter).loadReferralDetail();

        // barrages
        ReferralPresenter referralPresenter = (ReferralPresenter) presenter;
        // The argument 2 is passed to getSubtitle unchanged; work runs on io, results arrive on
        // the main thread, then the view's bindUntilDestroy transformer is applied.
        Single barragesRequest = ApiService.getApi().getSubtitle(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(referralPresenter.view.bindUntilDestroy());
        // ReferralRefreshAction.accept reports the start on subscribe, and
        // ReferralReloadAction.run calls onNetworkConnected after success, error or disposal;
        // GetSubtitleObserver feeds showBarrages.
        new SingleDoFinally<>(new SingleDoOnSubscribe<>(barragesRequest, new ReferralRefreshAction(referralPresenter)),
                new ReferralReloadAction(referralPresenter))
                .subscribe(new GetSubtitleObserver(referralPresenter));
    }

    /**
     * Writes the same goldCount view as showReferralDetail, so whichever response lands last
     * decides the figure; a failure shows 0 instead of keeping the earlier value.
     */
    @Override
    public void showReferralGolds(boolean success, ReferralGoldsResp goldsResp) {
        if (!success) {
            ((ReferralBaseBinding2) binding).goldCount.setText("0");
            return;
        }
        ((ReferralBaseBinding2) binding).goldCount.setText("" + goldsResp.referralGoldNum);
    }

    @Override
    public void showBarrages(boolean success, List barrages) {
        // A failure leaves barrageList and the running strip as they were.
        if (!success) {
            return;
        }
        // Clearing and refilling keeps the same list object; a successful response with a null
        // list would make addAll throw.
        barrageList.clear();
        barrageList.addAll(barrages);
        refreshBarrageView();
    }

    @Override
    public void showReferralDetail(boolean success, ReferralDetailResp detailResp) {
        ReferralBaseBinding2 views = (ReferralBaseBinding2) binding;
        // A successful response that arrives after the fragment is detached falls to the fallback
        // branch, which still writes the default total but skips the string resources.
        if (success && isAdded()) {
            views.totalText.setText("" + detailResp.referralLimit);
            // The rate is shown with a percent sign appended, so a rate of 10 reads 10%.
            views.commissionText.setText(detailResp.commissionRate + "%");
            views.perGold.setText("" + detailResp.inviteReward);
            views.goldCount.setText("" + detailResp.total);

            String extraInviteReward = detailResp.extraInviteReward;
            // The extra reward is formatted into the string resource and passed again so
            // highlightWithIcon can mark that figure with the coin icon at 16 dp, with 5 dp for
            // the last two arguments.
            String exRewards = getString(R.string.s_extra_invite_rewards, extraInviteReward);
            views.extraInviteRewards.setText(StringUtils.highlightWithIcon(exRewards, extraInviteReward,
                    R.drawable.icon_title_coin, AppUtils.dpToPx(16), AppUtils.dpToPx(5), AppUtils.dpToPx(5)));
        } else {
            // Fixed defaults, shown when the detail request fails or the fragment is detached; the
            // reward text is set only while attached, because getString needs a context.
            views.totalText.setText("200000");
            if (!isAdded()) {
                return;
            }

            String extraInviteReward = "5000";
            String exRewards = getString(R.string.s_extra_invite_rewards, extraInviteReward);
            views.extraInviteRewards.setText(StringUtils.highlightWithIcon(exRewards, extraInviteReward,
                    R.drawable.icon_title_coin, AppUtils.dpToPx(16), AppUtils.dpToPx(5), AppUtils.dpToPx(5)));
        }
    }

    @Override
    public void showReferralPartners(boolean success, ReferralPartnersResp partnersResp) {
        // Nothing is written while detached, since both branches format through getString; a
        // failure shows the label with 0.
        if (isAdded()) {
            if (!success) {
                ((ReferralBaseBinding2) binding).partnersCount.setText(getString(R.string.s_partner_label, "0"));
                return;
            }
            ((ReferralBaseBinding2) binding).partnersCount.setText(getString(R.string.s_partner_label, partnersResp.total + ""));
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        ReferralBaseBinding2 views = (ReferralBaseBinding2) binding;
        views.titleWalletBinding.walletLayout.setOnClickListener(this);
        views.referralRule.setOnClickListener(this);
        views.recordButton.setOnClickListener(this);
        views.inviteButton.setOnClickListener(this);
        views.invitePartner.setOnClickListener(this);

        // share
        views.facebookButton.setOnClickListener(this);
        views.whatsappButton.setOnClickListener(this);
        views.copyButton.setOnClickListener(this);

        // anim
        zoomAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.zoom);
        // REVERSE with INFINITE makes the zoom grow and shrink back endlessly instead of snapping
        // back to its start each cycle.
        zoomAnimation.setRepeatMode(Animation.REVERSE);
        zoomAnimation.setRepeatCount(Animation.INFINITE);

        initInviteText();
        // Registered here and unregistered in onDestroy, so events keep arriving while the
        // fragment is paused.
        registerEventBus();
        // Balance and team name are filled once here from AppComponent; later changes arrive
        // through onWalletChanged and onProfileChanged.
        updateGoldBalance();
        updateTeamName();

        labelAdapter = new BarrageManager();
    }

    @Override
    public void onResume() {
        super.onResume();
        ApiService.trackEvent(new AnalyticsEvent("show_referral"));

        // Restarts the barrage strip that onPause emptied; it does nothing until the first
        // subtitle response has filled barrageList.
        refreshBarrageView();
        ((ReferralBaseBinding2) binding).invitePartner.startAnimation(zoomAnimation);

        // partners
        ReferralPresenter referralPresenter = (ReferralPresenter) presenter;
        // Partners and golds are requested on every resume, so coming back to the screen refreshes
        // both counts.
        Single partnersRequest = ApiService.getApi().getReferralPartnersTotal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(referralPresenter.view.bindUntilDestroy());
        // The lambda reports the start; ReferralRefreshAction.run calls onNetworkConnected when
        // the request ends.
        new SingleDoFinally<>(new SingleDoOnSubscribe<>(partnersRequest, disposable -> referralPresenter.view.onRequestStart()),
                new ReferralRefreshAction(referralPresenter))
                .subscribe(new ReferralPartnersObserver(referralPresenter));

        // referral golds
        Single goldsRequest = ApiService.getApi().getReferralGolds()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(referralPresenter.view.bindUntilDestroy());
        // ReferralReloadAction.accept reports the start and ReferralRetryAction.run reports the
        // end; both classes forward to the same two view methods.
        new SingleDoFinally<>(new SingleDoOnSubscribe<>(goldsRequest, new ReferralReloadAction(referralPresenter)),
                new ReferralRetryAction(referralPresenter))
                .subscribe(new ReferralGoldsObserver(referralPresenter));

        KeyValueStore store = KeyValueStore.Holder.instance;
        // The guide dialog is shown only while the stored guid_2 boolean reads false, and setFlag
        // is called before showing it.
        if (!store.readBoolean("guid_2")) {
            store.setFlag("guid_2");
            new Guide2Dialog().show(getActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ((ReferralBaseBinding2) binding).invitePartner.clearAnimation();
        ((ReferralBaseBinding2) binding).barrageContainer.removeAllViews();
        // Dropping the queued barrages and every handler callback and message leaves nothing from
        // before the pause to run; onResume rebuilds the strip from barrageList.
        labelAdapter.pendingBarrages.clear();
        labelAdapter.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        // Pairs with registerEventBus in initListener and runs before super.onDestroy.
        unregisterEventBus();
        super.onDestroy();
    }

    /**
     * Synchronized on the fragment. It returns early when there is nothing to show or the fragment
     * is detached; otherwise it clears the container before handing it and barrageList to the
     * manager, so old views don't pile up.
     */
    public synchronized void refreshBarrageView() {
        if (barrageList.isEmpty() || !isAdded()) {
            return;
        }
        ((ReferralBaseBinding2) binding).barrageContainer.removeAllViews();
        labelAdapter.start(((ReferralBaseBinding2) binding).barrageContainer, barrageList);
    }

    /**
     * EventBus delivers all three handlers on the main thread, so they can set views directly; a
     * VIP change reloads the detail only while attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipStatusChange(VipStatusChangeEvent event) {
        if (isAdded()) {
            ((ReferralPresenter) presenter).loadReferralDetail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletChanged(WalletChangedEvent event) {
        updateGoldBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileChanged(ProfileChangedEvent event) {
        updateTeamName();
    }

    public void initInviteText() {
        String json = KeyValueStore.Holder.instance.readString("invite_text_v2");
        // A missing or empty stored value falls back to the invite string formatted with an empty
        // argument and a fixed link; otherwise the stored JSON is parsed into InviteText.
        if (TextUtils.isEmpty(json)) {
            inviteText = new InviteText();
            inviteText.content = getString(R.string.s_invite_text, "");
            inviteText.link = "https://invite.example";
        } else {
            inviteText = (InviteText) JsonUtils.fromJson(InviteText.class, json);
        }
    }

    public void updateTeamName() {
        AppComponent component = AppComponent.Holder.INSTANCE;
        // Leaves the team name unchanged when no user info is loaded.
        if (component.getUserInfo() != null) {
            ((ReferralBaseBinding2) binding).teamName.setText(getString(R.string.s_team_name_fmt, component.getUserInfo().userName));
        }
    }

    public void updateGoldBalance() {
        AppComponent component = AppComponent.Holder.INSTANCE;
        // With no wallet loaded the balance reads 0.00; otherwise goldNum is formatted by
        // ApiService.formatAmount.
        if (component.getWallet() == null) {
            ((ReferralBaseBinding2) binding).titleWalletBinding.walletText.setText("0.00");
        } else {
            ((ReferralBaseBinding2) binding).titleWalletBinding.walletText.setText(ApiService.formatAmount(component.getWallet().goldNum));
        }
    }

    @Override
    public void onClick(View v) {
        // Every branch needs the host activity, so clicks after detachment are ignored.
        if (getActivity() == null) {
            return;
        }

        switch (v.getId()) {
            // Both invite entries open InviteDialog and differ only in the analytics event and the
            // source string given to the dialog.
            case R.id.referral_invite:
                ApiService.trackEvent(new AnalyticsEvent("invite_click_small"));
                new InviteDialog("referral_invite").show(getActivity());
                break;
            case R.id.invite_partner:
                ApiService.trackEvent(new AnalyticsEvent("invite_click_big"));
                new InviteDialog("referral_button").show(getActivity());
                break;

            case R.id.referral_rule: {
                Context activity = getActivity();
                activity.startActivity(new Intent(activity, ReferralRulesActivity.class));
                break;
            }
            case R.id.referral_record: {
                Context activity = getActivity();
                activity.startActivity(new Intent(activity, ReferralRecordActivity.class));
                break;
            }

            // Each share branch reloads inviteText if it is null, logs a referral_direct event
            // naming the channel plus a click event, then shares; the host must be a BaseActivity
            // for the cast.
            case R.id.referral_facebook:
                if (inviteText == null) {
                    initInviteText();
                }
                ApiService.trackEvent("referral_direct", "facebook");
                ApiService.trackEvent(new AnalyticsEvent("invite_click_facebook"));
                ShareHelper.shareLink((BaseActivity) getActivity(), inviteText.content, inviteText.link);
                break;
            case R.id.referral_whatsapp:
                if (inviteText == null) {
                    initInviteText();
                }
                ApiService.trackEvent("referral_direct", "whatsapp");
                ApiService.trackEvent(new AnalyticsEvent("invite_click_whatsapp"));
                ShareHelper.shareToWhatsapp((BaseActivity) getActivity(), inviteText.content + " " + inviteText.link);
                break;
            case R.id.referral_copy:
                if (inviteText == null) {
                    initInviteText();
                }
                ApiService.trackEvent("referral_direct", "copy");
                ApiService.trackEvent(new AnalyticsEvent("invite_click_copy"));

                // The clipboard gets content and link joined by one space, labelled with the plain
                // text MIME type.
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(ClipDescription.MIMETYPE_TEXT_PLAIN, inviteText.content + " " + inviteText.link));
                String msg = getString(R.string.s_copied);
                // The copied toast is posted only while attached and while the activity is
                // available.
                if (isAdded() && !isActivityUnavailable()) {
                    getActivity().runOnUiThread(new FragmentToastTask(this, msg));
                }
                break;
            // Requires the host to be MainActivity, otherwise the cast throws.
            case R.id.title_wallet:
                ((MainActivity) getActivity()).selectWalletTab();
                break;
        }
    }
}
