/*
 * Flowable whose item type matches its source, built from a ValueFlowable.
 */
package app.rx.groupby;

public final class DelegatingFlowable<T> extends AbstractSourceFlowable<T, T> {

    public DelegatingFlowable(ValueFlowable source) {
        super(source);
    }
}
