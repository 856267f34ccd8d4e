package util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

/**
 * Image loading stand-in: the app has no image library here, so a remote image is shown as a plain
 * grey placeholder, and nothing is fetched over the network.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /**
     * A view without a URL keeps what its layout shows.
     */
    public static void load(Context context, String url, ImageView view) {
        if (!TextUtils.isEmpty(url)) {
            view.setImageDrawable(new ColorDrawable(Color.LTGRAY));
        }
    }

    /**
     * The hint icon is the view's own drawable from its layout; there is no animated version to
     * load here.
     */
    public static void loadIcon(Context context, ImageView view) {
    }
}
