package com.taltevex.taltevex.mvp.wallet.og;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;
import androidx.fragment.app.FragmentActivity;

import com.taltevex.android.R;
import com.taltevex.taltevex.mvp.common.country.PickCountryActivity;
import com.taltevex.taltevex.mvp.web.WebViewActivity;

import base.BaseActivity;
import base.BasePresenter;

import databinding.ActivityLinkBingxBinding;

import app.dialog.DialogManager;

import ef.h_2;

import linkbingx.LinkBingxObserver;
import linkbingx.LinkBingxPresenter;
import linkbingx.LinkBingxView;
import linkbingx.PresenterAction;

import listener.RadioCheckedListener;

import log.Logger;

import presenter.SubscribeConsumer;

import request.RequestFactory;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.util.Locale;

import util.Validator;

/**
 * Links an account by UID. It finishes with RESULT_OK only on success, so the caller of start()
 * can tell a link from a plain close.
 */
public class LinkBingxForOgActivity extends BaseActivity implements LinkBingxView, View.OnClickListener {

    /**
     * -1 means no country code has been chosen yet. initViews then derives one from the locale.
     */
    public int countryCode = -1;
    public static final int DEFAULT_VALUE=0;
    public String registerUrl = "";
    public String uidHelpUrl = "";



    /**
     * Started for result with request code 1005, so the caller must match that code.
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
    public final void onLinkResult(boolean success, String errMsg, String googleToken, String email, String clientToken) {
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

        // Only request code 1001, the country pick, is handled. A missing extra falls back to code
        // 1.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            if (requestCode == 1001) {
                countryCode = data.getIntExtra(android.content.Intent.EXTRA_RETURN_RESULT, 1);
                TextView tvPhone = ((ActivityLinkBingxBinding) binding).codeText;
                tvPhone.setText("+" + countryCode);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            finish();
        } else if (v.getId() == R.id.how_to_find) {
            // The URLs come from the launching intent, and a missing or empty one makes the button
            // do nothing.
            if (!TextUtils.isEmpty(uidHelpUrl)) {
                WebViewActivity.start(this, uidHelpUrl);
            }
        } else if (v.getId() == R.id.register_button) {
            if (!TextUtils.isEmpty(registerUrl)) {
                WebViewActivity.start(this, registerUrl);
            }
        } else if (v.getId() == R.id.pick_code_container) {
            PickCountryActivity.startForResult(this, "");
        } else if (v.getId() == R.id.link_withdraw) {
            // Phone and email stay empty, so only the UID is sent, although the request still
            // carries both fields.
            String id = ((ActivityLinkBingxBinding) binding).uidInput.getText().toString().trim();
            String phone = "";
            String email = "";
            // Empty input and an invalid UID each show their own toast and send nothing.
            if (TextUtils.isEmpty(id)) {
                showToast(getString(R.string.s_activation_input_empty_tips));
                return;
            } else {
                if (!Validator.isValidUid(id)) {
                    showToast(getString(R.string.s_activation_input_uid_invalid));
                    return;
                }
            }
            // Shown before the request is built; onLinkResult hides it.
            DialogManager.showDialogWithDefaults();
            // Submit the entered UID to link the BingX account
            LinkBingxPresenter linkPresenter = (LinkBingxPresenter) presenter;
            TextUtils.isEmpty("");
            // The request is tied to the view's lifecycle through bindToLifecycle.
            h_2 request = o_2.c0().linkBingx(RequestFactory.createLinkBingx(email, phone, id)).f(ag.a_2.a).d(gf.a_2.a()).c(((LinkBingxView) linkPresenter.view).bindToLifecycle());
            SubscribeConsumer subscribeConsumer = new SubscribeConsumer(linkPresenter, 1);
            rf.e_2 withSubscribe = new rf.e_2<>(request, subscribeConsumer);
            PresenterAction finishAction = new PresenterAction(linkPresenter, 0);
            new rf.d_2<>(withSubscribe, finishAction).a(new LinkBingxObserver(linkPresenter, id));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initViews() {
        ((ActivityLinkBingxBinding) binding).close.setOnClickListener(this);
        ((ActivityLinkBingxBinding) binding).howToFind.setOnClickListener(this);
        ((ActivityLinkBingxBinding) binding).registerButton.setOnClickListener(this);
        ((ActivityLinkBingxBinding) binding).pickCodeContainer.setOnClickListener(this);
        ((ActivityLinkBingxBinding) binding).linkWithdraw.setOnClickListener(this);

        ((ActivityLinkBingxBinding) binding).accountTypeGroup.setOnCheckedChangeListener(new RadioCheckedListener(this, 2));
        ((RadioButton) ((ActivityLinkBingxBinding) binding).accountTypeGroup.getChildAt(0)).setChecked(true);

        // The locale is consulted only when no code has been picked yet. libphonenumber gives 0
        // for an unknown region, and that 0 is kept; any exception falls back to 1.
        if (countryCode == -1) {
            try {
                String country = Locale.getDefault().getCountry();
                Logger.debug(TAG, "country " + country);
                int temp = PhoneNumberUtil.createInstance(this).getCountryCodeForRegion(country);
                Logger.debug(TAG, "countryCode " + temp);
                countryCode = temp;
            } catch (Exception e) {
                countryCode = 1;
            }
        }

        TextView tvPhone = ((ActivityLinkBingxBinding) binding).codeText;
        tvPhone.setText("+" + countryCode);
    }

    @Override
    public final void initData() {
        // Makes the window fill the screen regardless of the theme's default size.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // getStringExtra returns null when the extra is absent, and the click handlers test with
        // TextUtils.isEmpty.
        registerUrl = getIntent().getStringExtra("registerUrl");
        uidHelpUrl = getIntent().getStringExtra("uidHelpLink");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_link_bingx;
    }

    @Override
    public final void onEventBind() {

    }

}
