/*
 * Empty implementation of SourceElementFactory, used to create its INSTANCE constant.
 */
package kotlin.descriptors;

public final class SourceElementFactoryImpl implements SourceElementFactory {
}
