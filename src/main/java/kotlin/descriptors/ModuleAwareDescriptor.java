/*
 * Redeclares the inherited source-descriptor getter with the same type and adds no members.
 */
package kotlin.descriptors;

public interface ModuleAwareDescriptor extends ModuleDescriptorBase {

    @Override
    DeclarationDescriptorBase getSourceDescriptor();
}
