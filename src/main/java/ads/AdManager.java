package ads;

import android.os.Handler;
import android.os.Looper;

import com.openmediation.sdk.banner.BannerAd;
import com.openmediation.sdk.banner.BannerAdListener;
import com.openmediation.sdk.interstitial.InterstitialAd;
import com.openmediation.sdk.interstitial.InterstitialAdListener;

/**
 * The app's ads, through OpenMediation: banners, and interstitials that call back once closed.
 * peoShowing is true while an interstitial is on screen.
 */
public final class AdManager {
    public static final String BANNER_PLACEMENT = "banner";

    public boolean peoShowing;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable onInterstitialClosed;

    private AdManager() {
        InterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialAdClosed(String scene) {
                peoShowing = false;
                Runnable closed = onInterstitialClosed;
                onInterstitialClosed = null;
                if (closed != null) {
                    closed.run();
                }
            }
        });
    }

    public BannerAd loadBanner(BannerAdListener listener) {
        BannerAd bannerAd = new BannerAd(BANNER_PLACEMENT, listener);
        bannerAd.loadAd();
        return bannerAd;
    }

    /**
     * Shows an interstitial when one is ready; onClosed (may be null) runs once it is closed, or at
     * once when there is none.
     */
    public void showInterstitial(Runnable onClosed) {
        if (InterstitialAd.isReady()) {
            onInterstitialClosed = onClosed;
            peoShowing = true;
            InterstitialAd.showAd("");
        } else if (onClosed != null) {
            onClosed.run();
        }
    }

    /**
     * Runs the task on the main thread.
     */
    public void post(Runnable task) {
        handler.post(task);
    }

    public static final class Holder {
        public static final AdManager INSTANCE = new AdManager();
    }
}
