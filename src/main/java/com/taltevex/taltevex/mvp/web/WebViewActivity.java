/*
 * Opens a URL inside the app. The static start methods put the title and the URL into the Intent,
 * initView shows the title, and initData loads the URL into a WebView. Progress reports drive a
 * progress bar that hides once loading is complete.
 */
package com.taltevex.taltevex.mvp.web;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;

import app.base.BaseActivity;
import app.base.DefaultPresenter;
import app.base.ViewContract;
import app.databinding.BaseWebBinding;

/**
 * In-app browser: one page under a title bar, with a progress bar while it loads.
 */
public class WebViewActivity extends BaseActivity<BaseWebBinding, DefaultPresenter> implements ViewContract, TitleView.OnTitleClickListener {

    /**
     * Both extras are read back by key in initView and initData, so the keys here must match those
     * reads.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Passes an empty title for pages that need none.
     */
    public static void start(Context context, String url) {
        start(context, "", url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public DefaultPresenter createPresenter() {
        return new DefaultPresenter(this);
    }

    @Override
    public void initView() {
        binding.titleBar.setLeftImage(R.drawable.icon_title_back);
        binding.titleBar.setTitle(getIntent().getStringExtra("title"));
        binding.titleBar.setListener(this);
    }

    @Override
    public void initData() {
        // JavaScript is off by default in WebView, and the pages shown need it turned on.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // With any WebViewClient set, links tapped in the page load inside this WebView and are
        // not handed to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar shows while progress is below 100 and hides at 100, then shows again if
                // another load starts.
                binding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        // Runs once per initData, with the URL the start methods stored.
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onLeftClick() {
        finish();
    }
}
