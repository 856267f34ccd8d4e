package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import app.promo.BackgroundExecutor;
import logging.Logger2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads remote images into image views: fetched and decoded off the main thread, then shown on the
 * view unless a later load (a recycled list row) asked it for another URL.
 */
public final class ImageLoader {
    private static final OkHttpClient client = new OkHttpClient();

    private ImageLoader() {
    }

    /**
     * A view without a URL keeps what its layout shows.
     */
    public static void load(Context context, String url, ImageView view) {
        if (TextUtils.isEmpty(url)) {
            view.setTag(null);
            return;
        }
        view.setTag(url);
        BackgroundExecutor.Holder.INSTANCE.execute(() -> {
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                Bitmap bitmap = response.isSuccessful() ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
                if (bitmap != null) {
                    view.post(() -> {
                        if (url.equals(view.getTag())) {
                            view.setImageBitmap(bitmap);
                        }
                    });
                }
            } catch (Exception e) {
                Logger2.warn("ImageLoader", "load failed " + url + " " + e.getMessage());
            }
        });
    }

    /**
     * The hint icon is the drawable the view's layout gives it.
     */
    public static void loadIcon(Context context, ImageView view) {
    }
}
