/*
 * Flowable that keeps its source's item type and is created from a ValueFlowable.
 */
package app.rx.groupby;

public final class ForwardingFlowable<T> extends AbstractSourceFlowable<T, T> {

    public ForwardingFlowable(ValueFlowable source) {
        super(source);
    }
}
