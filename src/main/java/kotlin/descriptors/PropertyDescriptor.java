/*
 * Property contract over callable members: mutability, getter and setter, return and original
 * types, overridden properties, and a default value computed with a substitutor.
 */
package kotlin.descriptors;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.descriptors.o_2;
import kotlin.descriptors.q0_2;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import pi.b1_2;

public interface PropertyDescriptor extends CallableMemberDescriptor, q0_2 {
    ArrayList getOverriddenList();

    o_2 getOriginal();
    boolean isVar();

    o_2 getReturnType();

    eh.m0_2 getGetter();

    FunctionDescriptorBase getSetter();

    eh.l0_2 getDefaultValue(b1_2 substitutor);

    /**
     * Redeclares d() so that its elements are typed as PropertyDescriptor.
     */
    @Override
    Collection<? extends PropertyDescriptor> d();

    PropertyDescriptor getBaseDescriptor();

}
