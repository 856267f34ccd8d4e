/*
 * Builds names of the form prefix_key, accepting only keys made entirely of letters and digits.
 */
package app.phone;

import io.michaelrocks.libphonenumber.android.metadata.source.PhoneMetadataFileNameProvider;

import java.util.regex.Pattern;

public final class PrefixedKeyBuilder implements PhoneMetadataFileNameProvider {

    public static final Pattern VALID_KEY_PATTERN = Pattern.compile("^[\\p{L}\\p{N}]+$");

    public final String prefix;

    public PrefixedKeyBuilder(String prefix) {
        // The underscore is added once here, so prefix "x" and key 42 give "x_42".
        this.prefix = prefix + "_";
    }

    public String getFor(Object key) {

        String keyAsStr = key.toString();

        // A key with any other character, such as a dash or space, throws
        // IllegalArgumentException.
        if (!VALID_KEY_PATTERN.matcher(keyAsStr).matches()) {
            throw new IllegalArgumentException("Invalid key: " + keyAsStr);
        }

        return prefix + key;
    }
}
