package serializer;

import com.fasterxml.jackson.annotation.ObjectIdGenerator;
import com.fasterxml.jackson.core.io.SerializedString;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.PropertyName;

import j6.g_2;

import z5.h_2;

/**
 * Value container class used when outputting Object Identifiers.
 */
public final class ObjectIdWriter
{
    /**
     * Declared type of the id value.
     */
    public final JavaType valueType;

    /**
     * Logical name of the Object Identifier property, written as field name
     * before the id value.
     */
    public final h_2 propertyName;

    /**
     * Object Id generator to use.
     */
    public final ObjectIdGenerator<?> idGenerator;

    /**
     * Object Id serializer to use.
     */
    public final g_2<Object> serializer;

    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */

    @SuppressWarnings("unchecked")
    public ObjectIdWriter(JavaType t, h_2 propName,
            ObjectIdGenerator<?> gen, g_2<?> ser, boolean alwaysAsId)
    {
        // Fields are assigned only here and are final, so one writer's settings cannot change
        // after construction.
        valueType = t;
        propertyName = propName;
        idGenerator = gen;
        // Unchecked cast: the serializer is stored as g_2<Object> so any id value can be passed to
        // it, and nothing checks the value type at run time.
        serializer = (g_2<Object>) ser;
        this.alwaysAsId = alwaysAsId;
    }

    /*
    /**********************************************************************
    /* Other methods
    /**********************************************************************
     */
    /**
     * Whether Object ID values are always to be included, regardless of
     * first or second reference; if false, they will only be included for
     * second and later references.
     */
    public final boolean alwaysAsId;

    /**
     * A null propName, or one with a null simple name, gives a null propertyName, and writeId then
     * writes no id field.
     */
    public static ObjectIdWriter construct(JavaType idType, PropertyName propName,
            ObjectIdGenerator<?> generator, boolean alwaysAsId)
    {
    	String n = (propName == null) ? null : propName.getSimpleName();
    	h_2 name = (n == null) ? null : new SerializedString(n);
    	// construct always passes a null serializer. writeIfAssigned calls it with no null check.
    	return new ObjectIdWriter(idType, name, generator, null, alwaysAsId);
    }
}
