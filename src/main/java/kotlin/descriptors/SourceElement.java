/*
 * Source element contract whose NO_SOURCE constant is one shared NoSource instance.
 */
package kotlin.descriptors;

public interface SourceElement {
      void reportSource();
    NoSource NO_SOURCE = new NoSource();
}
