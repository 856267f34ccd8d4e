package serializer;

import b7.t_2;

import com.fasterxml.jackson.databind.JavaType;

import j6.g_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Simple class that implements "hash area" for serializers: a mapping
 * from type keys to serializer instances.
 */
public final class SerializerHashMap
{
    public final Bucket[] buckets;

    public final int mask;

    /**
     * @param src Serializers to copy, by key
     */
    public SerializerHashMap(HashMap<t_2, g_2<Object>> src)
    {
        // Buckets are sized at about twice the entry count up to 64 entries, and at 1.25 times
        // beyond that. For example, 40 entries become 80 and then 128 buckets, and 100 entries
        // become 125 and then 128 buckets.
        int size = src.size();

        // Quick check to avoid too small hash areas
        if (size <= 64) {
            size += size;
        } else {
            // Otherwise just 25% extra is fine
            size = (size >> 2) + size;
        }
        // Doubling from 8 keeps alloc a power of two of at least 8, so alloc-1 masks off valid
        // indexes. An empty source still gets 8 buckets.
        int alloc = 8;
        while (alloc < size) { // at least 8
            alloc += alloc;
        }
        mask = alloc-1;
        final SerializerHashMap.Bucket[] buckets = new SerializerHashMap.Bucket[alloc];

        for (Map.Entry<t_2, g_2<Object>> en : src.entrySet()) {
            t_2 key = en.getKey();
            // The index comes from key.a. find and findByClass reach an entry only when their own
            // hash picks the same index.
            final int hash = key.a & mask;
            // Each new entry is put in front of the chain, so chain order is the reverse of map
            // iteration order.
            buckets[hash] = new SerializerHashMap.Bucket(buckets[hash], key, en.getValue());
        }
        this.buckets = buckets;
    }

    /**
     * Main lookup method: find the serializer matching given type.
     */
    public final g_2<Object> find(JavaType type)
    {
        // Quick check for empty matches
    	Bucket bucket = buckets[type.hashCode() - 1 & mask];
        if (bucket == null) {
        	return null;
        }
        // Entries with isSimple set are never returned here or by findByClass.
        if (!bucket.isSimple && type.equals(bucket.javaType)) {
            return bucket.serializer;
        }
        while ((bucket = bucket.next) != null) {
            if (!bucket.isSimple && type.equals(bucket.javaType)) {
                return bucket.serializer;
            }
        }
        return null;
    }

    public final g_2<Object> findByClass(Class<?> key)
    {
        // Classes are compared by identity. A same-named class from another loader does not match.
        Bucket bucket = buckets[key.getName().hashCode() & mask];
        if (bucket == null) {
        	return null;
        }
        if (bucket.rawClass == key && !bucket.isSimple) {
            return bucket.serializer;
        }
        while ((bucket = bucket.next) != null) {
            if (bucket.rawClass == key && !bucket.isSimple) {
                return bucket.serializer;
            }
        }
        return null;
    }

    /*
    /**********************************************************************
    /* Helper classes
    /**********************************************************************
     */

    public static final class Bucket
    {
        /**
         * Reference to the next entry bucket has (if any)
         */
        public final SerializerHashMap.Bucket next;

        public final boolean isSimple;

        public final Class<?> rawClass;
        public final JavaType javaType;

        public final g_2<Object> serializer;

        public Bucket(SerializerHashMap.Bucket next, t_2 key, g_2<Object> value)
        {
            this.next = next;
            serializer = value;
            isSimple = key.d;
            rawClass = key.b;
            javaType = key.c;
        }
    }
}
