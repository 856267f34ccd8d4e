/*
 * Supplies phone-number metadata files from the classpath, resolved relative to this class's
 * package unless the name starts with a slash; a missing file logs a warning and yields null.
 */
package app.resource;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import io.michaelrocks.libphonenumber.android.MetadataLoader;

public final class ResourceLocator implements MetadataLoader {
    public static final Logger log = Logger.getLogger(ResourceLocator.class.getName());

    @Override
    public final InputStream loadMetadata(String filename) {
        InputStream in = ResourceLocator.class.getResourceAsStream(filename);
        if (in == null) {
            log.log(Level.WARNING, String.format("File %s not found", filename));
        }
        return in;
    }
}
