/*
 * Key extractor that indexes phone metadata by its region id string.
 */
package app.phone;

import io.michaelrocks.libphonenumber.android.Phonemetadata.PhoneMetadata;

public final class IdKeyExtractor implements KeyedMetadataCache.KeyExtractor<String> {

    @Override
    public String extractKey(PhoneMetadata metadata) {
        return metadata.getId();
    }
}
