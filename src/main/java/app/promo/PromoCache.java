package app.promo;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.taltevex.taltevex.TalteVexApp;

import java.io.File;

import app.model.OptionInfo;
import storage.kv.KeyValueStore;

/**
 * The splash ad cache: the downloaded splash image and video live in cacheDir, and the record of
 * each (label = file path, value = file name) is kept in the key-value store.
 */
public final class PromoCache {
    public static final String KEY_IMAGE = "splash_ad_image";
    public static final String KEY_VIDEO = "splash_ad_video";
    public static final String cacheDir = new File(TalteVexApp.getAppContext().getCacheDir(), "splash_ad").getAbsolutePath();

    private static final Gson GSON = new Gson();

    private PromoCache() {
    }

    /**
     * A splash ad is shown only when a downloaded image or video is still on disk.
     */
    public static boolean hasSplashAd() {
        return hasImage() || hasVideo();
    }

    public static boolean hasImage() {
        return has(currentImage());
    }

    public static boolean hasVideo() {
        return has(currentVideo());
    }

    public static OptionInfo currentImage() {
        return read(KEY_IMAGE);
    }

    public static OptionInfo currentVideo() {
        return read(KEY_VIDEO);
    }

    public static void clearImage() {
        clear(KEY_IMAGE);
    }

    public static void clearVideo() {
        clear(KEY_VIDEO);
    }

    /**
     * Records a finished download as the current image or video.
     */
    public static void save(OptionInfo info, boolean isVideo) {
        KeyValueStore.Holder.instance.writeString(isVideo ? KEY_VIDEO : KEY_IMAGE, GSON.toJson(info));
    }

    private static boolean has(OptionInfo info) {
        return info != null && !TextUtils.isEmpty(info.label) && new File(info.label).exists();
    }

    private static OptionInfo read(String key) {
        String json = KeyValueStore.Holder.instance.readString(key);
        return TextUtils.isEmpty(json) ? null : GSON.fromJson(json, OptionInfo.class);
    }

    /**
     * Deletes the file and forgets the record.
     */
    private static void clear(String key) {
        OptionInfo info = read(key);
        if (info != null && !TextUtils.isEmpty(info.label)) {
            new File(info.label).delete();
        }
        KeyValueStore.Holder.instance.writeString(key, "");
    }
}
