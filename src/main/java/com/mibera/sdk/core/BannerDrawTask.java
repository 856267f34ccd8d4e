/*
 * Renders a loaded banner into its container. With no ad content it fails with error 220;
 * otherwise it creates the ad view on the first run, starts the banner's monitor, timer and
 * tracking, and then draws. Any exception in these steps reports error 221 and is logged.
 */
package com.mibera.sdk.core;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.mibera.sdk.utils.error.ErrorBuilder;

public class BannerDrawTask implements Runnable {

    public final BannerImp banner;

    public BannerDrawTask(final BannerImp banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        if (BannerImp.getAdContent(banner) == null) {
            banner.onAdError(ErrorBuilder.build(220));
            return;
        }
        try {
            // The view is created and added only once and reused on later runs; getAdSize is in
            // dp, so 320x50 at density 2 becomes 640x100 px.
            if (banner.adView == null) {
                banner.adView = new BannerAdView(banner.context);
                final int[] size = banner.getAdSize(banner.context);
                final int width = AdUtil.dpToPx(banner.context, size[0]);
                final int height = AdUtil.dpToPx(banner.context, size[1]);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
                layoutParams.gravity = Gravity.CENTER; //居中
                banner.container.addView(banner.adView, layoutParams);
            }
            banner.startMonitor();
            banner.startTimer();
            banner.startTrack();
            // Removing before adding keeps the banner registered only once when this task runs
            // again.
            banner.container.removeOnAttachStateChangeListener(banner);
            banner.container.addOnAttachStateChangeListener(banner);
            banner.drawView();
        } catch (Exception ex) {
            banner.onAdError(ErrorBuilder.build(221));
            Log2.error("BannerImp drawBanner error : " + ex.getMessage());
        }
    }
}
