/*
 * Serializer that forwards every plain serialize call to its delegate's serializeWithType with a
 * fixed type serializer, and rebuilds itself on contextualization only when the delegate changes.
 */
package serializer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;

import j6.g_2;
import j6.j_2;

import java.io.IOException;

/**
 * Serializer that delegates to another serializer, always passing the
 * given type serializer along.
 */
public final class TypeWrappedSerializer
    extends g_2<Object>
    implements x6.e_2
{
	public final u6.e_2 typeSerializer;

	public final g_2<Object> delegate;

    @SuppressWarnings("unchecked")
	public TypeWrappedSerializer(u6.e_2 typeSer, g_2<?> ser) {
		typeSerializer = typeSer;
		delegate = (g_2<Object>) ser;
	}
    
    @Override
    public final g_2<?> createContextual(j_2 prov,
            BeanProperty property)
        throws JsonMappingException
    {
        g_2<?> ser = delegate;
        // Only a delegate that implements the same interface as this class is contextualized; any
        // other delegate is kept as it is.
        if (ser instanceof x6.e_2) {
        	ser = prov.handleSecondaryContextualization(ser, property);
        }
        // An unchanged delegate returns this wrapper, so no new instance is made.
        if (ser == delegate) {
            return this;
        }
        return new TypeWrappedSerializer(typeSerializer, ser);
    }
    
	@Override
	public final Class<Object> handledType() {
		return Object.class;
	}
	
	@Override
	public final void serialize(Object value, JsonGenerator jgen,
			j_2 prov) throws IOException {
		delegate.serializeWithType(value, jgen, prov, typeSerializer);
	}

	/**
	 * A type serializer passed in here replaces the stored one, so typeSerializer is used only by
	 * serialize.
	 */
	@Override
	public final void serializeWithType(Object value, JsonGenerator jgen,
			j_2 prov, u6.e_2 typeSer) throws IOException {
		g_2<Object> ser = delegate;
    	ser.serializeWithType(value, jgen, prov, typeSer);
	}
	
}
