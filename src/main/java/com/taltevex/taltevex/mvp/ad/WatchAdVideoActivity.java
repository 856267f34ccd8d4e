/*
 * Full-screen player whose outcome the opener reads as an activity result. initView hooks up the
 * close icon; initData attaches the prepared and completion listeners, then sets the file path and
 * starts playback.
 */
package com.taltevex.taltevex.mvp.ad;

import android.media.MediaPlayer;
import android.view.View;

import com.taltevex.android.R;

import app.base.BaseActivity;
import app.base.DefaultPresenter;
import app.base.ViewContract;
import app.databinding.VideoAdBinding;

/**
 * Plays the app's downloaded promo video (extra "extra_file_path"). Watched to the end, it returns
 * RESULT_OK to its opener; closed before, RESULT_CANCELED.
 */
public class WatchAdVideoActivity extends BaseActivity<VideoAdBinding, DefaultPresenter> implements ViewContract, View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final DefaultPresenter createPresenter() {
        return new DefaultPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ad_video_watch;
    }

    @Override
    public final void initView() {
        binding.ivCloseAd.setOnClickListener(this);
    }

    @Override
    public final void initData() {
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The loading indicator stays visible until the player has prepared the file.
                binding.progress.setVisibility(View.GONE);
            }
        });
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Completion sets RESULT_OK and closes the screen in one step, so the user needs
                // no further tap.
                setResult(RESULT_OK);
                finish();
            }
        });
        // The listeners are attached before this, so preparation and completion of this path are
        // caught; a missing extra gives a null path.
        binding.videoView.setVideoPath(getIntent().getStringExtra("extra_file_path"));
        binding.videoView.start();
    }

    @Override
    public final void initListener() {
    }

    @Override
    public void onClick(View v) {
        setResult(RESULT_CANCELED);
        finish();
    }
}
