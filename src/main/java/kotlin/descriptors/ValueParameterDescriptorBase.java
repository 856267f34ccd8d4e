/*
 * Marker interface that extends o0_2 and adds no members.
 */
package kotlin.descriptors;

import kotlin.descriptors.o0_2;

public interface ValueParameterDescriptorBase extends o0_2 {
}
