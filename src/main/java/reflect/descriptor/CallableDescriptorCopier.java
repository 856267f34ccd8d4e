package reflect.descriptor;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import types.DescriptorType;

/**
 * Callable member descriptor that can create a copy of itself from the given types, parameters
 * and user data.
 */
public interface CallableDescriptorCopier extends CallableMemberDescriptor {
 /**
  * Each argument supplies the matching part of the copy. valueParameters is a raw ArrayList, so
  * its element types are not checked here.
  */
 CallableDescriptorCopier copy(DescriptorType owner, ArrayList valueParameters, DescriptorType receiver, Pair userData);
}
