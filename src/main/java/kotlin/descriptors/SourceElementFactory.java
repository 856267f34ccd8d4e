/*
 * Exposes one shared SourceElementFactoryImpl through the implicitly static INSTANCE constant.
 */
package kotlin.descriptors;

public interface SourceElementFactory {
    final SourceElementFactoryImpl INSTANCE = new SourceElementFactoryImpl();
}
