/*
 * Writes an object to a byte stream by looking up an encoder for its class and running it against
 * a fresh b_2 context built on that stream. The encoder maps and the fallback are kept as given
 * and passed to that context on each call.
 */
package encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.proto.b_2;
import config.Configurator;
import encoders.EncodingConfig;
import encoding2.Encoder;
import encoding2.ObjectEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoder {
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    public final Map<Class<?>, encoding2.ValueEncoder<?>> valueEncoders;

    public ProtoEncoder(HashMap objectEncoders,
            HashMap valueEncoders,
            EncodingConfig fallbackEncoder) {
        // The maps are stored by reference, not copied, so entries added to them later are seen by
        // encode.
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public final void encode(ByteArrayOutputStream byteArrayOutputStream, Object obj) throws IOException {
        // The context is built before the null check, so a null object still creates one but
        // writes nothing.
        b_2 protoDataEncoderContext = new b_2(byteArrayOutputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder);
        if (obj == null) {
            return;
        }
        // The lookup uses the exact runtime class, so a subclass without its own entry is not
        // matched. The fallback is not consulted here, so that case ends in EncodingException.
        Encoder encoder = this.objectEncoders.get(obj.getClass());
        if (encoder != null) {
            encoder.encode(obj, protoDataEncoderContext);
            return;
        }
        throw new EncodingException("No encoder for " + obj.getClass());
    }

    public static final class ProtoConfigurator implements Configurator<ProtoConfigurator> {

        /**
         * A single shared EncodingConfig that the configurator exposes.
         */
        public static final EncodingConfig defaultConfig = new EncodingConfig(1);
    }
}
