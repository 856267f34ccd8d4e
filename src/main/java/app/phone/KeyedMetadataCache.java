/*
 * Thread-safe map from a key, computed by the supplied extractor, to phone metadata; each consumed
 * entry is stored under that key.
 */
package app.phone;

import io.michaelrocks.libphonenumber.android.Phonemetadata.PhoneMetadata;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyedMetadataCache<T> implements MetadataConsumer {
    public final ConcurrentHashMap<T, PhoneMetadata> cache = new ConcurrentHashMap<>();
    public final KeyExtractor<T> keyExtractor;

    public interface KeyExtractor<T> {
        T extractKey(PhoneMetadata metadata);
    }

    public KeyedMetadataCache(KeyExtractor<T> keyExtractor) {
        this.keyExtractor = keyExtractor;
    }

    @Override
    public void consume(PhoneMetadata metadata) {
        // A later entry with the same key replaces the earlier one, and a null key makes
        // ConcurrentHashMap.put throw NullPointerException.
        cache.put(keyExtractor.extractKey(metadata), metadata);
    }
}
