/*
 * Classifier contract adding source, original declaration and container getters to module-aware
 * descriptors.
 */
package kotlin.descriptors;

public interface ClassifierDescriptorBase extends ModuleAwareDescriptor {
    pi.s0_2 getSource();
    ClassifierDescriptorBase getOriginalDeclaration();
    pi.i0_2 getContainer();
}
