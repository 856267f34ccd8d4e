/*
 * Source element meaning no source: reporting does nothing and it prints as NO_SOURCE.
 */
package kotlin.descriptors;

public final class NoSource implements SourceElement {
    @Override
    public void reportSource() {
    }
    @Override
    public String toString() {
        return "NO_SOURCE";
    }
}
