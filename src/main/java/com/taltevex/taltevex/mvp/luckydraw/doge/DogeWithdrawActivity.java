/*
 * Shows the user's withdrawable balance and walks them through taking it out. initListener fetches
 * the account info while a spinner turns, showDogeInfo keeps it in dogeInfo, and
 * updateActionButtons picks one of four button states from it. A user with no linked UID fills the
 * bind form; onClick validates it, bindWithdrawAccount submits it, and a successful bind in
 * showBindResult opens the confirmation dialog. A successful hCaptcha result sends the withdrawal
 * request, and showSubmitResult then zeroes the local balance, marks the order in review and posts
 * EventRefreshDogeInfo. Every network call runs on the io scheduler, delivers on the main thread
 * and is bound to the activity lifecycle.
 */
package com.taltevex.taltevex.mvp.luckydraw.doge;

import api.RequestBodies;

import api.ApiService;

import animation.AnimationHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Single;

import com.hcaptcha.sdk.HCaptchaConfig;
import com.hcaptcha.sdk.HCaptcha;
import com.taltevex.android.R;
import com.taltevex.taltevex.event.EventRefreshDogeInfo;
import com.taltevex.taltevex.model.http.resp.GetDogeResp;
import com.taltevex.taltevex.model.http.resp.RespVerifyHCaptcha;
import com.taltevex.taltevex.mvp.common.country.PickCountryActivity;
import com.taltevex.taltevex.mvp.web.WebViewActivity;

import app.base.BaseActivity;
import app.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import logging.Logger2;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.math.BigDecimal;
import java.util.Locale;

import app.withdraw.listener.BindAddressObserver;
import app.withdraw.listener.DogeInfoObserver;
import app.withdraw.listener.HCaptchaFailureCallback;
import app.withdraw.listener.HCaptchaSuccessCallback;
import app.withdraw.listener.HCaptchaVisibleCallback;
import app.withdraw.listener.RadioCheckedListener;
import app.withdraw.listener.ReloadConsumerA;
import app.withdraw.listener.ReloadConsumerB;
import app.withdraw.listener.ReloadConsumerC;
import app.withdraw.listener.WithdrawPresenter;
import app.withdraw.listener.WithdrawStatusObserver;
import app.withdraw.listener.WithdrawView;

import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleDoFinally;

import app.tasks.IndexedCallback;


import app.databinding.ActivityDogeWithdrawBinding;

import app.dialog.DialogManager;

import withdraw.DogeWithdrawConfirmDialog;

import io.reactivex.schedulers.Schedulers;

public class DogeWithdrawActivity extends BaseActivity implements WithdrawView, View.OnClickListener {

    public static final int REQUEST_NONE = 0;

    /**
     * Opens the screen; preloaded info (may be null) is shown until the fresh fetch arrives.
     */
    public static void start(Activity activity, GetDogeResp data) {
        Intent intent = new Intent(activity, DogeWithdrawActivity.class);
        if (data != null) {
            intent.putExtra("data", data);
        }
        activity.startActivity(intent);
    }
    /**
     * Request code matched in onActivityResult for the country-code pick; its result replaces
     * countryCode.
     */
    public static final int REQUEST_PICK_CODE = 1001;

    /**
     * Latest withdrawal info. It starts as the copy passed through start (or null) and is replaced
     * only by a successful fetch. updateActionButtons, startWithdraw and the success paths
     * dereference it without a null check, so they rely on showDogeInfo having left it non-null.
     */
    public GetDogeResp dogeInfo;

    /**
     * Dialling code shown as the + prefix of the phone input and sent with phone binds; -1 means
     * not resolved yet, and initData then derives it from the device locale.
     */
    public int countryCode = -1;
    public HCaptcha captchaClient;
    public HCaptchaConfig captchaConfig;

    @Override
    public final BasePresenter createPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    public final void showDogeInfo(boolean success, GetDogeResp result) {
        ((ActivityDogeWithdrawBinding) binding).loadingView.clearAnimation();
        ((ActivityDogeWithdrawBinding) binding).loadingView.setVisibility(View.GONE);
        // A failed fetch keeps whatever was preloaded from the intent instead of clearing it.
        if (success) {
            dogeInfo = result;
        }

        // Nothing was preloaded and nothing was fetched, so there is nothing to show and the
        // screen closes with an error.
        if (dogeInfo == null) {
            showMessage(getString(R.string.s_dialog_error));
            finish();
            return;
        }

        updateActionButtons();

        ((ActivityDogeWithdrawBinding) binding).contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showSubmitResult(boolean success, String errMsg) {
        // The loading dialog is dismissed on both outcomes, so a failure doesn't leave it covering
        // the screen.
        DialogManager.dismissCurrent();
        if (!success) {
            showMessage(errMsg);
            return;
        }

        // The balance and status are updated locally rather than refetched. orderStatus 2 is the
        // first case updateActionButtons checks, so the button turns into the disabled in-review
        // state. The event lets other screens reload their own copy.
        showGreenToast(getString(R.string.s_withdraw_success_tips));
        dogeInfo.remain = BigDecimal.ZERO;
        dogeInfo.orderStatus = 2;

        EventBus.getDefault().post(new EventRefreshDogeInfo());

        updateActionButtons();
    }

    @Override
    public final void initData() {
        ((ActivityDogeWithdrawBinding) binding).closeButton.setOnClickListener(this);
        ((ActivityDogeWithdrawBinding) binding).supportContainer.setOnClickListener(this);
        ((ActivityDogeWithdrawBinding) binding).registerButton.setOnClickListener(this);
        ((ActivityDogeWithdrawBinding) binding).registerSection.setOnClickListener(this);
        ((ActivityDogeWithdrawBinding) binding).howToFind.setOnClickListener(this);
        ((ActivityDogeWithdrawBinding) binding).phonePrefixLayout.setOnClickListener(this);
        ((ActivityDogeWithdrawBinding) binding).linkWithdrawButton.setOnClickListener(this);
        ((ActivityDogeWithdrawBinding) binding).accountTypeGroup.setOnCheckedChangeListener(new RadioCheckedListener(this, 0));
        ((RadioButton) ((ActivityDogeWithdrawBinding) binding).accountTypeGroup.getChildAt(0)).setChecked(true);

        // An unknown region makes libphonenumber return 0 rather than throw. So both 0 and a
        // thrown exception fall back to 1.
        if (countryCode == -1) {
            try {
                // Example: a device locale with region "GB" makes libphonenumber return 44, and
                // the prefix then reads +44.
                String country1 = Locale.getDefault().getCountry();
                Logger2.debug(TAG, "country " + country1);
                int countryCode = PhoneNumberUtil.createInstance(this).getCountryCodeForRegion(country1);
                Logger2.debug(TAG, "countryCode " + countryCode);
                this.countryCode = countryCode == 0 ? 1 : countryCode;
            } catch (Exception e) {
                this.countryCode = 1;
            }
        }
        ((ActivityDogeWithdrawBinding) binding).uidPrefixText.setText("+" + this.countryCode);

        // The client is obtained once per screen and kept in captchaClient; the three listeners
        // receive the verification outcome and the open event.
        HCaptcha client = HCaptcha.getClient(this);
        captchaClient = client;
        client.addOnSuccessListener(new HCaptchaSuccessCallback(this));
        client.addOnFailureListener(new HCaptchaFailureCallback(this));
        client.addOnOpenListener(new HCaptchaVisibleCallback());
    }

    @Override
    public final void showBindResult(String errMsg, String account, boolean success) {
        DialogManager.dismissCurrent();
        if (!success) {
            showMessage(errMsg);
            return;
        }

        // startWithdraw reads withdrawAccount, so it must be set before the confirmation dialog is
        // built.
        dogeInfo.withdrawAccount = account;
        startWithdraw();
    }

    @Override
    public final void showHCaptchaResult(boolean success, String tips, RespVerifyHCaptcha result) {
        // A failed verification only shows the tip; no loading dialog has been opened on that
        // path.
        if (!success) {
            showMessage(tips);
            return;
        }

        DialogManager.showDialogWithDefaults();
        WithdrawPresenter presenter = (WithdrawPresenter) this.presenter;
        // This is the same chain as the other requests: work runs on the io scheduler, results
        // arrive on the main thread, and the call is cut off when the lifecycle ends.
        // doOnSubscribe runs startConsumer as the request starts, and doFinally runs endConsumer
        // after success, error or disposal.
        Single single = ApiService.getApi().withdrawDoge().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((WithdrawView) presenter.view).bindToLifecycle());
        ReloadConsumerB startConsumer = new ReloadConsumerB(presenter);
        SingleDoOnSubscribe withStart = new SingleDoOnSubscribe<>(single, startConsumer);
        ReloadConsumerC endConsumer = new ReloadConsumerC(presenter);
        new SingleDoFinally<>(withStart, endConsumer).subscribe(new WithdrawStatusObserver(presenter));
    }

    /**
     * Chooses one of four button states, checked in order so the first match wins: in review
     * (orderStatus 2), no balance, UID already linked (withdraw enabled), otherwise register.
     * Example: a zero balance with orderStatus 2 shows in review, not insufficient balance. The
     * balance is printed without trailing zeros, so 12.500 shows as 12.5, and 100 (1E+2 after
     * stripping) still shows as 100 because of toPlainString.
     */
    public final void updateActionButtons() {
        ((ActivityDogeWithdrawBinding) binding).balanceText.setText(dogeInfo.remain.stripTrailingZeros().toPlainString());

        if (dogeInfo.orderStatus == 2) {
            ((ActivityDogeWithdrawBinding) binding).registerSection.setVisibility(View.GONE);
            ((ActivityDogeWithdrawBinding) binding).bindSection.setVisibility(View.GONE);
            ((ActivityDogeWithdrawBinding) binding).registerButton.setText(getString(R.string.s_in_review));
            ((ActivityDogeWithdrawBinding) binding).registerButton.setEnabled(false);
            ((ActivityDogeWithdrawBinding) binding).tipsText.setText(getString(R.string.s_doge_reviewing_tips));
            ((ActivityDogeWithdrawBinding) binding).tipsText.setTextAppearance(R.style.dogeRegisterTipsNormal);
            return;
        }

        if (dogeInfo.remain.compareTo(BigDecimal.ZERO) <= 0) {
            ((ActivityDogeWithdrawBinding) binding).registerSection.setVisibility(View.GONE);
            ((ActivityDogeWithdrawBinding) binding).bindSection.setVisibility(View.GONE);
            ((ActivityDogeWithdrawBinding) binding).registerButton.setText(getString(R.string.s_insufficient_balance));
            ((ActivityDogeWithdrawBinding) binding).registerButton.setEnabled(false);
            ((ActivityDogeWithdrawBinding) binding).tipsText.setText(getString(R.string.s_doge_insufficient_tips));
            ((ActivityDogeWithdrawBinding) binding).tipsText.setTextAppearance(R.style.dogeRegisterTipsNormal);
            return;
        }

        if (dogeInfo.hasUid == 1) {
            ((ActivityDogeWithdrawBinding) binding).registerSection.setVisibility(View.GONE);
            ((ActivityDogeWithdrawBinding) binding).bindSection.setVisibility(View.GONE);
            ((ActivityDogeWithdrawBinding) binding).registerButton.setText(getString(R.string.s_withdraw));
            ((ActivityDogeWithdrawBinding) binding).registerButton.setEnabled(true);
            ((ActivityDogeWithdrawBinding) binding).tipsText.setText(getString(R.string.s_doge_withdraw_tips));
            ((ActivityDogeWithdrawBinding) binding).tipsText.setTextAppearance(R.style.dogeRegisterTipsNormal);
            return;
        }

        ((ActivityDogeWithdrawBinding) binding).registerSection.setVisibility(View.VISIBLE);
        ((ActivityDogeWithdrawBinding) binding).bindSection.setVisibility(View.GONE);
        ((ActivityDogeWithdrawBinding) binding).registerButton.setText(getString(R.string.s_register));
        ((ActivityDogeWithdrawBinding) binding).registerButton.setEnabled(true);
        ((ActivityDogeWithdrawBinding) binding).tipsText.setText(getString(R.string.s_doge_register_tips));
        ((ActivityDogeWithdrawBinding) binding).tipsText.setTextAppearance(R.style.dogeRegisterTipsBold);
    }

    /**
     * The amount passed to the dialog is the whole remaining balance, formatted as in
     * updateActionButtons, never a user-entered figure.
     */
    public final void startWithdraw() {
        DogeWithdrawConfirmDialog dialog = new DogeWithdrawConfirmDialog(this,
                dogeInfo.withdrawAccount, dogeInfo.remain.stripTrailingZeros().toPlainString(),
                new IndexedCallback(this, 19));
        dialog.show(this);
    }

    @Override
    public final void initListener() {
        ((ActivityDogeWithdrawBinding) binding).loadingView.setVisibility(View.VISIBLE);
        ((ActivityDogeWithdrawBinding) binding).loadingView.startAnimation(AnimationHelper.rotate());

        // The spinner started above keeps turning until showDogeInfo clears it.
        WithdrawPresenter presenter = (WithdrawPresenter) this.presenter;
        Single single = ApiService.getApi().getDoge().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((WithdrawView) presenter.view).bindToLifecycle());
        ReloadConsumerA startConsumer = new ReloadConsumerA(presenter);
        SingleDoOnSubscribe withStart = new SingleDoOnSubscribe<>(single, startConsumer);
        ReloadConsumerB endConsumer = new ReloadConsumerB(presenter);
        new SingleDoFinally<>(withStart, endConsumer).subscribe(new DogeInfoObserver(presenter));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_doge_withdraw;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initView() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Keeping the preloaded copy from start lets showDogeInfo still show something when the
        // fresh fetch fails.
        if (getIntent() != null && getIntent().hasExtra("data")) {
            dogeInfo = (GetDogeResp) getIntent().getSerializableExtra("data");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close) {
            finish();
        } else if (id == R.id.support_container) {
            // A link opens only when the info is loaded and its URL is non-empty; otherwise the
            // tap does nothing.
            if (dogeInfo!=null && !TextUtils.isEmpty(dogeInfo.tutorialUrl)) {
                WebViewActivity.start(this, dogeInfo.tutorialUrl);
            }
        } else if (id == R.id.how_to_find) {
            if (dogeInfo!=null && !TextUtils.isEmpty(dogeInfo.uidHelpLink)) {
                WebViewActivity.start(this, dogeInfo.uidHelpLink);
            }
        } else if (id == R.id.register_already_have) {
            // Swaps the register prompt for the bind form for users who already have an account;
            // the visibility checks make repeated taps no-ops.
            if (((ActivityDogeWithdrawBinding) binding).bindSection.getVisibility() != View.VISIBLE) {
                ((ActivityDogeWithdrawBinding) binding).bindSection.setVisibility(View.VISIBLE);
            }
            if (((ActivityDogeWithdrawBinding) binding).registerSection.getVisibility() != View.GONE) {
                ((ActivityDogeWithdrawBinding) binding).registerSection.setVisibility(View.GONE);
            }
        } else if (id == R.id.register_button) {
            // Follows the order of updateActionButtons: nothing happens before the info loads, or
            // when the balance is empty or in review. A linked UID goes straight to withdrawal;
            // otherwise the registration link opens and the bind form appears.
            if (dogeInfo == null) {
                return;
            }
            if (dogeInfo.remain.compareTo(BigDecimal.ZERO) <= 0
                    || dogeInfo.orderStatus == 2) {
                return;
            }
            if (dogeInfo.hasUid == 1) {
                startWithdraw();
                return;
            }
            // Without a link the bind form is still revealed.
            if (!TextUtils.isEmpty(dogeInfo.exchangeDeepLink)) {
                WebViewActivity.start(this, dogeInfo.exchangeDeepLink);
            }
            ((ActivityDogeWithdrawBinding) binding).registerSection.setVisibility(View.GONE);
            ((ActivityDogeWithdrawBinding) binding).bindSection.setVisibility(View.VISIBLE);
        } else if (id == R.id.pick_code_container) {
            PickCountryActivity.start(this, "");
        } else if (id == R.id.link_withdraw) {
            // Validation order: an account type must be chosen, both fields must be non-empty
            // after trimming, and the UID must be valid. Then the account is checked as a phone
            // number against countryCode, or as an e-mail address. The first failure shows its
            // message and stops.
            int checkedId = ((ActivityDogeWithdrawBinding) binding).accountTypeGroup.getCheckedRadioButtonId();
            if (checkedId == -1) {
                return;
            }
            String account = ((ActivityDogeWithdrawBinding) binding).accountInput.getText().toString().trim();
            String uid = ((ActivityDogeWithdrawBinding) binding).uidInput.getText().toString().trim();
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(uid)) {
                showMessage(getString(R.string.s_activation_input_empty_tips));
                return;
            }
            if (!ApiService.isValidUid(uid)) {
                showMessage(getString(R.string.s_activation_input_uid_invalid));
                return;
            }
            if (checkedId == R.id.radio_phone) {
                boolean validPhone = ApiService.isValidPhone(this,
                        countryCode,
                        account
                );
                if (TextUtils.isEmpty(account) || !validPhone) {
                    showMessage(getString(R.string.s_okx_bad_phone_format));
                    return;
                }

                // The dialling code travels as a string. E-mail binds pass an empty code, which
                // also selects the plain display form in bindWithdrawAccount.
                bindWithdrawAccount(account, countryCode + "", uid);
                return;
            }
            if (TextUtils.isEmpty(account)
                    || !account.matches("[\\w\\.\\-]+@([\\w\\-]+\\.)+[\\w\\-]+")) {
                showMessage(getString(R.string.s_okx_bad_email_format));
                return;
            }

            bindWithdrawAccount(account, "", uid);
        }
    }

    public final void bindWithdrawAccount(String account, String areaCode, String uid) {
        DialogManager.showDialogWithDefaults();

        WithdrawPresenter presenter = (WithdrawPresenter) this.presenter;
        // Phone accounts are shown as "+<code> <number>", e-mail accounts as typed
        String displayAccount = !TextUtils.isEmpty(areaCode) ? "+" + areaCode + " " + account : account;
        // Example: code "44" with number "7700900" displays as "+44 7700900", while loginBody
        // still receives the code, account and UID as separate arguments.
        Single single = ApiService.getApi().submitDoge(RequestBodies.loginBody(areaCode, account, uid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((WithdrawView) presenter.view).bindToLifecycle());
        IndexedCallback startCallback = new IndexedCallback(presenter, 20);
        SingleDoOnSubscribe withStart = new SingleDoOnSubscribe<>(single, startCallback);
        ReloadConsumerA endConsumer = new ReloadConsumerA(presenter);
        new SingleDoFinally<>(withStart, endConsumer).subscribe(new BindAddressObserver(presenter, displayAccount));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results leave the current code untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }

        if (requestCode == REQUEST_PICK_CODE) {
            // A result without the extra falls back to 1; an extra of 44 makes the prefix read
            // +44.
            countryCode = data.getIntExtra(Intent.EXTRA_RETURN_RESULT, 1);
            ((ActivityDogeWithdrawBinding) binding).uidPrefixText.setText("+" + countryCode);
            return;
        }
    }

}
