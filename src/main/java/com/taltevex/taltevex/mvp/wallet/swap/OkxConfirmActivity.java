/*
 * Confirms a withdrawal to an exchange account. start passes the exchange name, the way (phone or
 * e-mail), the account value, the dialing code and a UID, using request 1003; initView reads them
 * back. initData shows the balance and the destination, sets up a 3-column grid of amounts and
 * registers the hCaptcha listeners. initListener fetches the available amounts, which arrive in
 * showWithdrawItems. Choosing an enabled amount turns the withdraw button on, and a click runs
 * hCaptcha; onHCaptchaVerified then sends the withdrawal, whose answer reaches onBindResult, and a
 * confirmed withdrawal returns the exchange name with RESULT_OK.
 */
package com.taltevex.taltevex.mvp.wallet.swap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hcaptcha.sdk.HCaptcha;
import com.hcaptcha.sdk.HCaptchaConfig;
import com.hcaptcha.sdk.HCaptchaOrientation;
import com.hcaptcha.sdk.HCaptchaSize;
import com.hcaptcha.sdk.HCaptchaTheme;
import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;
import com.taltevex.taltevex.model.Wallet;
import com.taltevex.taltevex.model.WithdrawItemInfo;
import com.taltevex.taltevex.model.http.resp.RespVerifyHCaptcha;

import api.ApiService;

import app.base.BaseActivity;
import app.base.BasePresenter;


import app.databinding.ActivityOkxConfirmBinding;

import app.dialog.DialogManager;
import app.dialog.WithdrawAlertTextDialog;

import api.RequestBodies;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ke.HCaptchaFailureCallback;
import ke.HCaptchaSuccessCallback;
import ke.HCaptchaVisibleCallback;
import ke.BindObserver;
import ke.OkxConfirmPresenter;
import ke.OkxConfirmView;
import ke.OkxWithdrawRefreshAction;
import ke.WithdrawAmountAdapter;
import ke.WithdrawObserver;

import org.json.JSONException;
import org.json.JSONObject;


import account.session.AppComponent;


import text.StringUtils;

public class OkxConfirmActivity extends BaseActivity implements OkxConfirmView
        , TitleView.OnTitleClickListener
        , View.OnClickListener {

    /**
     * This list is shared with withdrawAdapter and is refilled in place by showWithdrawItems. The
     * grid click listener reads it by position.
     */
    public ArrayList<WithdrawItemInfo> withdrawItems;
    public WithdrawAmountAdapter withdrawAdapter;

    /**
     * Any pending callbacks on this handler are removed in onDestroy.
     */
    public Handler handler = new Handler();

    public String exchangeName;
    /**
     * The value 1 is also the fallback when the extra is missing. onHCaptchaVerified sends value
     * as a phone number only when way is 1, and initData shows value without a dialing code only
     * when way is 2.
     */
    public int way = 1;
    public String value = "";
    public int countryCode;
    public String exUid = "";

    public static final int NO_EXTRA = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_okx_confirm;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new OkxConfirmPresenter(this);
    }

    public static void start(BaseActivity activity
            , String exchangeId
            , int way
            , String value
            , int countryCode
            , String uid) {
        Intent intent = new Intent(activity, OkxConfirmActivity.class);
        intent.putExtra("extra_exchange_name", exchangeId);
        intent.putExtra("way", way);
        intent.putExtra("value", value);
        intent.putExtra("countryCode", countryCode);
        intent.putExtra("ex_uid", uid);
        // Started for result 1003; on success the caller gets the exchange name back.
        activity.startActivityForResult(intent, 1003);
    }

    @Override
    public final void initView() {
        exchangeName = getIntent().getStringExtra("extra_exchange_name");
        way = getIntent().getIntExtra("way", 1);
        value = getIntent().getStringExtra("value");
        countryCode = getIntent().getIntExtra("countryCode", -1);
        exUid = getIntent().getStringExtra("ex_uid");
    }

    @Override
    public final void initData() {
        ((ActivityOkxConfirmBinding) binding).titleView.setTitle(getString(R.string.s_withdraw));
        ((ActivityOkxConfirmBinding) binding).titleView.setLeftImage(R.drawable.icon_title_back);
        ((ActivityOkxConfirmBinding) binding).titleView.setListener(this);

        ((ActivityOkxConfirmBinding) binding).withdrawButton.setOnClickListener(this);
        Wallet wallet = AppComponent.Holder.INSTANCE.getWallet();
        ((ActivityOkxConfirmBinding) binding).balanceText.setText(getString(R.string.s_okx_withdraw_balance_fmt, wallet.usdtNum));
        // For example, way 1 with code 49 and value "1701234" shows "+49 1701234".
        if (way == 2) {
            ((ActivityOkxConfirmBinding) binding).valueText.setText(value);
        } else {
            ((ActivityOkxConfirmBinding) binding).valueText.setText(StringUtils.newBuilder("+").append(countryCode).append(" ").append(value).toString());
        }
        ((ActivityOkxConfirmBinding) binding).accountText.setText(getString(R.string.s_okx_withdraw_account, exchangeName));

        withdrawItems = new ArrayList<>();
        withdrawAdapter = new WithdrawAmountAdapter(withdrawItems);
        ((ActivityOkxConfirmBinding) binding).withdrawRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        ((ActivityOkxConfirmBinding) binding).withdrawRecycler.setAdapter(withdrawAdapter);
        ((ActivityOkxConfirmBinding) binding).withdrawRecycler.setOnItemClickListener(position -> {
            // Taps on null or disabled items, where enable is 0, are ignored. Tapping the item
            // that is already selected changes nothing. A new selection redraws the grid and turns
            // the withdraw button on.
            if (withdrawItems != null) {
                WithdrawItemInfo clickItem = withdrawItems.get(position);
                if (clickItem == null) {
                    return;
                }
                if (clickItem.enable == 0) {
                    return;
                }
                if (withdrawAdapter.selectedPosition != position) {
                    withdrawAdapter.selectedPosition = position;
                    withdrawAdapter.notifyDataSetChanged();
                    ((ActivityOkxConfirmBinding) binding).withdrawButton.setEnabled(true);
                }
            }
        });

        // Success, failure and visibility callbacks are each added once per screen.
        HCaptcha captcha = HCaptcha.getClient(this);
        // The client is kept in a field so that onClick sets up and starts verification on this
        // same instance.
        hCaptcha = captcha;
        HCaptchaSuccessCallback successCallback = new HCaptchaSuccessCallback(this);
        captcha.addOnSuccessListener(successCallback);
        HCaptchaFailureCallback failureCallback = new HCaptchaFailureCallback(this);
        captcha.addOnFailureListener(failureCallback);
        HCaptchaVisibleCallback visibleCallback = new HCaptchaVisibleCallback();
        captcha.addOnOpenListener(visibleCallback);
    }

    @Override
    public final void initListener() {
        // The loading dialog is dismissed in showWithdrawItems, whatever the outcome. The amounts
        // are fetched for the exchange name taken from the intent.
        DialogManager.showDialogWithDefaults();
        OkxConfirmPresenter okxConfirmPresenter = (OkxConfirmPresenter) this.presenter;
        String exchangeName = this.exchangeName;
        Single single = ApiService.getApi().getWithdrawAmount(exchangeName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(((OkxConfirmView) okxConfirmPresenter.view).bindToLifecycle());
        OkxWithdrawRefreshAction hook = new OkxWithdrawRefreshAction(okxConfirmPresenter);
        Single withHook = single.doOnSubscribe(hook);
        // Separate OkxWithdrawRefreshAction instances run when the subscription starts and through
        // doFinally when the call ends.
        OkxWithdrawRefreshAction action = new OkxWithdrawRefreshAction(okxConfirmPresenter);
        withHook.doFinally(action).subscribe(new WithdrawObserver(okxConfirmPresenter));
    }

    @Override
    public final void onBackClick() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Verification starts only for a selected item with a positive amount and enable set to 1.
        // The hCaptcha config is built on the first such click and reused afterwards, but setup
        // runs again before every verification.
        if (v.getId() == R.id.withdraw) {
            WithdrawAmountAdapter withdrawAdapter = this.withdrawAdapter;
            WithdrawItemInfo item = withdrawAdapter.selectedPosition == -1 ? null : (WithdrawItemInfo) withdrawAdapter.getData().get(withdrawAdapter.selectedPosition);
            if (item != null && item.amount > 0 && item.enable == 1) {
                HCaptcha hCaptcha = this.hCaptcha;
                if (this.hCaptchaConfig == null) {
                    HCaptchaConfig.HCaptchaConfigBuilder configBuilder = HCaptchaConfig.builder();
                    configBuilder.siteKey("YOUR_HCAPTCHA_SITE_KEY");
                    configBuilder.size(HCaptchaSize.NORMAL);
                    configBuilder.orientation(HCaptchaOrientation.PORTRAIT);
                    configBuilder.theme(HCaptchaTheme.LIGHT);
                    this.hCaptchaConfig = configBuilder.build();
                }
                hCaptcha.setup(this.hCaptchaConfig);
                hCaptcha.verifyWithHCaptcha();
            }
        }
    }


    @Override
    public final void onBindResult(String exchangeId, int code, String message, boolean withdrawConfirm) {
        DialogManager.dismissCurrent();
        if (!withdrawConfirm) {
            if (code == 200001 || code == 200002) {
                String res = getString(code == 200002 ? R.string.s_withdraw_bingx_err_suspicious : R.string.s_withdraw_bingx_err_match);
                WithdrawAlertTextDialog dialog = new WithdrawAlertTextDialog();
                Bundle args = new Bundle();
                args.putString("data", res);
                dialog.setArguments(args);
                dialog.show(this);
            } else {
                showMessage(message);
            }
            return;
        }
        // On a confirmed withdrawal, the exchange name goes back to the caller and the screen
        // closes.
        showGreenToast(getString(R.string.s_withdraw_success_tips));
        Intent intent = new Intent();
        intent.putExtra("extra_exchange_name", exchangeId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public final void showWithdrawItems(List items, boolean success) {
        // A failed fetch shows an error and closes the screen, since nothing can be chosen. On
        // success, a non-empty list replaces the items and gets one WithdrawItemInfo(0, 0, 0) cell
        // appended, so five amounts fill six cells. A null or empty list leaves the grid as it
        // was.
        DialogManager.dismissCurrent();
        if (!success) {
            showMessage(getString(R.string.s_error_get_withdraw_list));
            finish();
            return;
        }
        // succeed
        if (items != null && !items.isEmpty()) {
            withdrawItems.clear();
            withdrawItems.addAll(items);
            // add empty
            withdrawItems.add(new WithdrawItemInfo(0, 0, 0));
            withdrawAdapter.setNewData(withdrawItems);
        }
        // The button label depends on whether any item can be clicked. The button itself stays off
        // until the user picks an amount.
        if (WithdrawItemInfo.isAllUnableClick(withdrawItems)) {
            ((ActivityOkxConfirmBinding) binding).withdrawButton.setText(getString(R.string.s_withdraw_insufficient));
        } else {
            ((ActivityOkxConfirmBinding) binding).withdrawButton.setText(getString(R.string.s_withdraw));
        }
        ((ActivityOkxConfirmBinding) binding).withdrawButton.setEnabled(false);
    }

    @Override
    public final void onDestroy() {
        // Pending callbacks are cleared before super.onDestroy, so none runs on a destroyed
        // screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * This client is set in initData and used by onClick.
     */
    public HCaptcha hCaptcha;

    /**
     * The config is built on the first withdraw click and reused afterwards.
     */
    public HCaptchaConfig hCaptchaConfig;


    @Override
    public final void onHCaptchaVerified(boolean success, String message, RespVerifyHCaptcha respData) {

        // There are three outcomes. If the verification call fails, or succeeds but the response
        // rejects the check, the dialog is closed and an error is shown. When both succeed, the
        // withdrawal is sent and break run skips the failure steps.
        run:
        {

            if (success) {
                if (respData.success) {
                    // succeed to verify, allow to withdraw

                    WithdrawAmountAdapter withdrawAdapter = this.withdrawAdapter;
                    // The selection is read again at this point, so the amount sent is the one
                    // selected when verification finished.
                    WithdrawItemInfo confirmItem = withdrawAdapter.selectedPosition == -1 ? null : (WithdrawItemInfo) withdrawAdapter.getData().get(withdrawAdapter.selectedPosition);

                    OkxConfirmPresenter okxConfirmPresenter = (OkxConfirmPresenter) this.presenter;
                    String amount = StringUtils.concat(new StringBuilder(), confirmItem.amount, "");
                    String exchangeName = this.exchangeName;
                    int way = this.way;
                    // Only way 1 counts as phone; any other value sends value as the e-mail.
                    boolean phoneWay = way == 1;

                    int countryCode = this.countryCode;
                    String value = this.value;
                    String uid = this.exUid;

                    ApiService api = ApiService.getApi();
                    String phoneNumber = phoneWay ? value : "";
                    String email = phoneWay ? "" : value;
                    RequestBody body;
                    try {
                        JSONObject object = new JSONObject();
                        object.put("amount", amount);
                        object.put("exchange_name", exchangeName);
                        // Only non-empty fields go into the body. A phone withdrawal adds the
                        // dialing code as text, for example "49", and the UID is added only when
                        // one was passed in.
                        if (!TextUtils.isEmpty(phoneNumber)) {
                            object.put("phone_number", phoneNumber);
                            object.put("phone_country", "" + countryCode);
                        }
                        if (!TextUtils.isEmpty(email)) {
                            object.put("email", email);
                        }
                        if (!TextUtils.isEmpty(uid)) {
                            object.put("uid", uid);
                        }
                        body = RequestBodies.encryptedJsonBody(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        body = StringUtils.emptyBody(MediaType.get("application/json"));
                    }
                    // This follows the same pattern as the amount fetch. BindObserver also
                    // receives the exchange name, so onBindResult can return it to the caller.
                    Single single = api.withdraw(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(((OkxConfirmView) okxConfirmPresenter.view).bindToLifecycle());
                    OkxWithdrawRefreshAction hook = new OkxWithdrawRefreshAction(okxConfirmPresenter);
                    Single withHook = single.doOnSubscribe(hook);
                    OkxWithdrawRefreshAction finishHook = new OkxWithdrawRefreshAction(okxConfirmPresenter);
                    withHook.doFinally(finishHook).subscribe(new BindObserver(okxConfirmPresenter, exchangeName));

                    break run;
                }


                // The captcha was rejected, so the loading dialog closes and the user sees the
                // failure message.
                DialogManager.dismissCurrent();
                showMessage(getString(R.string.s_hcaptcha_verify_failed));


                return;
            }

            // The verification call itself failed; the user sees the same message as for a
            // rejected captcha.
            DialogManager.dismissCurrent();
            showMessage(getString(R.string.s_hcaptcha_verify_failed));
        }
    }

    @Override
    public final void onRightClick() {
    }
}
