/*
 * Marker interface for function descriptors that adds nothing to d_2.
 */
package kotlin.descriptors;

public interface FunctionDescriptorBase extends kotlin.reflect.jvm.internal.impl.descriptors.d_2 {
}
