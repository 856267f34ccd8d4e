/*
 * Type parameter contract: reified flag, upper bounds, variance in two forms, position index, and
 * whether it is captured from an outer declaration.
 */
package kotlin.descriptors;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public interface TypeParameterDescriptor extends ClassifierDescriptorBase, si.k_2 {

    boolean isReified();

    List<pi.a0_2> getUpperBounds();

    oi.l_2 getVariance();

    TypeParameterDescriptor getOriginalDeclaration();

    int getIndex();

    @Override
    pi.s0_2 getSource();

    boolean isCapturedFromOuterDeclaration();

    Variance getVarianceKind();

}
