/*
 * Screen that links a BingX account by UID for the OG task and returns RESULT_OK to its caller
 * once binding succeeds. start passes the register and UID-help links, which initData reads back,
 * while initView wires clicks and fills the calling code from the device locale unless one was
 * already picked. The link button validates the UID, shows a loading dialog and sends an Rx
 * request tied to the presenter, and onBindResult closes the dialog and either shows the error or
 * finishes.
 */
package com.taltevex.taltevex.mvp.wallet.og;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.taltevex.android.R;
import com.taltevex.taltevex.mvp.common.country.PickCountryActivity;
import com.taltevex.taltevex.mvp.web.WebViewActivity;

import api.ApiService;

import app.base.BaseActivity;
import app.base.BasePresenter;

import app.databinding.WithdrawBaseBinding2;

import app.dialog.DialogManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import linkbingx.BindBingxObserver;
import linkbingx.LinkBingxPresenter;
import linkbingx.LinkBingxView;
import linkbingx.PresenterAction;


import listener.RadioCheckListener;

import logging.Logger2;

import request.RequestFactory;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.util.Locale;


public class LinkBingxForOgActivity extends BaseActivity implements LinkBingxView, View.OnClickListener {

    /**
     * -1 means no calling code is known yet; initView then derives one from the locale, and a
     * picked country overwrites it.
     */
    public int countryCode = -1;
    public static final int DEFAULT_VALUE=0;
    public String registerUrl = "";
    public String uidHelpUrl = "";



    /**
     * Launched for result with request code 1005; the caller sees RESULT_OK only after a
     * successful bind.
     */
    public static void start(FragmentActivity activity, String registerUrl, String uidHelpLink) {
        Intent intent = new Intent(activity, LinkBingxForOgActivity.class);
        intent.putExtra("registerUrl", registerUrl);
        intent.putExtra("uidHelpLink", uidHelpLink);
        activity.startActivityForResult(intent, 1005);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new LinkBingxPresenter(this);
    }

    @Override
    public final void onBindResult(boolean success, String errMsg, String googleToken, String email, String clientToken) {
        // The loading dialog opened before the bind request is closed on both outcomes; on failure
        // the screen stays open so the UID can be corrected.
        DialogManager.dismissCurrent();
        if (!success) {
            showToast(errMsg);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // A result with no intent carries nothing to read, so it is ignored.
            if (data == null) {
                return;
            }
            if (requestCode == 1001) {
                // Request code 1001 carries the picked calling code, and a missing extra gives 1;
                // a result of 44, for example, shows "+44".
                countryCode = data.getIntExtra(android.content.Intent.EXTRA_RETURN_RESULT, 1);
                TextView tvPhone = ((WithdrawBaseBinding2) binding).countryCodeText;
                tvPhone.setText("+" + countryCode);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            finish();
        } else if (v.getId() == R.id.how_to_find) {
            if (!TextUtils.isEmpty(uidHelpUrl)) {
                WebViewActivity.start(this, uidHelpUrl);
            }
        } else if (v.getId() == R.id.register_button) {
            if (!TextUtils.isEmpty(registerUrl)) {
                WebViewActivity.start(this, registerUrl);
            }
        } else if (v.getId() == R.id.pick_code_container) {
            PickCountryActivity.start(this, "");
        } else if (v.getId() == R.id.link_withdraw) {
            // Surrounding spaces are trimmed before the empty and format checks, so input of only
            // spaces counts as empty.
            String id = ((WithdrawBaseBinding2) binding).uidEdit.getText().toString().trim();
            // Phone and email stay empty here, so the bind request carries only the UID.
            String phone = "";
            String email = "";
            if (TextUtils.isEmpty(id)) {
                showToast(getString(R.string.s_activation_input_empty_tips));
                return;
            } else {
                if (!ApiService.isValidUid(id)) {
                    showToast(getString(R.string.s_activation_input_uid_invalid));
                    return;
                }
            }
            DialogManager.showDialogWithDefaults();
            // Submit the entered UID to link the BingX account
            LinkBingxPresenter linkPresenter = (LinkBingxPresenter) presenter;
            TextUtils.isEmpty("");
            // The call runs on the IO scheduler, delivers on the main thread and passes through
            // the view's lifecycle transformer.
            Single request = ApiService.getApi().bindBingx(RequestFactory.createLinkBingx(email, phone, id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(((LinkBingxView) linkPresenter.view).bindToLifecycle());
            // The action built with 1 runs on subscription; the one built with 0 runs in
            // doFinally, after success, error or disposal.
            PresenterAction subscribeConsumer = new PresenterAction(linkPresenter, 1);
            Single withSubscribe = request.doOnSubscribe(subscribeConsumer);
            PresenterAction finishAction = new PresenterAction(linkPresenter, 0);
            // The observer gets the presenter, the empty email, an empty string and the UID.
            withSubscribe.doFinally(finishAction).subscribe(new BindBingxObserver(linkPresenter, email, "", id));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The radio listener is set before the first button is checked, so RadioCheckListener also
     * sees that initial check.
     */
    @Override
    public final void initView() {
        ((WithdrawBaseBinding2) binding).closeButton.setOnClickListener(this);
        ((WithdrawBaseBinding2) binding).howToFindIcon.setOnClickListener(this);
        ((WithdrawBaseBinding2) binding).registerButton.setOnClickListener(this);
        ((WithdrawBaseBinding2) binding).pickCodeContainer.setOnClickListener(this);
        ((WithdrawBaseBinding2) binding).linkWithdrawText.setOnClickListener(this);

        ((WithdrawBaseBinding2) binding).withdrawRadioGroup.setOnCheckedChangeListener(new RadioCheckListener(this, 2));
        ((RadioButton) ((WithdrawBaseBinding2) binding).withdrawRadioGroup.getChildAt(0)).setChecked(true);

        // The locale is consulted only when no code has been picked yet. libphonenumber gives 0
        // for an unknown region; that 0 and any exception fall back to 1.
        if (countryCode == -1) {
            try {
                String country = Locale.getDefault().getCountry();
                Logger2.debug(TAG, "country " + country);
                int temp = PhoneNumberUtil.createInstance(this).getCountryCodeForRegion(country);
                Logger2.debug(TAG, "countryCode " + temp);
                countryCode = temp == 0 ? 1 : temp;
            } catch (Exception e) {
                countryCode = 1;
            }
        }

        // The label is refreshed on every initView, whether the code came from the locale, the
        // fallback or an earlier pick.
        TextView tvPhone = ((WithdrawBaseBinding2) binding).countryCodeText;
        tvPhone.setText("+" + countryCode);
    }

    @Override
    public final void initData() {
        // Forces the window to full width and height, overriding any smaller size the activity
        // theme would give.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Either extra is null when the caller omitted it; onClick checks with TextUtils.isEmpty,
        // so the matching button then does nothing.
        registerUrl = getIntent().getStringExtra("registerUrl");
        uidHelpUrl = getIntent().getStringExtra("uidHelpLink");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_link_bingx;
    }

    @Override
    public final void initListener() {

    }

}
