package encoding2;

import java.io.IOException;

/**
 * Context for encoding a single value.
 */
public interface ValueEncoderContext {
    /** Encodes the value into the current context and returns the context. */
    ValueEncoderContext addString(String value) throws IOException;

    /**
     * Returns the context for chaining, like addString.
     */
    ValueEncoderContext addBoolean(boolean value) throws IOException;
}
