package serializer;

import com.fasterxml.jackson.annotation.ObjectIdGenerator;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;

import j6.j_2;

import java.io.IOException;

import z5.h_2;

/**
 * Helper class used to keep track of Object Identifiers on the
 * serialization side.
 */
public final class WritableObjectId
{
    /**
     * Generator of Object Ids.
     */
    public final ObjectIdGenerator<?> generator;

    /**
     * The id value, if assigned.
     */
    public Object idValue;

    /**
     * Flag that indicates whether we have written the Object Id value
     * for this instance or not. Used to keep track of need to possibly
     * explicitly write id value (for other than first reference if
     * {@link ObjectIdWriter#alwaysAsId} is false)
     */
    public boolean idWritten = false;

    public WritableObjectId(ObjectIdGenerator<?> generator) {
        this.generator = generator;
    }

    /**
     * Writes the Object Id and marks it as written.
     */
    public final void writeId(JsonGenerator jgen, j_2 provider,
            ObjectIdWriter w) 
        throws IOException
    {
        // The flag is set before anything is written. It stays true if writing throws, or if no
        // property name lets anything be written.
        idWritten = true;
        if (jgen.c()) {
            // A null id is written as null, not as the text "null" that String.valueOf would give.
            jgen.q0((idValue == null) ? null : String.valueOf(idValue));
        } else {
        	h_2 propName = w.propertyName;
            // With no property name, neither a field nor a value is written.
            if (propName != null) {
                jgen.b0(propName);
                w.serializer.serialize(idValue, jgen, provider);
            }
        }
    }

    /**
     * Method called to (optionally) output Object Id for given POJO,
     * but only if {@link ObjectIdWriter#alwaysAsId} is true, or if it is second
     * or later reference to the same Object.
     * Returns true if Object Id was output; false if not.
     * Throws if the generator reports native Object Id support.
     */
    public final boolean writeIfAssigned(JsonGenerator jgen, j_2 provider,
            ObjectIdWriter w) 
        throws IOException
    {
        // A null idValue is never written. Otherwise the id is written on the first reference only
        // when alwaysAsId is set, and after writeId on every reference.
        if ((idValue != null) && (idWritten || w.alwaysAsId)) {
            if (jgen.c()) {
                String.valueOf(idValue);
                throw new JsonGenerationException("No native support for writing Object Ids", jgen);
            }
            // Only the value is written, with no field name before it.
            w.serializer.serialize(idValue, jgen, provider);
            return true;
        }
        return false;
    }
}
