/*
 * Collects an exchange UID plus either a phone number or an e-mail address, and sends them to bind
 * an exchange account. start passes the caller's bind info as the "data" extra with request 1005,
 * and initView reads it back. initData wires the clicks, checks the first radio button and picks a
 * default dialing code from the device locale through libphonenumber; a picker result for request
 * 1001 can replace that code later. onClick checks the input and calls bindBingx, which builds a
 * JSON body and subscribes through the presenter. The answer reaches onBindResult, which writes
 * the bound fields into bindInfo and returns it with RESULT_OK.
 */
package com.taltevex.taltevex.mvp.wallet.preregister;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.http.resp.GetBingxBindInfo;
import com.taltevex.taltevex.mvp.common.country.PickCountryActivity;
import com.taltevex.taltevex.mvp.web.WebViewActivity;

import api.ApiService;

import app.base.BaseActivity;
import app.base.BasePresenter;


import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.databinding.WithdrawBaseBinding2;

import app.dialog.DialogManager;


import api.RequestBodies;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.util.Locale;

import linkbingx.BindBingxObserver;
import linkbingx.LinkBingxPresenter;
import linkbingx.LinkBingxView;
import linkbingx.PresenterAction;

import listener.RadioCheckListener;

import logging.Logger2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;


import text.StringUtils;
import text.TextFormatter;

public class LinkBingxActivity extends BaseActivity implements LinkBingxView
        , View.OnClickListener {

    public static final int NO_EXTRA_PAGE = 0;
    /**
     * A value of -1 means no code has been chosen yet. initData replaces it, starting from 1.
     */
    public int countryCode = -1;

    /**
     * This field stays null when the screen starts without a "data" extra.
     */
    public GetBingxBindInfo bindInfo;

    /**
     * Started for result 1005, which hands the updated bind info back to the caller.
     */
    public static void start(FragmentActivity activity, GetBingxBindInfo bindInfo) {
        Intent intent = new Intent(activity, LinkBingxActivity.class);
        intent.putExtra("data", bindInfo);
        activity.startActivityForResult(intent, 1005);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_link_bingx;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new LinkBingxPresenter(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initView() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The key matches the one start writes, so the object the caller passed comes back here.
        if (getIntent() != null && getIntent().hasExtra("data")) {
            bindInfo = (GetBingxBindInfo) getIntent().getSerializableExtra("data");
        }
    }

    @Override
    public final void initData() {
        ((WithdrawBaseBinding2) binding).closeButton.setOnClickListener(this);
        ((WithdrawBaseBinding2) binding).howToFindIcon.setOnClickListener(this);
        ((WithdrawBaseBinding2) binding).registerButton.setOnClickListener(this);
        ((WithdrawBaseBinding2) binding).pickCodeContainer.setOnClickListener(this);
        ((WithdrawBaseBinding2) binding).linkWithdrawText.setOnClickListener(this);
        ((WithdrawBaseBinding2) binding).withdrawRadioGroup.setOnCheckedChangeListener(new RadioCheckListener(this, 1));
        // The first child of the radio group is checked by default. This happens after the group's
        // change listener is set, so that listener sees the initial choice too.
        RadioButton radioButton = (RadioButton) ((WithdrawBaseBinding2) binding).withdrawRadioGroup.getChildAt(0);
        radioButton.setChecked(true);
        // The default is worked out only once, while no code is set. It starts at 1 and is kept
        // whenever the lookup yields 0 or throws.
        if (countryCode == -1) {
            countryCode = 1;
            try {
                String countryName = "";
                // Locale.getCountry gives the device's region code, such as "DE", which
                // libphonenumber then maps to a dialing code.
                countryName = Locale.getDefault().getCountry();
                Logger2.debug(BaseActivity.TAG, "country " + countryName);

                PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.createInstance(this);
                // libphonenumber returns 0 for an unknown or empty region, and then the fallback
                // is kept. Example: "DE" gives 49.
                int code = phoneNumberUtil.getCountryCodeForRegion(countryName);
                Logger2.debug(BaseActivity.TAG, "countryCode " + code);
                if (code != 0) {
                    countryCode = code;
                }
            } catch (Exception e) {
                // fall back to country code 1
            }
        }
        // Shows the code with a leading plus sign, for example "+49".
        TextFormatter.setAppendedText(StringUtils.newBuilder("+"), countryCode, ((WithdrawBaseBinding2) binding).countryCodeText);
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void onBindResult(boolean success, String message, String extra, String phoneCountry, String bingxUid) {
        DialogManager.dismissCurrent();
        if (!success) {
            showMessage(message);
            return;
        }
        // success
        if (!TextUtils.isEmpty(phoneCountry)) {
            bindInfo.phoneCountry = phoneCountry;
            bindInfo.phoneNum = extra;
        } else {
            bindInfo.email = extra;
        }
        bindInfo.bingxUid = bingxUid;
        Intent intent = new Intent();
        // The updated bindInfo goes back under EXTRA_RETURN_RESULT to the screen that started this
        // one for result 1005.
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, bindInfo);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, so the current code stays as it
        // is.
        if(resultCode != Activity.RESULT_OK){
            return;
        }
        if(data == null){
            return;
        }
        if(requestCode == 1001){
            // If the picker's extra is missing, the code falls back to 1.
            countryCode =  data.getIntExtra(Intent.EXTRA_RETURN_RESULT, 1);
            TextFormatter.setAppendedText(StringUtils.newBuilder("+"), countryCode, ((WithdrawBaseBinding2) binding).countryCodeText);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close) {
            finish();
        } else if (id == R.id.how_to_find) {
            // The help page opens only when the bind info carries a link.
            if (bindInfo != null && !TextUtils.isEmpty(bindInfo.uidHelpLink)) {
                WebViewActivity.start(this, bindInfo.uidHelpLink);
            }
        } else if (id == R.id.register_button) {
            if (!TextUtils.isEmpty(bindInfo.deeplink)) {
                WebViewActivity.start(this, bindInfo.deeplink);
            }
        } else if (id == R.id.pick_code_container) {
            PickCountryActivity.start(this, "");
        } else if (id == R.id.link_withdraw) {
            // While no radio button is checked, the id is -1 and the tap does nothing.
            int radioId = ((WithdrawBaseBinding2) binding).withdrawRadioGroup.getCheckedRadioButtonId();
            if (radioId == -1) {
                return;
            }
            String extra = ((WithdrawBaseBinding2) binding).withdrawEdit.getText().toString().trim();
            String uid = ((WithdrawBaseBinding2) binding).uidEdit.getText().toString().trim();
            // Both fields are trimmed before this check, so input of spaces only counts as empty
            // and shows the empty-input message. The UID format is checked before the account
            // format.
            if (!TextUtils.isEmpty(extra) && !TextUtils.isEmpty(uid)) {
                if (!ApiService.isValidUid(uid)) {
                    showMessage(getString(R.string.s_activation_input_uid_invalid));
                    return;
                }
                // With the phone option, the number is checked against the current dialing code.
                // The code is then sent as text, so 49 becomes "49".
                if (radioId == R.id.radio_phone) {
                    boolean valid = ApiService.isValidPhone(this, countryCode, extra);
                    if (TextUtils.isEmpty(extra) || !valid) {
                        showMessage(getString(R.string.s_okx_bad_phone_format));
                        return;
                    }
                    bindBingx(extra, StringUtils.concat(new StringBuilder(), countryCode, ""), uid);
                    return;
                }
                boolean isEmailValid = !TextUtils.isEmpty(extra) && extra.matches("[\\w\\.\\-]+@([\\w\\-]+\\.)+[\\w\\-]+");
                if (!isEmailValid) {
                    showMessage(getString(R.string.s_okx_bad_email_format));
                    return;
                }
                // An empty country code is what tells bindBingx to send an e-mail instead of a
                // phone number.
                bindBingx(extra, "", uid);
            } else {
                showMessage(getString(R.string.s_activation_input_empty_tips));
            }
        }
    }

    /**
     * Shows the loading dialog, which onBindResult dismisses, then builds the request and
     * subscribes through the presenter.
     */
    public final void bindBingx(String extra, String countryCode, String uid) {
        DialogManager.showDialogWithDefaults();
        LinkBingxPresenter linkBingxPresenter = (LinkBingxPresenter) this.presenter;
        TextUtils.isEmpty(countryCode);
        ApiService api = ApiService.getApi();
        RequestBody body;
        try {
            JSONObject object = new JSONObject();
            object.put("bingx_uid", uid);
            // an empty country code means the account is an e-mail address
            if (TextUtils.isEmpty(countryCode)) {
                object.put("email", extra);
            } else {
                object.put("phone_number", extra);
                object.put("phone_country", countryCode);
            }
            body = RequestBodies.encryptedJsonBody(object);
        } catch (JSONException e) {
            e.printStackTrace();
            body = StringUtils.emptyBody(MediaType.get("application/json"));
        }
        // The request runs on the IO scheduler, delivers on the main thread and is tied to the
        // view's lifecycle.
        Single single = api.bindBingx(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(((LinkBingxView) linkBingxPresenter.view).bindToLifecycle());
        // One PresenterAction runs when the subscription starts, and another runs through
        // doFinally once the call ends in success, error or disposal. The observer receives the
        // submitted values along with the answer.
        PresenterAction hook = new PresenterAction(linkBingxPresenter, 2);
        Single withHook = single.doOnSubscribe(hook);
        PresenterAction action = new PresenterAction(linkBingxPresenter, 5);
        withHook.doFinally(action).subscribe(new BindBingxObserver(linkBingxPresenter, extra, countryCode, uid));
    }

}
