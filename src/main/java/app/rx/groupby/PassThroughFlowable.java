/*
 * Flowable built from a ValueFlowable that keeps its source's item type.
 */
package app.rx.groupby;

public final class PassThroughFlowable<T> extends AbstractSourceFlowable<T, T> {

    public PassThroughFlowable(ValueFlowable source) {
        super(source);
    }
}
