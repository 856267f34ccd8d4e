/*
 * Type alias contract joining the classifier and visibility contracts, adding type parameters and
 * a type-alias flag; it is also self-typed through j0_2.
 */
package kotlin.descriptors;

import java.util.List;

import kotlin.descriptors.j0_2;
import kotlin.descriptors.t_2;

public interface TypeAliasDescriptor extends ClassifierDescriptorBase, VisibilityDescriptor, t_2, j0_2<TypeAliasDescriptor> {

    List<TypeParameterDescriptor> getTypeParameters();

    boolean isTypeAlias();
}
