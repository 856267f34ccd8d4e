package app.promo;

import android.app.Activity;

import com.openmediation.sdk.video.RewardedVideoAd;

import callback.StringBooleanListener;

/**
 * Rewarded videos offered by the reward dialogs: whether one can be shown now, and showing one with
 * its outcome reported to a callback through AdVideoManager.onCallback.
 */
public final class PromoUtils {
    private PromoUtils() {
    }

    public static boolean isAdReady() {
        return RewardedVideoAd.isReady() && !RewardedVideoAd.isSceneCapped("");
    }

    /**
     * The callback hears true once the video was watched to the end, else the error text and false.
     */
    public static void openPromo(Activity activity, StringBooleanListener callback) {
        AdVideoManager.onCallback = callback;
        activity.runOnUiThread(new ShowMessageTask(activity, "", RewardedVideoAd.showAd("")));
    }
}
