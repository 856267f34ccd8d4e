/*
 * Runs each download as a task on the shared background executor, so the caller never waits on the
 * network. The task streams the HTTP body into a sibling .part file and renames it to the target
 * path only once the whole body is written. After the rename it records the file in PromoCache, so
 * the target path holds either no file or a complete one.
 */
package preload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.model.OptionInfo;
import app.promo.BackgroundExecutor;
import app.promo.PromoCache;
import logging.Logger2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the splash image or video the home task names (description = URL, label = file path)
 * in the background; a finished file becomes PromoCache's current image or video.
 */
public final class AdPreloader {
    public static final AdPreloader instance = new AdPreloader();

    private final OkHttpClient client = new OkHttpClient();

    private AdPreloader() {
    }

    public void download(OptionInfo info, boolean isVideo) {
        BackgroundExecutor.Holder.INSTANCE.execute(() -> {
            File file = new File(info.label);
            File part = new File(info.label + ".part");
            // The response is closed by try-with-resources on every exit, including the early
            // return below.
            try (Response response = client.newCall(new Request.Builder().url(info.description).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    Logger2.warn("AdPreLoadMgr", "download failed " + response.code());
                    return;
                }
                file.getParentFile().mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
                // Only a successful rename publishes the file, and PromoCache hears of it only
                // after the file is in place.
                if (part.renameTo(file)) {
                    PromoCache.save(info, isVideo);
                }
            } catch (Exception e) {
                // Any network or disk failure discards the partial download, so a later call
                // starts from scratch.
                part.delete();
                Logger2.warn("AdPreLoadMgr", "download failed " + e.getMessage());
            }
        });
    }
}
