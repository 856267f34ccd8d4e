/*
 * Describes a class declaration through queries for its flags, scopes, constructors, nested and
 * companion classes, and type parameters. It combines the d_2 and TypeAliasDescriptor contracts
 * and redeclares several of their getters.
 */
package kotlin.descriptors;

import java.util.Collection;
import java.util.List;

import kotlin.descriptors.b_2;
import kotlin.descriptors.d_2;
import kotlin.descriptors.n_2;
import kotlin.descriptors.q_2;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import pi.y0_2;

public interface ClassDescriptor extends d_2, TypeAliasDescriptor {

    ValueDescriptorBase getConstructor();

    boolean isData();

    boolean isInline();

    ii.i_2 getDefaultScope();

    ii.i_2 getStaticScope();

    /**
     * This is the only scope getter that takes a substitution argument.
     */
    ii.i_2 getMemberScope(y0_2 substitution);

    boolean isInner();

    List<ValueDescriptorBase> getValueDescriptors();

    b_2 getCompanionObject();

    ClassDescriptor getContainingClass();

    boolean isCompanionObject();

    ClassDescriptor getOriginalDeclaration();

    /**
     * These overrides redeclare the inherited getters for container, type parameters, source
     * descriptor and visibility.
     */
    @Override
    pi.i0_2 getContainer();

    @Override
    List<TypeParameterDescriptor> getTypeParameters();

    Collection<ClassDescriptor> getNestedClasses();

    @Override
    DeclarationDescriptorBase getSourceDescriptor();

    q_2<pi.i0_2> getTypeConstructor();

    @Override
    n_2 getVisibility();

    ClassKind getKind();

    @Override
    Modality p();

    Collection<b_2> getConstructors();

    boolean isExpect();

    ii.i_2 getInnerScope();
}
