/*
 * Places a banner view as the only child of a container and centres it, picking layout params by
 * the container's type.
 */
package ads;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Puts a loaded banner alone and centred in its container.
 */
public final class BannerUtils {
    private BannerUtils() {
    }

    public static void attachCentered(View banner, ViewGroup container) {
        // Clearing first drops any banner shown earlier, so reloading into the same container
        // never stacks two banners.
        container.removeAllViews();
        if (container instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            container.addView(banner, params);
        } else {
            // Every container that is not a RelativeLayout gets FrameLayout params with centre
            // gravity, both sides wrapping the banner's own size.
            container.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }
}
