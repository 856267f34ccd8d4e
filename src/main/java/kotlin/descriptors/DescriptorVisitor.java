/*
 * Visitor with one method per descriptor kind. R is the result type, and D is extra data passed
 * unchanged into each call. It pairs with DeclarationDescriptorBase.accept, which takes a visitor
 * and data of the same types. Adding a method here forces every implementation to add it too.
 */
package kotlin.descriptors;

import kotlin.descriptors.a0_2;
import kotlin.descriptors.l0_2;
import kotlin.descriptors.p0_2;
import kotlin.descriptors.u_2;
import kotlin.descriptors.w_2;

public interface DescriptorVisitor<R, D> {

    R visitFunction(FunctionDescriptorBase descriptor, D data);

    R visitProperty(PropertyDescriptor descriptor, D data);

    R visitPackageFragment(PackageFragmentDescriptorBase descriptor, D data);

    R visitValue(ValueDescriptorBase descriptor, D data);

    R visitReceiver(a0_2 descriptor, D data);

    R visitConstructor(kotlin.reflect.jvm.internal.impl.descriptors.c_2 descriptor, D data);

    R visitTypeParameterDescriptor(TypeParameterDescriptor descriptor, D data);

    R visitClass(ClassDescriptor descriptor, D data);

    R visitTypeAlias(l0_2 descriptor, D data);

    R visitClassDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.b_2 descriptor, D data);

    R visitModule(u_2 descriptor, D data);

    R visitPackage(w_2 descriptor, D data);

    R visitTypeParameter(p0_2 descriptor, D data);

}
