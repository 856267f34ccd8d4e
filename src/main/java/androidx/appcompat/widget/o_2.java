package androidx.appcompat.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.Barrage;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The app's own helpers filed under this name by R8: the cache file name of a downloaded URL, and
 * the binding of the plain barrage types.
 */
public final class o_2 {
    private o_2() {
    }

    /**
     * The MD5 of the URL in hex, so one URL always maps to one file name.
     */
    public static String N(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return name.toString();
        } catch (NoSuchAlgorithmException e) {
            return Integer.toHexString(url.hashCode());
        }
    }

    /**
     * Barrage types 2–4 in view_barrage_common: the sender's avatar by gender (1 male) and the
     * sender's name before the text, its markup tags dropped.
     */
    public static void j(View item, Barrage barrage) {
        ImageView avatar = item.findViewById(R.id.barrage_avatar);
        TextView description = item.findViewById(R.id.barrage_desc);
        String name = barrage.user == null ? "" : barrage.user.userName + " ";
        String content = barrage.content == null ? "" : barrage.content.replaceAll("</?(red|bold)>", "");
        description.setText(name + content);
        avatar.setImageResource(barrage.user != null && barrage.user.gender == 1 ? R.drawable.icon_avatar_male : R.drawable.icon_avatar_female);
    }
}
