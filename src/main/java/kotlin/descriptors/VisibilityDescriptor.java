/*
 * Declaration contract that adds a visibility getter returning n_2.
 */
package kotlin.descriptors;

import kotlin.descriptors.n_2;

public interface VisibilityDescriptor extends DeclarationDescriptorBase {
    n_2 getVisibility();
}
