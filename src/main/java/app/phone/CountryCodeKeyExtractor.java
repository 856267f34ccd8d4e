/*
 * Key extractor that indexes phone metadata by its numeric country code, boxed as an Integer.
 */
package app.phone;

import io.michaelrocks.libphonenumber.android.Phonemetadata.PhoneMetadata;

public final class CountryCodeKeyExtractor implements KeyedMetadataCache.KeyExtractor<Integer> {

    @Override
    public Integer extractKey(PhoneMetadata metadata) {
        return metadata.getCountryCode();
    }
}
