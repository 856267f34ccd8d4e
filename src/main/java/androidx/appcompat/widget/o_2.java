package androidx.appcompat.widget;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The app's own helper filed under this name by R8: the cache file name of a downloaded URL.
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
}
