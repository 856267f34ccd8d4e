/*
 * Encodes a Map.Entry by adding its key under the descriptor b_2.g and its value under b_2.h of
 * the given context.
 */
package encoding;

import com.google.firebase.encoders.proto.b_2;
import encoding2.ObjectEncoder;
import encoding2.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // Both casts throw ClassCastException if given anything other than an entry and an
        // ObjectEncoderContext.
        Map.Entry entry = (Map.Entry) obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        objectEncoderContext2.addObject(b_2.g, entry.getKey());
        objectEncoderContext2.addObject(b_2.h, entry.getValue());
    }
}
