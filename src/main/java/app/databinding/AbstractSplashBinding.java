/*
 * Exposes the splash ad screen's countdown ring and ad image as final fields fixed at
 * construction; the 0 passed up means no observable fields are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.taltevex.taltevex.widgets.CircleProgressbar;

/**
 * Views of activity_ad_splash (the splash ad with its countdown).
 */
public abstract class AbstractSplashBinding extends ViewDataBinding {

    public final CircleProgressbar countDownProgress;
    public final ImageView ivAdSplash;

    public AbstractSplashBinding(
            Object bindingComponent, View root, CircleProgressbar countDownProgress, ImageView ivAdSplash) {
        super(bindingComponent, root, 0);
        this.countDownProgress = countDownProgress;
        this.ivAdSplash = ivAdSplash;
    }
}
