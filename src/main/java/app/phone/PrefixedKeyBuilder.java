package app.phone;

import androidx.activity.o_2;

import java.util.regex.Pattern;

public final class PrefixedKeyBuilder implements bf.i_2 {

    /**
     * Matches one or more Unicode letters or digits. Empty strings, spaces, underscores and
     * punctuation all fail.
     */
    public static final Pattern VALID_KEY_PATTERN = Pattern.compile("^[\\p{L}\\p{N}]+$");

    public final String prefix;

    public PrefixedKeyBuilder(String prefix) {
        this.prefix = o_2.n(prefix, "_");
    }

    /**
     * A null key throws NullPointerException before validation is reached.
     */
    public String buildKey(Object key) {

        String keyAsStr = key.toString();

        if (!VALID_KEY_PATTERN.matcher(keyAsStr).matches()) {
            throw new IllegalArgumentException(o_2.n("Invalid key: ", keyAsStr));
        }

        return prefix + key;
    }
}
