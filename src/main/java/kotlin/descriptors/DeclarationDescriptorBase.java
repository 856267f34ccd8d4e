/*
 * Root declaration contract with a name, source and original descriptors, and a visitor accept
 * method.
 */
package kotlin.descriptors;

public interface DeclarationDescriptorBase extends ch.a_2 {

    <R, D> R accept(DescriptorVisitor<R, D> visitor, D data);

    yh.e_2 getName();

    DeclarationDescriptorBase getSourceDescriptor();

    DeclarationDescriptorBase getOriginalDeclaration();
}
