/*
 * Holds the ad video screen's bound views: the close icon, a progress bar and the platform
 * VideoView that plays the ad. The generated subclass sets them once into final fields, with no
 * observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_ad_video_watch.
 */
public abstract class VideoAdBinding extends ViewDataBinding {

    public final ImageView ivCloseAd;
    public final ProgressBar progress;
    public final VideoView videoView;

    public VideoAdBinding(
            Object bindingComponent, View root, ImageView ivCloseAd, ProgressBar progress, VideoView videoView) {
        super(bindingComponent, root, 0);
        this.ivCloseAd = ivCloseAd;
        this.progress = progress;
        this.videoView = videoView;
    }
}
