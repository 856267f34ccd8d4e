/*
 * Flowable over a FlowableStream source that keeps the item type T.
 */
package app.rx.groupby;

import rxcore.FlowableStream;

public final class SourceWrapperFlowable<T, U> extends AbstractSourceFlowable<T, T> {
    public SourceWrapperFlowable(FlowableStream source) {
        super(source);
    }
}
