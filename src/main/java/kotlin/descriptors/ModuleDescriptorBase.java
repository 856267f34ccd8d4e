/*
 * Declaration contract that also exposes a built-ins getter, typed as a source element.
 */
package kotlin.descriptors;

public interface ModuleDescriptorBase extends DeclarationDescriptorBase {

    SourceElement getBuiltIns();

}
