/*
 * Serialises and parses JSON through a single Gson kept in a static field. It offers a
 * ParameterizedType that describes List of a given class, so arrays can be parsed into typed
 * lists.
 */
package util;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * JSON through one shared Gson.
 */
public final class JsonUtils {
    /**
     * Created on first use.
     */
    public static Gson gson;

    private JsonUtils() {
    }

    private static Gson gson() {
        // The field is public, so a Gson assigned to it before first use is kept and no default
        // one is built.
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public static String toJson(Object value) {
        return gson().toJson(value);
    }

    /**
     * The arguments come type first, then text, which is the reverse of Gson's own fromJson order.
     */
    public static <T> T fromJson(Class<T> type, String json) {
        return gson().fromJson(json, type);
    }

    /**
     * The type List&lt;itemType&gt;, for reading a JSON array.
     */
    public static final class ListTypeToken implements ParameterizedType {
        private final Class<?> itemType;

        /**
         * new ListTypeToken(Item.class) stands for List<Item>, which Gson's fromJson(String, Type)
         * can take to read a JSON array into items.
         */
        public ListTypeToken(Class<?> itemType) {
            this.itemType = itemType;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{itemType};
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            // List is a top-level type, so it has no owner.
            return null;
        }
    }
}
