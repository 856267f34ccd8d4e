/*
 * Sends each incoming phone metadata entry to exactly one of two caches, keyed either by region id
 * or by country code, depending on the entry's id.
 */
package app.phone;

import io.michaelrocks.libphonenumber.android.Phonemetadata.PhoneMetadata;

public final class PhoneMetadataIndexer implements MetadataConsumer {
    public final KeyedMetadataCache<Integer> codeIndex = new KeyedMetadataCache<>(new CountryCodeKeyExtractor());
    public final KeyedMetadataCache<String> regionIndex = new KeyedMetadataCache<>(new IdKeyExtractor());

    @Override
    public void consume(PhoneMetadata metadata) {
        // entries with the id "001" are indexed by country code instead of by id
        if (!regionIndex.keyExtractor.extractKey(metadata).equals("001")) {
            regionIndex.consume(metadata);
        } else {
            codeIndex.consume(metadata);
        }
    }
}
