/*
 * Debug screen that shows device diagnostics and offers two test buttons. initData writes the
 * device id, the advertising id, and isValidUid results for six fixed sample strings into a single
 * text view. onClick checks the clicked view's id: one button shows a withdrawal alert with a
 * formatted location message, and the other asks AdManager to load a banner. Its presenter is a
 * SwapPresenter, which this class never calls directly.
 */
package com.taltevex.taltevex.mvp.debug;

import android.view.View;

import ads.AdManager;
import api.ApiService;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.databinding.BannerBaseBinding;
import request.BannerRequest;

import com.taltevex.android.R;

import kd.SwapPresenter;
import kd.SwapView;

import ui.ToastHelper;

import util.AppUtils;

import withdraw.WithdrawAlertDialog;

public class DebugActivity extends BaseActivity implements SwapView, View.OnClickListener {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_debug;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new SwapPresenter(this);
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {
        ((BannerBaseBinding) binding).testButton.setOnClickListener(this);
        ((BannerBaseBinding) binding).bannerButton.setOnClickListener(this);


        final StringBuffer buf = new StringBuffer();
        buf.append("device_id: ")
           .append(AppUtils.getDeviceId());
        // Reads the advertising id from a field on the ToastHelper singleton; string concatenation
        // prints "null" if that field is unset.
        buf.append("\n")
                .append("adid: " + ToastHelper.SingletonHolder.INSTANCE.adInfo.advertisingId);
        // Each line pairs a sample input with isValidUid's verdict. The samples cover digit
        // strings of different lengths, a trailing letter, letters only, and the empty string.
        buf.append("\n")
                .append("\n 99999990 " + ApiService.isValidUid("99999990"))
                .append("\n 000000 " + ApiService.isValidUid("000000"))
                .append("\n 111111a " + ApiService.isValidUid("111111a"))
                .append("\n '' " + ApiService.isValidUid(""))
                .append("\n 1216543541 " + ApiService.isValidUid("1216543541"))
                .append("\n abcdefg " + ApiService.isValidUid("abcdefg"));

        ((BannerBaseBinding) binding).infoText.setText(buf.toString());
    }

    @Override
    public final void initListener() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.test) {
            // Fills the suspicious-location format string with a fixed country name and shows the
            // alert.
            new WithdrawAlertDialog(this, getString(R.string.s_location_suspicious_fmt, "China")).show(this);
        } else if (v.getId() == R.id.banner) {
            final BannerRequest request = new BannerRequest();
            // Starts a banner load with a default request; nothing here keeps or displays the
            // returned result.
            AdManager.Holder.INSTANCE.loadBanner(request);
        }
    }





    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
