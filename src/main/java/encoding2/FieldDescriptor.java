/*
 * Names a field for the encoder contexts and carries a map of extra properties keyed by class. Two
 * descriptors are equal when both name and properties match, and hashCode is built from the same
 * two parts, so descriptors can serve as map keys.
 */
package encoding2;


import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor ofName(String name) {
        // Because the map is empty, ofName("id") equals any other descriptor named id that also
        // has no properties.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) o;
        return this.name.equals(that.name) && this.properties.equals(that.properties);
    }

    @Override
    public final int hashCode() {
        return properties.hashCode() + name.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("FieldDescriptor{name=")
                .append(name)
                .append(", properties=")
                .append(properties.values())
                .append("}")
                .toString();
    }
}
