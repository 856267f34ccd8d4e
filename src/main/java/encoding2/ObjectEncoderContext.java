package encoding2;

import java.io.IOException;

/**
 * Context for encoding an object. It allows adding fields to the underlying structure being built.
 */
public interface ObjectEncoderContext {
    /**
     * Each add returns a context so calls can be chained. Any of them may throw IOException.
     */
    ObjectEncoderContext addBoolean(FieldDescriptor field, boolean value) throws IOException;

    ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext addInt(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext addObject(FieldDescriptor field, Object obj) throws IOException;
}
