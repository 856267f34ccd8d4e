/*
 * Callback that receives phone metadata entries one at a time.
 */
package app.phone;

import io.michaelrocks.libphonenumber.android.Phonemetadata.PhoneMetadata;

public interface MetadataConsumer {
    void consume(PhoneMetadata metadata);
}
