package reflect.descriptor;

import kotlin.descriptors.ClassDescriptor;

/**
 * A ClassDescriptor without members of its own.
 */
public interface ReflectionDescriptor extends ClassDescriptor{
}
