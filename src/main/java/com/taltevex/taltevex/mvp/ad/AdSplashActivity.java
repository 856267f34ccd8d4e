package com.taltevex.taltevex.mvp.ad;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.taltevex.android.R;
import com.taltevex.taltevex.mvp.main.MainActivity;

import app.base.BaseActivity;
import app.base.DefaultPresenter;
import app.base.ViewContract;
import app.databinding.AbstractSplashBinding;
import app.promo.PromoCache;

/**
 * The splash ad of a signed-in user: the downloaded splash image for a few seconds (a tap on the
 * countdown ring skips it), then the main screen. Without a cached image it goes on at once.
 */
public class AdSplashActivity extends BaseActivity<AbstractSplashBinding, DefaultPresenter> implements ViewContract, View.OnClickListener {
    public static final long SHOW_MS = 3000L;

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final DefaultPresenter createPresenter() {
        return new DefaultPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ad_splash;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        if (!PromoCache.hasImage()) {
            goMain();
            return;
        }
        binding.ivAdSplash.setImageBitmap(BitmapFactory.decodeFile(PromoCache.currentImage().label));
        handler.postDelayed(this::goMain, SHOW_MS);
    }

    @Override
    public final void initListener() {
        binding.countDownProgress.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        goMain();
    }

    /**
     * finish() keeps back navigation from returning to the ad.
     */
    public final void goMain() {
        handler.removeCallbacksAndMessages(null);
        if (!isFinishing()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
