/*
 * A context that accepts at most one value and writes it to the wrapped b_2 under the current
 * fieldDescriptor and repeated flag. The caller sets fieldDescriptor and repeated before adding a
 * value, and written records that a value has been taken.
 */
package encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.proto.b_2;
import encoding2.FieldDescriptor;
import encoding2.ValueEncoderContext;

import java.io.IOException;

public final class ValueEncoderContextImpl implements ValueEncoderContext {
    public final b_2 proto;
    public boolean written = false;
    public FieldDescriptor fieldDescriptor;
    public boolean repeated = false;

    public ValueEncoderContextImpl(b_2 protoDataEncoderContext) {
        this.proto = protoDataEncoderContext;
    }

    @Override
    public final ValueEncoderContext addString(String value) throws IOException {
        // A second add of either kind fails. Nothing in this class resets written, so reusing an
        // instance depends on the caller clearing it.
        if (this.written) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.written = true;
        this.proto.a(this.fieldDescriptor, value, this.repeated);
        return this;
    }

    @Override
    public final ValueEncoderContext addBoolean(boolean z) throws IOException {
        if (this.written) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.written = true;
        // The boolean is written through the integer path, as 1 for true and 0 for false.
        this.proto.f(this.fieldDescriptor, z ? 1 : 0, this.repeated);
        return this;
    }
}
